/*
 * Builds a seven-card relationship spread on a three-column grid. A static map links each position
 * key from the business spread class to a Representacion holding its view ids. When init runs, it
 * calls one positioning method per card. Each method asks cartaHeigh for fresh LayoutParams sized
 * from the display width, adds that card's offsets, and passes the result to initImage. Three
 * cards fill the left column, three fill the right column, and the conclusion sits in the middle
 * column on the middle row.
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

public class TiradaRelacion extends TiradaGenerica {
	/**
	 * Built once per class load and shared by every instance. Each entry reuses its key as the
	 * first constructor argument, and all entries share R.id.textoDescripcion.
	 */
	private static Map<Integer, Representacion> tiradaRelacionRepresentacion=null;
	static{
		tiradaRelacionRepresentacion=new HashMap<Integer, Representacion>();
		tiradaRelacionRepresentacion.put(com.ixroria.business.TiradaRelacion.TU_COMPROMISO_RELACION,
				new Representacion(com.ixroria.business.TiradaRelacion.TU_COMPROMISO_RELACION, R.id.tuCompromisoCara, R.id.tuCompromisoPosicion, R.id.tuCompromisoFondo, R.id.textoDescripcion, false));
		tiradaRelacionRepresentacion.put(com.ixroria.business.TiradaRelacion.SITUACION_PAREJA_RELACION, 
				new Representacion(com.ixroria.business.TiradaRelacion.SITUACION_PAREJA_RELACION, R.id.compromisoParejaCara, R.id.compromisoParejaPosicion, R.id.compromisoParejaFondo, R.id.textoDescripcion, false));
		tiradaRelacionRepresentacion.put(com.ixroria.business.TiradaRelacion.POSICION_PAREJA_RELACION, 
				new Representacion(com.ixroria.business.TiradaRelacion.POSICION_PAREJA_RELACION, R.id.posicionParejaCara, R.id.posicionParejaPosicion, R.id.posicionParejaFondo, R.id.textoDescripcion, false));
		tiradaRelacionRepresentacion.put(com.ixroria.business.TiradaRelacion.SITUACION_PAREJA, 
				new Representacion(com.ixroria.business.TiradaRelacion.SITUACION_PAREJA, R.id.situacionParejaCara, R.id.situacionParejaPosicion,  R.id.situacionParejaFondo, R.id.textoDescripcion, false));
		tiradaRelacionRepresentacion.put(com.ixroria.business.TiradaRelacion.OBSTACULOS, 
				new Representacion(com.ixroria.business.TiradaRelacion.OBSTACULOS, R.id.obstaculoCara, R.id.obstaculoPosicion, R.id.obstaculoFondo, R.id.textoDescripcion, false));
		tiradaRelacionRepresentacion.put(com.ixroria.business.TiradaRelacion.SENTIMIENTOS_DE_LA_PAREJA, 
				new Representacion(com.ixroria.business.TiradaRelacion.SENTIMIENTOS_DE_LA_PAREJA, R.id.parejaSienteCara, R.id.parejaSientePosicion, R.id.parejaSienteFondo, R.id.textoDescripcion, false));
		tiradaRelacionRepresentacion.put(com.ixroria.business.TiradaRelacion.CONCLUSION, 
				new Representacion(com.ixroria.business.TiradaRelacion.CONCLUSION, R.id.conclusionCara, R.id.conclusionPosicion, R.id.conclusionFondo, R.id.textoDescripcion, false));
	}
	
	private static boolean vertical=true;
	/**
	 * Always set equal to margin by cartaHeigh, so the positioning formulas can use marginTop*n
	 * and marginLeft*n as n gaps.
	 */
	private static int marginTop=0;
	private static int marginLeft=0;
	private static final float relacionAspecto=0.625f;
	private static final int margin=20;
	private static final int numeroCartasVertical=3;
	/**
	 * Gives (3 + 1) = 4 horizontal gaps in the width formula.
	 */
	private static final int numeroCartasHorizontal=3;
	
	@Override
	protected Tirada initTirada() {
		return new com.ixroria.business.TiradaRelacion(baraja);
	}

	@Override
	protected Map<Integer, Representacion> getTiradaRepresentacion() {
		return tiradaRelacionRepresentacion;
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_relacion;
	}

	@Override
	protected Context getContext() {
		return this;
	}
	
	/**
	 * Each positioning call recomputes the size, so this order only decides the order of the
	 * initImage calls.
	 */
	@Override
	protected void init(){
		this.posicionaTuCompromiso();
		this.posicionaObstaculo();
		this.posicionaPosicionPareja();
		this.posicionaSentimientosPareja();
		this.posicionaSituacionParejaEnRelacion();
		this.posicionaParejaSobreElConsultante();
		this.posicionaConclusion();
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
	 * Returns a new LayoutParams on every call so each card keeps its own margins. alto is only
	 * logged, because the card size comes from the width alone and the grid is top-aligned at
	 * margin.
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
		// Three columns and four gaps. With ancho 720 this gives (720 - 80) / 3 ≈ 213.3, so the
		// width is 213, and the height is 213.3 / 0.625 ≈ 341.3, so 341 once cast.
		float imagenWidth=(ancho-(margin*(numeroCartasHorizontal+1)))/3;
		float imagenHeigh=imagenWidth/relacionAspecto;
		Log.d("DIMENSIONES ", "IMAGE WIDTH "+imagenWidth);
		Log.d("DIMENSIONES ", "IMAGE HEIGHT "+imagenHeigh);
		
		marginTop=margin;
		marginLeft=margin;
		Log.d("DIMENSIONES ", "MARGIN LEFT "+marginLeft);
		Log.d("DIMENSIONES ", "MARGIN TOP "+margin);
		LayoutParams rlParams=new RelativeLayout.LayoutParams((int)imagenWidth, (int) imagenHeigh);
		vertical=true;
			
		
		return rlParams;
	}
	
	/**
	 * Left column, top row, at (20, 20).
	 */
	private void posicionaTuCompromiso(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft;
		rlParams.topMargin=marginTop;	
		tiradaRelacionRepresentacion.get(com.ixroria.business.TiradaRelacion.TU_COMPROMISO_RELACION).initImage(this, rlParams);

	}
	private void posicionaObstaculo(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft;
		// Middle row. With height 341 this is 40 + 341 = 381.
		rlParams.topMargin=marginTop*2+rlParams.height;	
		tiradaRelacionRepresentacion.get(com.ixroria.business.TiradaRelacion.OBSTACULOS).initImage(this, rlParams);

	}
	private void posicionaPosicionPareja(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft;
		// Bottom row, at 60 + 682 = 742 for height 341.
		rlParams.topMargin=marginTop*3+rlParams.height*2;	
		tiradaRelacionRepresentacion.get(com.ixroria.business.TiradaRelacion.POSICION_PAREJA_RELACION).initImage(this, rlParams);

	}
	/**
	 * Places the SITUACION_PAREJA_RELACION key, whose map entry uses the compromisoPareja view
	 * ids.
	 */
	private void posicionaSituacionParejaEnRelacion(){
		LayoutParams rlParams=cartaHeigh();
		// Right column. With width 213 this is 60 + 426 = 486, which leaves a 21-pixel edge when
		// ancho is 720.
		rlParams.leftMargin=marginLeft*3+rlParams.width*2;
		rlParams.topMargin=marginTop;	
		tiradaRelacionRepresentacion.get(com.ixroria.business.TiradaRelacion.SITUACION_PAREJA_RELACION).initImage(this, rlParams);
	}
	private void posicionaSentimientosPareja(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft*3+rlParams.width*2;
		rlParams.topMargin=marginTop*2+rlParams.height;	
		tiradaRelacionRepresentacion.get(com.ixroria.business.TiradaRelacion.SENTIMIENTOS_DE_LA_PAREJA).initImage(this, rlParams);

	}
	/**
	 * Places the SITUACION_PAREJA key in the right column, bottom row.
	 */
	private void posicionaParejaSobreElConsultante(){
		LayoutParams rlParams=cartaHeigh();
		rlParams.leftMargin=marginLeft*3+rlParams.width*2;
		rlParams.topMargin=marginTop*3+rlParams.height*2;	
		tiradaRelacionRepresentacion.get(com.ixroria.business.TiradaRelacion.SITUACION_PAREJA).initImage(this, rlParams);

	}
	private void posicionaConclusion(){
		LayoutParams rlParams=cartaHeigh();
		// Middle column at 40 + 213 = 253, placed on the middle row between the two side columns.
		rlParams.leftMargin=marginLeft*2+rlParams.width*1;
		rlParams.topMargin=marginTop*2+rlParams.height;	
		tiradaRelacionRepresentacion.get(com.ixroria.business.TiradaRelacion.CONCLUSION).initImage(this, rlParams);

	}
}
