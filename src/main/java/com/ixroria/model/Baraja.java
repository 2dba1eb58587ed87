/*
 * Holds a deck as a list of cards. The constructor logs the list's size and keeps the given list
 * itself, which getBaraja returns, so changes made through either are shared.
 */
package com.ixroria.model;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Baraja implements Serializable{

	public static String ESPANYOLA = "espanyola";
	public static String RIDER = "rider";
	public static String MARSELLA = "marsella";

	public static String rutaCartas = "baraja";

	private List<Carta> barajas = new ArrayList<Carta>();

	public Baraja(List<Carta> barajas) {
		Log.d("CARTAS", "" + barajas.size());
		this.barajas = barajas;
	}

	public List<Carta> getBaraja() {
		return barajas;
	}
}
