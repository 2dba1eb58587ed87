/*
 * Deals a three-card past, present and future spread. It draws distinct random cards from a copy
 * of the inherited deck's list, keys them 0, 1 and 2, and tags each card with its position's label
 * key.
 */
package com.ixroria.business;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiradaSimple extends Tirada {

	public static Integer PASADO = new Integer(0);
	public static Integer PRESENTE = new Integer(1);
	public static Integer FUTURO= new Integer(2);

	public static String PASADO_ETIQUETA = "tiradaSimple.pasado";
	public static String PRESENTE_ETIQUETA = "tiradaSimple.presente";
	public static String FUTURO_ETIQUETA = "tiradaSimple.futuro";

	public TiradaSimple(Baraja baraja) {
		super(baraja);
	}

	@Override
	public String getEtiqueta(Integer posicion) {
		// Position 0, 1 or 2 maps to its label key; any other value, or null, gives an empty
		// string.
		return PASADO.equals(posicion)
				? PASADO_ETIQUETA
				: PRESENTE.equals(posicion)
						? PRESENTE_ETIQUETA :
							FUTURO.equals(posicion)
								? FUTURO_ETIQUETA : "";
	}
	
	@Override
	public Map<Integer, Carta> initTirada() {
		final Map<Integer, Carta> tirada = new HashMap<Integer, Carta>();
		final List<Carta> cartasTirada = new ArrayList<Carta>();
		cartasTirada.addAll(baraja.getBaraja());
		
		// A random index below the current size is removed at each draw. This keeps the three
		// cards distinct, and it means the deck must hold at least three cards.
		final Carta cartaPasado = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaPasado.setClavePosicion(getEtiqueta(PASADO));
		
		tirada.put(PASADO, cartaPasado);
		
		final Carta cartaPresente = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaPresente.setClavePosicion(getEtiqueta(PRESENTE));
		tirada.put(PRESENTE, cartaPresente);
		
		final Carta cartaFuturo = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaFuturo.setClavePosicion(getEtiqueta(FUTURO));
		tirada.put(FUTURO, cartaFuturo);
		
		return tirada;
	}
}
