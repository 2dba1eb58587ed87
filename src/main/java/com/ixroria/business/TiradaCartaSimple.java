package com.ixroria.business;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiradaCartaSimple extends Tirada {

	public static final String claveCompra = "tirada_carta_simple";

	public static Integer PRESENTE = new Integer(0);

	public static String PRESENTE_ETIQUETA = "cartaSimple.presente";

	/**
	 * Assigned from initTirada during the super constructor; an initializer on this field would
	 * run afterwards and overwrite it.
	 */
	private int posicion;

	public TiradaCartaSimple(Baraja baraja) {
		super(baraja);
	}

	@Override
	public String getEtiqueta(Integer posicion) {

		String etiquetaRes = "";

		if (PRESENTE.equals(posicion)) {
			etiquetaRes = PRESENTE_ETIQUETA;
		}

		return etiquetaRes;
	}

	/**
	 * Draws one card at random from a copy of the deck. An empty deck gives index 0 and remove
	 * throws IndexOutOfBoundsException. posicion keeps the index in that copy, not the map key.
	 */
	@Override
	public Map<Integer, Carta> initTirada() {

		// inicializamos el mapa que devolveremos como resultado
		Map<Integer, Carta> tirada = new HashMap<Integer, Carta>();

		// incializamos la baraja
		List<Carta> cartasTirada = new ArrayList<Carta>();

		// y copiamos a la otra baraja todas las cartas de la principal
		cartasTirada.addAll(this.baraja.getBaraja());

		// generamos un indice aleatorio para representar el presente
		posicion = (int) Math.floor(Math.random() * cartasTirada.size());

		// obtenemos la carta del presente
		Carta cartaPresente = cartasTirada.remove(posicion);

		// conbstruimos la representación de la carta
		cartaPresente.setClavePosicion(getEtiqueta(PRESENTE));

		tirada.put(PRESENTE, cartaPresente);

		return tirada;
	}

	public int getPosicion() {
		return posicion;
	}

	public void setPosicion(int posicion) {
		this.posicion = posicion;
	}

}
