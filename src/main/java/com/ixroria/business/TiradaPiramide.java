/*
 * Pyramid spread of ten cards. initTirada copies the deck's card list and removes ten random cards
 * from the copy, so no card repeats. It keys each card by a position from 0 to 9 and tags it with
 * that position's label key from getEtiqueta. The Tirada constructor calls initTirada, so the map
 * is filled as soon as the spread is built.
 */
package com.ixroria.business;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiradaPiramide extends Tirada {

	public static final String claveCompra = "tirada_piramide";

	/**
	 * The position constants must stay the contiguous values 0 to 9, because initTirada uses the
	 * loop counter as the position.
	 */
	public static Integer PREOCUPACION = new Integer(0);
	public static Integer ESPERANZAS_1 = new Integer(1);
	public static Integer ESPERANZAS_2 = new Integer(2);
	public static Integer POSIBILIDAD_EXITO_1 = new Integer(3);
	public static Integer POSIBILIDAD_EXITO_2 = new Integer(4);
	public static Integer POSIBILIDAD_EXITO_3 = new Integer(5);
	public static Integer CONCLUSION_1 = new Integer(6);
	public static Integer CONCLUSION_2 = new Integer(7);
	public static Integer CONCLUSION_3 = new Integer(8);
	public static Integer CONCLUSION_4 = new Integer(9);

	public static String PREOCUPACION_STRING = "tiradaPiramide.preocupaciones";
	public static String ESPERANZAS_1_STRING = "tiradaPiramide.esperanzas1";
	public static String ESPERANZAS_2_STRING = "tiradaPiramide.esperanzas2";
	public static String POSIBILIDAD_EXITO_1_STRING = "tiradaPiramide.posibilidades1";
	public static String POSIBILIDAD_EXITO_2_STRING = "tiradaPiramide.posibilidades2";
	public static String POSIBILIDAD_EXITO_3_STRING = "tiradaPiramide.posibilidades3";
	public static String CONCLUSION_1_STRING = "tiradaPiramide.conclusion1";
	public static String CONCLUSION_2_STRING = "tiradaPiramide.conclusion2";
	public static String CONCLUSION_3_STRING = "tiradaPiramide.conclusion3";
	public static String CONCLUSION_4_STRING = "tiradaPiramide.conclusion4";

	public TiradaPiramide(Baraja baraja) {
		super(baraja);
	}

	@Override
	public String getEtiqueta(Integer posicion) {

		// A position outside 0 to 9 matches no branch and keeps this initial value.
		String etiquetaRes = "";

		if (PREOCUPACION.equals(posicion)) {
			etiquetaRes = this.PREOCUPACION_STRING;
		} else if (ESPERANZAS_1.equals(posicion)) {
			etiquetaRes = this.ESPERANZAS_1_STRING;
		} else if (ESPERANZAS_2.equals(posicion)) {
			etiquetaRes = this.ESPERANZAS_2_STRING;
		} else if (POSIBILIDAD_EXITO_1.equals(posicion)) {
			etiquetaRes = this.POSIBILIDAD_EXITO_1_STRING;
		} else if (POSIBILIDAD_EXITO_2.equals(posicion)) {
			etiquetaRes = this.POSIBILIDAD_EXITO_2_STRING;
		} else if (POSIBILIDAD_EXITO_3.equals(posicion)) {
			etiquetaRes = this.POSIBILIDAD_EXITO_3_STRING;
		} else if (CONCLUSION_1.equals(posicion)) {
			etiquetaRes = this.CONCLUSION_1_STRING;
		} else if (CONCLUSION_2.equals(posicion)) {
			etiquetaRes = this.CONCLUSION_2_STRING;
		} else if (CONCLUSION_3.equals(posicion)) {
			etiquetaRes = this.CONCLUSION_3_STRING;
		} else if (CONCLUSION_4.equals(posicion)) {
			etiquetaRes = this.CONCLUSION_4_STRING;
		}

		return etiquetaRes;
	}

	@Override
	public Map<Integer, Carta> initTirada() {
		// inicializamos el mapa que devolveremos como resultado
		Map<Integer, Carta> tirada = new HashMap<Integer, Carta>();

		// incializamos la baraja
		List<Carta> cartasTirada = new ArrayList<Carta>();

		// y copiamos a la otra baraja todas las cartas de la principal
		cartasTirada.addAll(this.baraja.getBaraja());

		// Math.random() is in [0,1), so each index falls in [0, size-1]. With a 22-card deck the
		// first pick is from 0..21 and the next from 0..20. The deck must hold at least ten cards,
		// or remove fails on an empty list. Removing from the copy leaves the deck's own list
		// unchanged.
		for (int i = 0; i < 10; i++) {
			// extraemos una carta al azar
			Carta carta = cartasTirada.remove((int) Math.floor(Math.random()
					* cartasTirada.size()));

			// conbstruimos la representación de la carta
			carta.setClavePosicion(getEtiqueta(i));

			// i is autoboxed to an Integer, so map keys compare equal to the public position
			// constants.
			tirada.put(i, carta);
		}

		return tirada;
	}

}
