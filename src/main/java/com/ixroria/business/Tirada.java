/*
 * Base spread that holds the deck and a map from position to dealt card, and fills the map in its
 * constructor by calling the subclass's initTirada.
 */
package com.ixroria.business;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.Map;

public abstract class Tirada {

	protected Map<Integer, Carta> tirada;
	protected Baraja baraja;

	public Tirada(Baraja baraja) {
		super();
		this.baraja = baraja;
		// initTirada runs inside this constructor, so baraja must be assigned first, and subclass
		// field initializers have not run yet.
		this.tirada = initTirada();
	}

	public Map<Integer, Carta> getTirada() {
		return tirada;
	}

	public Baraja getBaraja() {
		return baraja;
	}

	public void setBaraja(Baraja baraja) {
		this.baraja = baraja;
	}

	public abstract String getEtiqueta(Integer posicion);

	protected abstract Map<Integer, Carta> initTirada();

}
