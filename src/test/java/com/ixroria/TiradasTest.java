/*
 * Drives each spread end to end under Robolectric. A spread is opened by clicking its main-screen
 * button, the main looper's clock is advanced until dealing and turning finish, and then each card
 * is checked. The static helpers are shared with other tests. leerCartas also walks the reading
 * screens and the back button through three levels.
 */
package com.ixroria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixroria.model.Carta;

import java.time.Duration;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TiradasTest {

	/**
	 * Runs the main-looper tasks and frames that fall due within the next ms milliseconds of
	 * simulated time.
	 */
	static void esperar(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Opens a spread from the main screen's button, as a user would. */
	static ActivityController<TiradaGenerica> abrir(int boton) throws Exception {
		ActivityController<? extends Activity> main = MainIxroRiaTest.lanzar();
		main.get().findViewById(boton).performClick();
		// Takes the intent the click recorded; the main activity is destroyed before the spread
		// starts.
		Intent intent = shadowOf(main.get()).getNextStartedActivity();
		main.pause().stop().destroy();
		Class<? extends TiradaGenerica> clase = Class.forName(intent.getComponent().getClassName())
				.asSubclass(TiradaGenerica.class);
		// Building from the recorded intent starts the spread with the same extras the button
		// sent.
		return (ActivityController<TiradaGenerica>) Robolectric.buildActivity(clase, intent).setup();
	}

	/** Deals and turns the whole spread, then checks every card, face and label. */
	static void repartida(int boton, int cartas) throws Exception {
		ActivityController<TiradaGenerica> controller = abrir(boton);
		// Five simulated seconds let the deal and turn animations finish.
		esperar(5000);
		comprobarRepartida(controller.get(), cartas);
		controller.pause().stop().destroy();
	}

	static void comprobarRepartida(TiradaGenerica tirada, int cartas) {
		assertEquals(cartas, tirada.tirada.getTirada().size());
		// The dealt cards must be distinct: a set keeps every one of them, and a duplicate would
		// shrink it.
		assertEquals(cartas, new HashSet<Carta>(tirada.tirada.getTirada().values()).size());
		for (Integer clave : tirada.getTiradaRepresentacion().keySet()) {
			Representacion r = tirada.getTiradaRepresentacion().get(clave);
			View cara = tirada.findViewById(r.getCartaCara());
			assertEquals(View.VISIBLE, cara.getVisibility());
			// A turned card shows its face and hides its back entirely.
			assertEquals(View.GONE, tirada.findViewById(r.getCartaFondo()).getVisibility());
			assertNotNull(((BitmapDrawable) cara.getBackground()).getBitmap());
			// Each position must map to a label string resource.
			assertNotEquals(0, tirada.getResourceEtiqueta(clave));
		}
	}

	@Test
	public void unaCarta() throws Exception {
		repartida(R.id.single, 1);
	}

	@Test
	public void tiradaSimple() throws Exception {
		repartida(R.id.simple, 3);
	}

	@Test
	public void cruz() throws Exception {
		repartida(R.id.cross, 5);
	}

	@Test
	public void cruzCelta() throws Exception {
		repartida(R.id.celtic_cross, 10);
	}

	@Test
	public void relacion() throws Exception {
		repartida(R.id.relationship, 7);
	}

	@Test
	public void piramide() throws Exception {
		repartida(R.id.pyramid, 10);
	}

	static String texto(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Enlarges a turned card, opens its reading and checks what it shows. */
	static void leer(TiradaGenerica tirada, Integer clave) {
		Carta carta = tirada.tirada.getTirada().get(clave);
		tirada.findViewById(tirada.getTiradaRepresentacion().get(clave).getCartaCara()).performClick();
		// The first tap only shows a hint toast; after two seconds the description panel is
		// visible.
		assertEquals("Pulsa sobre la carta para consultar su significado", ShadowToast.getTextOfLatestToast());
		esperar(2000);
		View contenido = tirada.findViewById(R.id.contenidoDescripcion);
		assertEquals(View.VISIBLE, contenido.getVisibility());
		contenido.performClick();
		assertEquals(carta.getNombre(), texto(tirada, R.id.nombreCarta));
		// The meaning line shows the position's label, not the card's own text.
		assertEquals(tirada.getString(tirada.getResourceEtiqueta(clave)), texto(tirada, R.id.significadoCarta));
		assertEquals(tirada.getString(R.string.descripcion), texto(tirada, R.id.tipoDescripcion));
		// A reversed card must show its reversed general meaning.
		assertEquals(carta.getInvertida() ? carta.getGeneral_invertida() : carta.getGeneral(),
				texto(tirada, R.id.textoDescripcion));
		assertEquals(View.VISIBLE, tirada.findViewById(R.id.textoDescripcion).getVisibility());
	}

	@Test
	public void leerCartas() throws Exception {
		// Frames run only as the test moves the clock, so the 25 ms ticks can be caught mid-deal.
		ShadowChoreographer.setPaused(true);
		ActivityController<TiradaGenerica> controller = abrir(R.id.simple);
		TiradaGenerica tirada = controller.get();
		// Dealt but not yet turned: tapping the future's back turns it at once.
		View fondo = tirada.findViewById(R.id.futuroFondo);
		while (fondo.getVisibility() != View.VISIBLE) esperar(5);
		View futuro = tirada.findViewById(R.id.futuroCara);
		// There is no face image before the card is turned.
		assertNull(futuro.getBackground());
		fondo.performClick();
		Drawable girada = futuro.getBackground();
		assertNotNull(girada);
		ShadowChoreographer.setPaused(false);
		esperar(5000);
		// The turning pass leaves a card already turned by a tap alone.
		assertSame(girada, futuro.getBackground());
		comprobarRepartida(tirada, 3);

		// The card is set upright so the text that leer checks is predictable.
		tirada.tirada.getTirada().get(0).setInvertida(false);
		leer(tirada, 0);
		// While a card is being read, the other cards take no taps.
		assertNull(shadowOf(tirada.<View>findViewById(R.id.presenteCara)).getOnClickListener());

		// The first back hides the description panel and name, and the second returns to the
		// spread, after which every face is clickable again.
		tirada.onBackPressed();
		assertEquals(View.INVISIBLE, tirada.findViewById(R.id.contenidoDescripcion).getVisibility());
		assertEquals(View.INVISIBLE, tirada.findViewById(R.id.nombreCarta).getVisibility());
		tirada.onBackPressed();
		esperar(2000);
		for (Representacion r : tirada.getTiradaRepresentacion().values()) {
			assertNotNull(shadowOf(tirada.<View>findViewById(r.getCartaCara())).getOnClickListener());
		}

		// The card is reversed this time to check the other branch in leer.
		tirada.tirada.getTirada().get(1).setInvertida(true);
		leer(tirada, 1);
		tirada.onBackPressed();
		tirada.onBackPressed();
		// Two backs only leave the reading; the third, from the spread, finishes the activity.
		assertFalse(tirada.isFinishing());
		tirada.onBackPressed();
		assertTrue(tirada.isFinishing());
		controller.pause().stop().destroy();
	}
}
