/*
 * Lays out the five-card cross reading on screen. A static map ties each business position
 * constant to its Representacion, which holds the face, position and background view ids plus the
 * shared description view. The overridden hooks give the base activity that map, a business
 * TiradaCruz built from baraja, and the activity_cruz layout. init() places the cards with one
 * posiciona method per position. Each of those calls cartaHeigh() first, which recomputes the card
 * size from the display and rewrites the static marginTop and marginLeft before the caller reads
 * them, then passes the resulting LayoutParams to initImage.
 */
package com.ixroria;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.ixroria.business.Tirada;

import java.util.HashMap;
import java.util.Map;

public class TiradaCruz extends TiradaGenerica {

	private static final int numeroCartasVertical = 3;
	private static final int numeroCartasHorizontal = 3;
	private static final float relacionAspecto = 0.625f;
	private static final int margin = 20;
	/**
	 * Static and filled only in the static block below, so every instance of the activity shares
	 * the same Representacion objects.
	 */
	private static Map<Integer, Representacion> tiradaCruzRepresentacion = null;

	private static boolean vertical = true;

	/**
	 * Written by cartaHeigh(), so they only hold current values after it has run; each posiciona
	 * method calls it before reading them.
	 */
	private static int marginTop = 0;
	private static int marginLeft = 0;

	static {
		tiradaCruzRepresentacion = new HashMap<Integer, Representacion>();
		tiradaCruzRepresentacion.put(com.ixroria.business.TiradaCruz.PASADO, new Representacion(
				com.ixroria.business.TiradaCruz.PASADO, R.id.pasadoCara, R.id.pasadoPosicion,
				R.id.pasadoFondo, R.id.textoDescripcion, false));

		tiradaCruzRepresentacion.put(com.ixroria.business.TiradaCruz.FUTURO, new Representacion(
				com.ixroria.business.TiradaCruz.FUTURO, R.id.futuroCara, R.id.futuroPosicion,
				R.id.futuroFondo, R.id.textoDescripcion, false));

		tiradaCruzRepresentacion.put(com.ixroria.business.TiradaCruz.FAVOR, new Representacion(
				com.ixroria.business.TiradaCruz.FAVOR, R.id.favorCara, R.id.favorPosicion,
				R.id.favorFondo, R.id.textoDescripcion, false));

		tiradaCruzRepresentacion.put(com.ixroria.business.TiradaCruz.CONTRA, new Representacion(
				com.ixroria.business.TiradaCruz.CONTRA, R.id.contraCara, R.id.contraPosicion,
				R.id.contraFondo, R.id.textoDescripcion, false));

		tiradaCruzRepresentacion.put(com.ixroria.business.TiradaCruz.CONCLUSION, new Representacion(
				com.ixroria.business.TiradaCruz.CONCLUSION, R.id.conclusionCara,
				R.id.conclusionPosicion, R.id.conclusionFondo,
				R.id.textoDescripcion, false));

	}

	@Override
	protected Tirada initTirada() {
		return new com.ixroria.business.TiradaCruz(baraja);
	}

	@Override
	protected Map<Integer, Representacion> getTiradaRepresentacion() {
		return tiradaCruzRepresentacion;
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_cruz;
	}

	@Override
	protected Context getContext() {
		return this;
	}

	@Override
	protected void init() {
		posicionaFavor();
		posicionaPasado();
		posicionaConclusion();
		posicionaFuturo();
		posicionaContra();
	}

	@Override
	protected void hideEverything(int pos) {
	}

	@Override
	protected void showEverything() {
	}

	/**
	 * Sizes each card so that three rows plus four margin gaps fill the height below the banner,
	 * then spreads three columns evenly across the width. Example with 1080 px usable height and
	 * 720 px width: height (1080 - 80) / 3 = 333.3, width 333.3 * 0.625 = 208.3, marginLeft
	 * (int)(720 - 625) / 4 = 95 / 4 = 23, giving LayoutParams of 208 x 333.
	 */
	private RelativeLayout.LayoutParams cartaHeigh() {

		final Display display = this.getWindowManager().getDefaultDisplay();
		final float ancho = display.getWidth();
		final float alto = display.getHeight() - BANNER_SIZE;

		Log.d("AQUI ", "AMAS ALTO QUE ANCHO ");
		Log.d("DIMENSIONES ", "ANCHO " + ancho);
		Log.d("DIMENSIONES ", "ALTO " + alto);

		Log.d("DIMENSIONES ", "NUM CARTA VERTICAL " + numeroCartasVertical);
		Log.d("DIMENSIONES ", "NUM CARTA VERTICAL " + numeroCartasVertical);

		final float imageHeigh = (alto - ((numeroCartasVertical + 1) * margin))
				/ numeroCartasVertical;

		final float imageWidth = imageHeigh * relacionAspecto;

		Log.d("DIMENSIONES ", "IMAGE WIDTH " + imageWidth);
		Log.d("DIMENSIONES ", "IMAGE HEIGHT " + imageHeigh);

		marginTop = margin;
		// The cast applies to the difference, so the division by four is integer division and
		// drops the remainder.
		marginLeft = (int) (ancho - imageWidth * numeroCartasVertical)
				/ (numeroCartasVertical + 1);

		Log.d("DIMENSIONES ", "MARGIN LEFT " + marginLeft);
		Log.d("DIMENSIONES ", "MARGIN TOP " + margin);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				(int) imageWidth, (int) imageHeigh);

		vertical = true;

		return layoutParams;
	}

	/**
	 * Cards sit on a three by three grid: column c starts at marginLeft*(c+1) + width*c and row r
	 * at marginTop*(r+1) + height*r. Favor takes the top middle cell; with the sizes above that is
	 * left 254, top 20.
	 */
	private void posicionaFavor() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();
		layoutParams.leftMargin = marginLeft * 2 + layoutParams.width;
		layoutParams.topMargin = marginTop;
		tiradaCruzRepresentacion.get(com.ixroria.business.TiradaCruz.FAVOR).initImage(this, layoutParams);
	}

	/**
	 * Middle row, left column: left 23, top 40 + 333 = 373.
	 */
	private void posicionaPasado() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft;
		layoutParams.topMargin = marginTop * 2 + layoutParams.height;
		tiradaCruzRepresentacion.get(com.ixroria.business.TiradaCruz.PASADO).initImage(this, layoutParams);
	}

	/**
	 * Centre cell of the grid, where the vertical and horizontal arms of the cross meet.
	 */
	private void posicionaConclusion() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();
		layoutParams.leftMargin = marginLeft * 2 + layoutParams.width;
		layoutParams.topMargin = marginTop * 2 + layoutParams.height;
		tiradaCruzRepresentacion.get(com.ixroria.business.TiradaCruz.CONCLUSION).initImage(this, layoutParams);
	}

	/**
	 * Middle row, right column: left 23*3 + 208*2 = 485.
	 */
	private void posicionaFuturo() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();
		layoutParams.leftMargin = marginLeft * 3 + layoutParams.width * 2;
		layoutParams.topMargin = marginTop * 2 + layoutParams.height;
		tiradaCruzRepresentacion.get(com.ixroria.business.TiradaCruz.FUTURO).initImage(this, layoutParams);
	}

	/**
	 * Bottom middle cell, directly below the centre: top 60 + 666 = 726.
	 */
	private void posicionaContra() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();
		layoutParams.leftMargin = marginLeft * 2 + layoutParams.width;
		layoutParams.topMargin = marginTop * 3 + layoutParams.height * 2;
		tiradaCruzRepresentacion.get(com.ixroria.business.TiradaCruz.CONTRA).initImage(this, layoutParams);
	}

}
