/*
 * Checks the spread classes without an activity. Each is built on a fresh 22-card deck and must
 * draw its number of distinct cards, label every position and leave the deck's list unchanged.
 * Each must also fail on a deck one card short.
 */
package com.ixroria.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiradaTest {

	/** Each spread with the number of cards it draws. */
	private static final Map<Function<Baraja, Tirada>, Integer> TIRADAS = new LinkedHashMap<>();
	static {
		TIRADAS.put(TiradaCartaSimple::new, 1);
		TIRADAS.put(TiradaSimple::new, 3);
		TIRADAS.put(TiradaCruz::new, 5);
		TIRADAS.put(TiradaCruzCelta::new, 10);
		TIRADAS.put(TiradaRelacion::new, 7);
		TIRADAS.put(TiradaPiramide::new, 10);
	}

	private static Baraja baraja(int cartas) {
		List<Carta> lista = new ArrayList<Carta>();
		for (int c = 0; c < cartas; c++) {
			// Distinct names make each card different; the other fields are left empty or null.
			lista.add(new Carta("Carta " + c, "maj" + c + ".png", "maj" + c + "_short.png", "", "", "", null, null, null, null));
		}
		return new Baraja(lista);
	}

	@Test
	public void cadaTiradaSacaCartasDistintasEtiquetadasSinTocarLaBaraja() {
		for (Map.Entry<Function<Baraja, Tirada>, Integer> entrada : TIRADAS.entrySet()) {
			Baraja baraja = baraja(22);
			List<Carta> antes = new ArrayList<Carta>(baraja.getBaraja());
			Tirada tirada = entrada.getKey().apply(baraja);
			int cartas = entrada.getValue();

			assertEquals(antes, baraja.getBaraja());
			assertEquals(cartas, tirada.getTirada().size());
			assertEquals(cartas, new HashSet<Carta>(tirada.getTirada().values()).size());
			for (int posicion = 0; posicion < cartas; posicion++) {
				String etiqueta = tirada.getEtiqueta(posicion);
				assertFalse(etiqueta.isEmpty());
				// The label for a position is also stored on the card drawn there.
				assertEquals(etiqueta, tirada.getTirada().get(posicion).getClavePosicion());
			}
			// Past the last position, or for null, the label is empty rather than an error.
			assertEquals("", tirada.getEtiqueta(cartas));
			assertEquals("", tirada.getEtiqueta(null));
		}
	}

	@Test
	public void unaBarajaConPocasCartasNoAlcanza() {
		for (Map.Entry<Function<Baraja, Tirada>, Integer> entrada : TIRADAS.entrySet()) {
			// A deck one card too short must throw IndexOutOfBoundsException: for example 4 cards
			// for the five-card cross.
			Baraja corta = baraja(entrada.getValue() - 1);
			assertThrows(IndexOutOfBoundsException.class, () -> entrada.getKey().apply(corta));
		}
	}
}
