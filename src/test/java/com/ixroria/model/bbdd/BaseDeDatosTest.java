/*
 * Checks the SQLite layer under Robolectric, with a bare activity as Context. It covers purchase
 * flags in the TIRADA table, the 22 seeded arcana with their texts and bundled images, and
 * reseeding when the arcana helper is opened at version 2.
 */
package com.ixroria.model.bbdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixroria.model.Carta;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDeDatosTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

	@Test
	public void soloEstaCompradaUnaTiradaConCompradaDistintaDeCero() {
		TiradaSQLiteHelper tiradas = new TiradaBBDD(activity).db;
		assertFalse(tiradas.isPurchased("tirada_cruz"));
		assertFalse(tiradas.isPurchased("tirada_piramide"));

		// The row is inserted directly by SQL; a COMPRADA of 1 marks it as bought, and a spread
		// with no row reads as not bought.
		tiradas.getWritableDatabase().execSQL("INSERT INTO TIRADA (NAME, COMPRADA) VALUES (?, ?)",
				new Object[] {"tirada_piramide", 1});
		assertTrue(tiradas.isPurchased("tirada_piramide"));
	}

	@Test
	public void laBarajaSaleDeLaSemillaConSusTextosEImagenes() throws Exception {
		List<Carta> cartas = new ArcanoBBDD(activity).getBaraja().getBaraja();
		assertEquals(22, cartas.size());
		for (int clave = 0; clave < cartas.size(); clave++) {
			Carta carta = cartas.get(clave);
			assertFalse(carta.getNombre().isEmpty());
			assertFalse(carta.getClaves().isEmpty());
			assertFalse(carta.getGeneral().isEmpty());
			assertFalse(carta.getGeneral_invertida().isEmpty());
			// Image paths follow the card's position, so card 3 points to maj3.png under the
			// package's imagenes path.
			assertEquals("/com/ixroria/model/bbdd/imagenes/maj" + clave + ".png", carta.getImagen());
			// The image must resolve to an actual stream, not only a path.
			assertNotNull(carta.getImageAsInputStream());
		}
		Carta loco = cartas.get(0);
		assertEquals("El loco", loco.getNombre());
		assertTrue(loco.getClaves().startsWith("Nuevos comienzos, espontaneidad"));
		assertTrue(loco.getGeneral_invertida().startsWith("La locura"));
		assertEquals("El Mundo", cartas.get(21).getNombre());
	}

	@Test
	public void alActualizarseLaTablaSeVuelveASembrar() {
		assertEquals(22, new ArcanoBBDD(activity).getBaraja().getBaraja().size());
		// Opened at version 2 after the first helper has built the database, the table is seeded
		// again and still holds 22 cards, not 44.
		assertEquals(22, new ArcanoSQLiteHelper(activity, "DBArcanos", null, 2).getBaraja().getBaraja().size());
	}
}
