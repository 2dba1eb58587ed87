/*
 * Verifies the main screen: launched as the launcher would, it must hold the 22-card deck in order
 * from "El loco" to "El Mundo". Each button must carry its label and start its spread activity.
 */
package com.ixroria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainIxroRiaTest {

	/** Starts the manifest's launcher activity, as the home screen would. */
	static ActivityController<? extends Activity> lanzar() throws Exception {
		// The launcher activity is resolved from the manifest instead of naming MainIxroRia, so
		// this also checks the manifest's launcher entry.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixroria");
		Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(clase, intent).setup();
	}

	@Test
	public void cargaLaBarajaYCadaBotonAbreSuTirada() throws Exception {
		ActivityController<? extends Activity> controller = lanzar();
		Activity main = controller.get();

		assertEquals(22, MainIxroRia.baraja.getBaraja().size());
		assertEquals("El loco", MainIxroRia.baraja.getBaraja().get(0).getNombre());
		assertEquals("El Mundo", MainIxroRia.baraja.getBaraja().get(21).getNombre());

		int[] botones = {R.id.single, R.id.simple, R.id.cross, R.id.celtic_cross, R.id.relationship, R.id.pyramid};
		String[] textos = {"Una carta", "Tirada simple", "Cruz", "Cruz celta", "Relación", "Pirámide"};
		Class<?>[] tiradas = {CartaSimple.class, TiradaSimple.class, TiradaCruz.class,
				TiradaCruzCelta.class, TiradaRelacion.class, TiradaPiramide.class};
		// The three arrays are parallel: index b pairs a button id with its label and the spread
		// it must start, so their orders must match.
		for (int b = 0; b < botones.length; b++) {
			Button boton = main.findViewById(botones[b]);
			assertEquals(textos[b], boton.getText().toString());
			boton.performClick();
			// getNextStartedActivity consumes the recorded intent, so each click is checked
			// against its own start only.
			assertEquals(tiradas[b].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		controller.pause().stop().destroy();
	}
}
