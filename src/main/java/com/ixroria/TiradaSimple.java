/*
 * Activity screen for the three-card spread. It builds the business spread from the inherited deck
 * and maps each of its three positions to its view ids. In init it lays out three equal card slots
 * in one row, centred vertically in the display height minus BANNER_SIZE. Each slot's Posicion
 * view is shown, while its Fondo and Cara views start hidden on the same bounds. The overrides
 * give TiradaGenerica the spread, this map, the layout and the Context, and showEverything makes
 * the three Cara views clickable.
 */
package com.ixroria;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixroria.business.Tirada;

import java.util.HashMap;
import java.util.Map;

public class TiradaSimple extends TiradaGenerica {

	/**
	 * Keyed by the business position constants. Each Representacion repeats its key, passes the
	 * slot's Cara id twice and its Fondo id, and passes textoDescripcion, which all three entries
	 * share.
	 */
	protected static Map<Integer,Representacion> tiradaSimpleRepresentacion = null;
	static {
		tiradaSimpleRepresentacion = new HashMap<Integer,Representacion>();
		tiradaSimpleRepresentacion.put(com.ixroria.business.TiradaSimple.PASADO,new Representacion(com.ixroria.business.TiradaSimple.PASADO,R.id.pasadoCara,R.id.pasadoCara,R.id.pasadoFondo,R.id.textoDescripcion, false));
		tiradaSimpleRepresentacion.put(com.ixroria.business.TiradaSimple.PRESENTE,new Representacion(com.ixroria.business.TiradaSimple.PRESENTE,R.id.presenteCara,R.id.presenteCara,R.id.presenteFondo,R.id.textoDescripcion, false));
		tiradaSimpleRepresentacion.put(com.ixroria.business.TiradaSimple.FUTURO,new Representacion(com.ixroria.business.TiradaSimple.FUTURO,R.id.futuroCara,R.id.futuroCara,R.id.futuroFondo,R.id.textoDescripcion, false));
	}
	
	@Override
	protected Tirada initTirada() {
		// baraja is the field inherited from TiradaGenerica; the business constructor deals the
		// three cards as soon as it runs.
		return new com.ixroria.business.TiradaSimple(baraja);
	}

	@Override
	protected Map<Integer, Representacion> getTiradaRepresentacion() {
		return tiradaSimpleRepresentacion;
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_tirada_simple;
	}

	@Override
	protected Context getContext() {
		// The activity itself is the Context.
		return this;
	}

	@Override
	protected void init() {
		// Each call reads the display size itself, so the three slots can be positioned in any
		// order.
		posicionaPasado();
		posicionaPresente();
		posicionaFuturo();
	}
	
	private void posicionaPasado(){
		Display display = getWindowManager().getDefaultDisplay();
		float framewidth = display.getWidth();
		float frameheight = display.getHeight()-BANNER_SIZE;
		
		Log.d("DIMENSIONES ","ANCHO "+framewidth);
		Log.d("DIMENSIONES ","ALTO "+frameheight);
		
		int bordesIzquierdo = 12;
		int bordesSuperior  = 0;
		float proporcion  = 0.625F;
		
		// Four 12 px gaps (left edge, two between cards, right edge) share the width with three
		// cards; on a 480 px wide display each card is (480-48)/3 = 144 px wide and 144/0.625 =
		// 230.4 px tall.
		float imgwidth = (framewidth - (bordesIzquierdo*4))/3;
		float imgheight = imgwidth/proporcion;
		
		Log.d("DIMENSIONES ","IMAGE WIDTH "+imgwidth);
		Log.d("DIMENSIONES ","IMAGE HEIGHT "+imgheight);
		
		// The cast applies to the difference before the integer division: with frameheight 700,
		// (int)(700-230.4) = 469, and 469/2 = 234.
		bordesSuperior  = (int)(frameheight-imgheight)/2;
		
		Log.d("DIMENSIONES ","top WIDTH "+bordesSuperior);
		Log.d("DIMENSIONES ","LEFT HEIGHT "+bordesIzquierdo);
		
		// The same LayoutParams object is given to the Posicion, Fondo and Cara views, so all
		// three cover exactly the same rectangle.
		RelativeLayout.LayoutParams  rLp2 = new RelativeLayout.LayoutParams((int)imgwidth,(int)imgheight);
		rLp2.leftMargin = bordesIzquierdo;
		rLp2.topMargin = bordesSuperior;
		
		ImageView imagen = (ImageView)findViewById(R.id.pasadoPosicion);
		imagen.setVisibility(android.view.View.VISIBLE);
		imagen.setLayoutParams(rLp2);
		
		imagen = (ImageView)findViewById(R.id.pasadoFondo);
		imagen.setVisibility(android.view.View.INVISIBLE);
		imagen.setLayoutParams(rLp2);
		
		imagen = (ImageView)findViewById(R.id.pasadoCara);
		imagen.setVisibility(android.view.View.INVISIBLE);
		imagen.setLayoutParams(rLp2);
		
	}
	
	private void posicionaPresente(){
		Display display = getWindowManager().getDefaultDisplay();
		float framewidth = display.getWidth();
		float frameheight = display.getHeight()-BANNER_SIZE;
		
		Log.d("DIMENSIONES ","ANCHO "+framewidth);
		Log.d("DIMENSIONES ","ALTO "+frameheight);
		
		int bordesIzquierdo = 12;
		int bordesSuperior  = 0;
		float proporcion  = 0.625F;
		
		float imgwidth = (framewidth - (bordesIzquierdo*4))/3;
		float imgheight = imgwidth/proporcion;
		
		Log.d("DIMENSIONES ","IMAGE WIDTH "+imgwidth);
		Log.d("DIMENSIONES ","IMAGE HEIGHT "+imgheight);
		
		bordesSuperior  = (int)(frameheight-imgheight)/2;
		
		Log.d("DIMENSIONES ","top WIDTH "+bordesSuperior);
		Log.d("DIMENSIONES ","LEFT HEIGHT "+bordesIzquierdo);
		
		RelativeLayout.LayoutParams  rLp2 = new RelativeLayout.LayoutParams((int)imgwidth,(int)imgheight);
		// One gap plus the card before it plus its own gap: on a 480 px display the left margin is
		// 24+144 = 168.
		rLp2.leftMargin = (int) (bordesIzquierdo*2+imgwidth);
		rLp2.topMargin = bordesSuperior;
		
		ImageView imagen = (ImageView)findViewById(R.id.presentePosicion);
		imagen.setVisibility(android.view.View.VISIBLE);
		imagen.setLayoutParams(rLp2);
		
		imagen = (ImageView)findViewById(R.id.presenteFondo);
		imagen.setVisibility(android.view.View.INVISIBLE);
		imagen.setLayoutParams(rLp2);
		
		imagen = (ImageView)findViewById(R.id.presenteCara);
		imagen.setVisibility(android.view.View.INVISIBLE);
		imagen.setLayoutParams(rLp2);
	}

	private void posicionaFuturo(){
		Display display = getWindowManager().getDefaultDisplay();
		float framewidth = display.getWidth();
		float frameheight = display.getHeight()-BANNER_SIZE;
		
		Log.d("DIMENSIONES ","ANCHO "+framewidth);
		Log.d("DIMENSIONES ","ALTO "+frameheight);
		
		int bordesIzquierdo = 12;
		int bordesSuperior  = 0;
		float proporcion  = 0.625F;
		
		float imgwidth = (framewidth - (bordesIzquierdo*4))/3;
		float imgheight = imgwidth/proporcion;
		
		Log.d("DIMENSIONES ","IMAGE WIDTH "+imgwidth);
		Log.d("DIMENSIONES ","IMAGE HEIGHT "+imgheight);
		
		bordesSuperior  = (int)(frameheight-imgheight)/2;
		
		Log.d("DIMENSIONES ","top WIDTH "+bordesSuperior);
		Log.d("DIMENSIONES ","LEFT HEIGHT "+bordesIzquierdo);
		
		RelativeLayout.LayoutParams  rLp2 = new RelativeLayout.LayoutParams((int)imgwidth,(int)imgheight);
		// With 480 px the left margin is 36+288 = 324, and 324+144+12 = 480, so the right gap also
		// comes out at 12 px.
		rLp2.leftMargin = (int) (bordesIzquierdo*3+imgwidth*2);
		rLp2.topMargin = bordesSuperior;
		
		ImageView imagen = (ImageView)findViewById(R.id.futuroPosicion);
		imagen.setVisibility(android.view.View.VISIBLE);
		imagen.setLayoutParams(rLp2);
		
		imagen = (ImageView)findViewById(R.id.futuroFondo);
		imagen.setVisibility(android.view.View.INVISIBLE);
		imagen.setLayoutParams(rLp2);
		
		imagen = (ImageView)findViewById(R.id.futuroCara);
		imagen.setVisibility(android.view.View.INVISIBLE);
		imagen.setLayoutParams(rLp2);
	}
	
	@Override
	protected void hideEverything(int pos){
	}
	
	@Override
	protected void showEverything(){
		// Only the Cara views become clickable; the Posicion and Fondo views are left as they are.
		View v = findViewById(R.id.pasadoCara);
		v.setClickable(true);
		v = findViewById(R.id.presenteCara);
		v.setClickable(true);
		v = findViewById(R.id.futuroCara);
		v.setClickable(true);
	}

}
