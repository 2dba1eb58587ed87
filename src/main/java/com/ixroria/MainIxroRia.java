/*
 * Main activity: on creation it loads the deck from ArcanoBBDD into a static field, then wires
 * each of six buttons to start one TiradaGenerica subclass.
 */
package com.ixroria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixroria.model.Baraja;
import com.ixroria.model.bbdd.ArcanoBBDD;

/**
 * Main screen: loads the deck that every spread deals from, and opens the chosen spread.
 */
public class MainIxroRia extends Activity {

	/**
	 * This field is shared through the class rather than an instance, and it is null until
	 * onCreate has run.
	 */
	public static Baraja baraja;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tarot);
		baraja = new ArcanoBBDD(this).getBaraja();

		abrirAlPulsar(R.id.single, CartaSimple.class);
		abrirAlPulsar(R.id.simple, TiradaSimple.class);
		abrirAlPulsar(R.id.cross, TiradaCruz.class);
		abrirAlPulsar(R.id.celtic_cross, TiradaCruzCelta.class);
		abrirAlPulsar(R.id.relationship, TiradaRelacion.class);
		abrirAlPulsar(R.id.pyramid, TiradaPiramide.class);
	}

	/**
	 * The class parameter is final so the anonymous listener can capture it and start that spread
	 * on every click.
	 */
	private void abrirAlPulsar(int boton, final Class<? extends TiradaGenerica> tirada) {
		findViewById(boton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MainIxroRia.this, tirada));
			}
		});
	}
}
