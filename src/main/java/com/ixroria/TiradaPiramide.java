/*
 * Builds a ten-card pyramid spread and places each card's image on the screen. A static map links
 * each position key from the business spread class to a Representacion holding its view ids. When
 * init runs, it calls one positioning method per card. Each of these asks cartaHeigh for fresh
 * LayoutParams sized from the display width, adds a left and top offset for that card's row and
 * column, and passes the result to that card's Representacion through initImage. cartaHeigh also
 * refreshes the static marginTop and marginLeft that those offsets read.
 */
package com.ixroria;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.ixroria.business.Tirada;

import java.util.HashMap;
import java.util.Map;

public class TiradaPiramide extends TiradaGenerica {
	/**
	 * Position key to Representacion, built once per class load and shared by every instance. Each
	 * entry reuses its key as the first constructor argument and shares R.id.textoDescripcion as
	 * the description view.
	 */
	private static Map<Integer, Representacion> tiradaPiramideRepresentacion=null;
	static{
		tiradaPiramideRepresentacion=new HashMap<Integer, Representacion>();
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.PREOCUPACION,
				new Representacion(com.ixroria.business.TiradaPiramide.PREOCUPACION, R.id.preocupacionesCara, R.id.preocupacionesPosicion, R.id.preocupacionesFondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.ESPERANZAS_1, 
				new Representacion(com.ixroria.business.TiradaPiramide.ESPERANZAS_1, R.id.esperanzas1Cara, R.id.esperanzas1Posicion, R.id.esperanzas1Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.ESPERANZAS_2, 
				new Representacion(com.ixroria.business.TiradaPiramide.ESPERANZAS_2, R.id.esperanzas2Cara, R.id.esperanzas2Posicion, R.id.esperanzas2Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_1, 
				new Representacion(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_1, R.id.posibilidades1Cara, R.id.posibilidades1Posicion, R.id.posibilidades1Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_2, 
				new Representacion(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_2, R.id.posibilidades2Cara, R.id.posibilidades2Posicion, R.id.posibilidades2Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_3, 
				new Representacion(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_3, R.id.posibilidades3Cara, R.id.posibilidades3Posicion, R.id.posibilidades3Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.CONCLUSION_1, 
				new Representacion(com.ixroria.business.TiradaPiramide.CONCLUSION_1, R.id.conclusion1Cara, R.id.conclusion1Posicion, R.id.conclusion1Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.CONCLUSION_2, 
				new Representacion(com.ixroria.business.TiradaPiramide.CONCLUSION_2, R.id.conclusion2Cara, R.id.conclusion2Posicion, R.id.conclusion2Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.CONCLUSION_3, 
				new Representacion(com.ixroria.business.TiradaPiramide.CONCLUSION_3, R.id.conclusion3Cara, R.id.conclusion3Posicion, R.id.conclusion3Fondo, R.id.textoDescripcion, false));
		tiradaPiramideRepresentacion.put(com.ixroria.business.TiradaPiramide.CONCLUSION_4, 
				new Representacion(com.ixroria.business.TiradaPiramide.CONCLUSION_4, R.id.conclusion4Cara, R.id.conclusion4Posicion, R.id.conclusion4Fondo, R.id.textoDescripcion, false));
	}
	private static boolean vertical=true;
	/**
	 * Written by cartaHeigh and read right after each call, so the vertical offset always matches
	 * the card size just computed.
	 */
	private static int marginTop=0;
	private static int marginLeft=0;
	/**
	 * Width over height, so height is width / 0.625, that is 1.6 times the width.
	 */
	private static final float relacionAspecto=0.625f;
	/**
	 * Pixel gap used between cards and at the left edge.
	 */
	private static final int margin=12;
	private static final int numeroCartasVertical=4;
	/**
	 * Feeds the width divisor in cartaHeigh as (4 + 4) = 8 gaps for the 7 columns of the bottom
	 * row.
	 */
	private static final int numeroCartasHorizontal=4;
	
	@Override
	protected Tirada initTirada() {
		// The business spread is built from the baraja field that the superclass provides.
		return new com.ixroria.business.TiradaPiramide(baraja);
	}

	@Override
	protected Map<Integer, Representacion> getTiradaRepresentacion() {
		return tiradaPiramideRepresentacion;
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_tirada_piramide;
	}

	@Override
	protected Context getContext() {
		return this;
	}
	
	/**
	 * Places all ten cards. Each positioning call recomputes the size on its own, so this order
	 * only decides the order of the initImage calls.
	 */
	@Override
	protected void init(){
		this.posicionaPreocupacion();
		this.posicionaEsperanzas1();
		this.posicionaEsperanzas2();
		this.posicionaPosibilidades1();
		this.posicionaPosibilidades2();
		this.posicionaPosibilidades3();
		this.posicionaConclusion1();
		this.posicionaConclusion2();
		this.posicionaConclusion3();
		this.posicionaConclusion4();
	}

	/**
	 * Left empty, so this spread does nothing on this hook.
	 */
	@Override
	protected void hideEverything(int pos) {
		
	}

	@Override
	protected void showEverything() {
	}

	/**
	 * Returns a new LayoutParams on every call, so each card can set its own margins without
	 * moving the others. It also sets marginTop so the four rows are centred vertically in the
	 * space below the banner.
	 */
	private LayoutParams cartaHeigh(){
		Display display = getWindowManager().getDefaultDisplay(); 
		float ancho = display.getWidth();
		float alto=display.getHeight()-BANNER_SIZE;
		
		Log.d("AQUI ", "AMAS ALTO QUE ANCHO ");
		Log.d("DIMENSIONES ", "ANCHO "+ancho);
		Log.d("DIMENSIONES ", "ALTO "+alto);
		Log.d("DIMENSIONES ", "NUM CARTA VERTICAL "+numeroCartasVertical);
		Log.d("DIMENSIONES ", "NUM CARTA VERTICAL "+numeroCartasVertical);
		// The bottom row spans 7 columns with 8 gaps. With ancho 720 this gives (720 - 96) / 7 ≈
		// 89.1, so the width is 89, and the height is 89.1 / 0.625 ≈ 142.6, so 142 once cast.
		float imagenWidth=(ancho-(margin*(numeroCartasHorizontal+4)))/7;
		float imagenHeigh=imagenWidth/relacionAspecto;
		Log.d("DIMENSIONES ", "IMAGE WIDTH "+imagenWidth);
		Log.d("DIMENSIONES ", "IMAGE HEIGHT "+imagenHeigh);
		
		// The space left after 4 card heights and 5 gaps. If alto is 1100 this is 1100 - (570.4 +
		// 60) = 469.6, and marginTop becomes 469 / 2 = 234. If the rows are taller than alto, this
		// value and marginTop come out negative.
		float altoTotal=alto-(imagenHeigh*4+margin*(numeroCartasVertical+1));
		marginTop=((int)altoTotal)/2;
		marginLeft=margin;
		Log.d("DIMENSIONES ", "MARGIN LEFT "+marginLeft);
		Log.d("DIMENSIONES ", "MARGIN TOP "+margin);
		LayoutParams rlParams=new RelativeLayout.LayoutParams((int)imagenWidth, (int) imagenHeigh);
		vertical=true;
			
		
		return rlParams;
	}
	
	/**
	 * Column k sits at marginLeft + margin*k + width*k and row r at marginTop + margin*r +
	 * height*r. Row 0 uses column 3, row 1 uses 2 and 4, row 2 uses 1, 3 and 5, and row 3 uses 0,
	 * 2, 4 and 6, which forms the pyramid.
	 */
	private void posicionaPreocupacion(){
		LayoutParams rlParams=cartaHeigh();
		// Column 3. With width 89 this is 12 + 36 + 267 = 315.
		rlParams.leftMargin=marginLeft+margin*3+rlParams.width*3;
		rlParams.topMargin=marginTop;	
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.PREOCUPACION).initImage(this, rlParams);
	}
	
	private void posicionaEsperanzas1(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft+margin*2+rlParams.width*2;
		rlParams.topMargin=marginTop+margin+rlParams.height;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.ESPERANZAS_1).initImage(this, rlParams);
	}
	private void posicionaEsperanzas2(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft+margin*4+rlParams.width*4;
		rlParams.topMargin=marginTop+margin+rlParams.height;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.ESPERANZAS_2).initImage(this, rlParams);
	}
	
	private void posicionaPosibilidades1(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft+margin*1+rlParams.width*1;
		rlParams.topMargin=marginTop+margin*2+rlParams.height*2;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_1).initImage(this, rlParams);
	}
	
	private void posicionaPosibilidades2(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft+margin*3+rlParams.width*3;
		rlParams.topMargin=marginTop+margin*2+rlParams.height*2;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_2).initImage(this, rlParams);
	}
	
	private void posicionaPosibilidades3(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft+margin*5+rlParams.width*5;
		rlParams.topMargin=marginTop+margin*2+rlParams.height*2;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.POSIBILIDAD_EXITO_3).initImage(this, rlParams);

	}
	
	/**
	 * Column 0 of the bottom row, flush with marginLeft.
	 */
	private void posicionaConclusion1(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft;
		rlParams.topMargin=marginTop+margin*3+rlParams.height*3;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.CONCLUSION_1).initImage(this, rlParams);

	}
	
	private void posicionaConclusion2(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft+margin*2+rlParams.width*2;
		rlParams.topMargin=marginTop+margin*3+rlParams.height*3;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.CONCLUSION_2).initImage(this, rlParams);

	}
	
	private void posicionaConclusion3(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft+margin*4+rlParams.width*4;
		rlParams.topMargin=marginTop+margin*3+rlParams.height*3;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.CONCLUSION_3).initImage(this, rlParams);

	}
	
	private void posicionaConclusion4(){
		LayoutParams rlParams=cartaHeigh();
		// Column 6 is the rightmost. With width 89 it starts at 12 + 72 + 534 = 618 and ends at
		// 707, leaving about one margin before 720.
		rlParams.leftMargin=marginLeft+margin*6+rlParams.width*6;
		rlParams.topMargin=marginTop+margin*3+rlParams.height*3;
		tiradaPiramideRepresentacion.get(com.ixroria.business.TiradaPiramide.CONCLUSION_4).initImage(this, rlParams);

	}

}
