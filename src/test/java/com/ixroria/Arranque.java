/*
 * Launches the main activity under Robolectric, prints its title, class, button labels and deck
 * size, then tears it down; it asserts nothing.
 */
package com.ixroria;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its host here, from the manifest's launcher entry and prints
 * what the main screen offers. Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		ActivityController<? extends Activity> controller = MainIxroRiaTest.lanzar();
		Activity main = controller.get();
		System.out.println("== " + main.getTitle() + " (" + main.getClass().getName() + ")");
		// The first child of the content frame is the layout root, and only its direct children
		// are scanned, so buttons nested deeper are not printed.
		ViewGroup opciones = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		for (int v = 0; v < opciones.getChildCount(); v++) {
			View opcion = opciones.getChildAt(v);
			if (opcion instanceof Button) System.out.println("[" + ((Button) opcion).getText() + "]");
		}
		System.out.println("Baraja: " + MainIxroRia.baraja.getBaraja().size() + " cartas");
		// Runs the lifecycle through to destroy so the activity does not outlive the run.
		controller.pause().stop().destroy();
	}
}
