/*
 * Lays out the ten-card Celtic cross reading. A static map links each business TiradaCruzCelta
 * position constant to a Representacion of view ids, and the overridden hooks give the base
 * activity that map, a business spread built from baraja, and the activity_cruz_celta layout.
 * init() calls one posiciona method per position; each calls cartaHeigh() first, which derives the
 * card size from the screen width and rewrites the static marginTop and marginLeft. It then
 * offsets its card from those values and hands the LayoutParams to initImage. The result is a lone
 * card on the left, a column of three, a single card further right and a column of four at the
 * right edge, with the contra card laid over the column of three.
 */
package com.ixroria;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.ixroria.business.Tirada;

import java.util.HashMap;
import java.util.Map;

public class TiradaCruzCelta extends TiradaGenerica {

	private static final int numeroCartasVertical = 4;
	private static final int numeroCartasHorizontal = 4;
	private static final float relacionAspecto = 0.625f;
	private static final int margin = 12;
	/**
	 * Static and filled once in the static block, so every instance shares the same Representacion
	 * objects.
	 */
	private static Map<Integer, Representacion> tiradaCruzCeltaRepresentacion = null;

	private static boolean vertical = true;
	/**
	 * Only current after cartaHeigh() has run; every posiciona method calls it before reading
	 * them.
	 */
	private static int marginTop = 0;
	private static int marginLeft = 0;

	static {
		tiradaCruzCeltaRepresentacion = new HashMap<Integer, Representacion>();
		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.A_FAVOR,
				new Representacion(com.ixroria.business.TiradaCruzCelta.A_FAVOR, R.id.favorCara,
						R.id.favorPosicion, R.id.favorFondo,
						R.id.textoDescripcion, false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.EN_CONTRA,
				new Representacion(com.ixroria.business.TiradaCruzCelta.EN_CONTRA, R.id.contraCara,
						R.id.contraPosicion, R.id.contraFondo,
						R.id.textoDescripcion, false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.PRESENTE,
				new Representacion(com.ixroria.business.TiradaCruzCelta.PRESENTE, R.id.presenteCara,
						R.id.presentePosicion, R.id.presenteFondo,
						R.id.textoDescripcion, false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.PASADO_INMEDIATO,
				new Representacion(com.ixroria.business.TiradaCruzCelta.PASADO_INMEDIATO,
						R.id.pasadoAnteriorCara, R.id.pasadoAnteriorPosicion,
						R.id.pasadoAnteriorFondo, R.id.textoDescripcion, false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.PASADO_ANTERIOR,
				new Representacion(com.ixroria.business.TiradaCruzCelta.PASADO_ANTERIOR,
						R.id.pasadoInmediatoCara,
						R.id.pasadoInmediatoPosicion,
						R.id.pasadoInmediatoFondo, R.id.textoDescripcion, false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.FUTURO_PROBABLE,
				new Representacion(com.ixroria.business.TiradaCruzCelta.FUTURO_PROBABLE,
						R.id.futuroProbableCara, R.id.futuroProbablePosicion,
						R.id.futuroProbableFondo, R.id.textoDescripcion, false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.MOTIVOS_PERSONALES,
				new Representacion(com.ixroria.business.TiradaCruzCelta.MOTIVOS_PERSONALES,
						R.id.motivosPersonalesCara,
						R.id.motivosPersonalesPosicion,
						R.id.motivosPersonalesFondo, R.id.textoDescripcion,
						false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.ENTORNO_CONSULTANTE,
				new Representacion(com.ixroria.business.TiradaCruzCelta.ENTORNO_CONSULTANTE,
						R.id.entornoConsultanteCara,
						R.id.entornoConsultantePosicion,
						R.id.entornoConsultanteFondo, R.id.textoDescripcion,
						false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.PERSPECTIVA,
				new Representacion(com.ixroria.business.TiradaCruzCelta.PERSPECTIVA,
						R.id.perspectivaCara, R.id.perspectivaPosicion,
						R.id.perspectivaFondo, R.id.textoDescripcion, false));

		tiradaCruzCeltaRepresentacion.put(com.ixroria.business.TiradaCruzCelta.CONCLUSION_TIRADA,
				new Representacion(com.ixroria.business.TiradaCruzCelta.CONCLUSION_TIRADA,
						R.id.conclusionCara, R.id.conclusionPosicion,
						R.id.conclusionFondo, R.id.textoDescripcion, false));
	}

	@Override
	protected Tirada initTirada() {
		return new com.ixroria.business.TiradaCruzCelta(baraja);
	}

	@Override
	protected Map<Integer, Representacion> getTiradaRepresentacion() {
		return tiradaCruzCeltaRepresentacion;
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_cruz_celta;
	}

	@Override
	protected Context getContext() {
		return this;
	}

	@Override
	protected void init() {
		posicionaFavor();
		posicionaContra();
		posicionaPresente();
		posicionaPasadoAnterior();
		posicionaFuturoProbable();
		posicionaPasadoInmediato();
		posicionaMotivosPersonales();
		posicionaEntorno();
		posicionaPerspectiva();
		posicionaConclusion();
	}

	@Override
	protected void hideEverything(int pos) {

	}

	@Override
	protected void showEverything() {

	}

	/**
	 * Width drives the size here. The rightmost column ends at marginLeft + 3*width + height +
	 * 4*margin, and height is width / 0.625 = 1.6 widths, so one more margin on the right gives
	 * 4.6 widths plus five margins. Example with a 720 px wide screen: (720 - 60) / 4.6 = 143.5,
	 * height 143.5 / 0.625 = 229.6, LayoutParams 143 x 229.
	 */
	private RelativeLayout.LayoutParams cartaHeigh() {

		final Display display = this.getWindowManager().getDefaultDisplay();

		final float ancho = display.getWidth();

		final float alto = display.getHeight() - BANNER_SIZE;

		Log.d("DIMENSIONES ", "ANCHO " + ancho);

		Log.d("DIMENSIONES ", "ALTO " + alto);

		Log.d("DIMENSIONES ", "NUM CARTA VERTICAL " + numeroCartasVertical);

		Log.d("DIMENSIONES ", "NUM CARTA HORIZONTAL " + numeroCartasHorizontal);
		final float imageWidth = (ancho - 5 * margin)
				/ (numeroCartasHorizontal + 0.6f);

		final float imageHeigh = imageWidth / relacionAspecto;
		/*
		 * 
		 * Leo las dimensiones de la pantalla, tanto el ancho como el alto,
		 * y organizo según el número de cartas verticales y horizontales a
		 * representar
		 */

		Log.d("DIMENSIONES ", "IMAGE WIDTH " + imageWidth);
		Log.d("DIMENSIONES ", "IMAGE HEIGHT " + imageHeigh);

		// Halves the height left over after four card heights and five margins. The cast truncates
		// the difference first, so the halving is integer division. With 1080 px usable height:
		// (int)(1080 - (918.3 + 60)) / 2 = 101 / 2 = 50.
		marginTop = (int) (alto - (numeroCartasVertical * imageHeigh + 5 * margin)) / 2;
		marginLeft = margin;

		Log.d("DIMENSIONES ", "MARGIN LEFT " + marginLeft);
		Log.d("DIMENSIONES ", "MARGIN TOP " + margin);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				(int) imageWidth, (int) imageHeigh);

		vertical = true;

		return layoutParams;
	}

	/**
	 * Left column, second row. Rows step by height + margin from marginTop, so with the sizes
	 * above this card's top is 50 + 229 + 12 = 291.
	 */
	private void posicionaFuturoProbable() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();
		layoutParams.leftMargin = marginLeft;
		layoutParams.topMargin = marginTop + layoutParams.height + margin;
		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.FUTURO_PROBABLE)
				.initImage(this, layoutParams);
	}

	/**
	 * Second column (left = marginLeft + width + margin, 167 in the example), second row, between
	 * presente above and pasado anterior below.
	 */
	private void posicionaFavor() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + layoutParams.width + margin;
		layoutParams.topMargin = marginTop + layoutParams.height + margin;
		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.A_FAVOR).initImage(
				this, layoutParams);
	}

	private void posicionaContra() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		// Placed three margins right of the second column, with its top one and a half card widths
		// plus three margins below marginTop: left 12 + 143 + 48 = 203, top 50 + 143 + 71 + 36 =
		// 300. That puts it over the favor card at (167, 291).
		layoutParams.leftMargin = marginLeft + layoutParams.width + 4 * margin;
		layoutParams.topMargin = marginTop + layoutParams.width
				+ layoutParams.width / 2 + 3 * margin;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.EN_CONTRA).initImage(
				this, layoutParams);
	}

	/**
	 * Top row of the second column.
	 */
	private void posicionaPresente() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + layoutParams.width + 1 * margin;
		layoutParams.topMargin = marginTop;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.PRESENTE).initImage(
				this, layoutParams);
	}

	/**
	 * Third row of the second column: top 50 + 458 + 24 = 532.
	 */
	private void posicionaPasadoAnterior() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + layoutParams.width + margin;
		layoutParams.topMargin = marginTop + 2 * layoutParams.height + 2
				* margin;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.PASADO_ANTERIOR)
				.initImage(this, layoutParams);
	}

	/**
	 * Left offset adds a full card height as well as a width, so this column starts at 12 + 143 +
	 * 229 + 24 = 408, well past the second column's right edge at 310.
	 */
	private void posicionaPasadoInmediato() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + layoutParams.width
				+ layoutParams.height + 2 * margin;
		layoutParams.topMargin = marginTop + layoutParams.height + margin;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.PASADO_INMEDIATO)
				.initImage(this, layoutParams);
	}

	/**
	 * Rightmost column, fourth row: left 12 + 286 + 229 + 36 = 563, top 50 + 687 + 36 = 773. Its
	 * right edge of 563 + 143 = 706, plus one margin, is the width cartaHeigh() budgets for.
	 */
	private void posicionaMotivosPersonales() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + 2 * layoutParams.width
				+ layoutParams.height + 3 * margin;
		layoutParams.topMargin = marginTop + 3 * layoutParams.height + 3
				* margin;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.MOTIVOS_PERSONALES)
				.initImage(this, layoutParams);
	}

	/**
	 * Rightmost column, third row, level with pasado anterior.
	 */
	private void posicionaEntorno() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + 2 * layoutParams.width
				+ layoutParams.height + 3 * margin;
		layoutParams.topMargin = marginTop + 2 * layoutParams.height + 2
				* margin;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.ENTORNO_CONSULTANTE)
				.initImage(this, layoutParams);
	}

	/**
	 * Rightmost column, second row, level with favor and pasado inmediato.
	 */
	private void posicionaPerspectiva() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + 2 * layoutParams.width
				+ layoutParams.height + 3 * margin;
		layoutParams.topMargin = marginTop + layoutParams.height + margin;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.PERSPECTIVA)
				.initImage(this, layoutParams);
	}

	/**
	 * Rightmost column, top row, level with presente.
	 */
	private void posicionaConclusion() {
		RelativeLayout.LayoutParams layoutParams = cartaHeigh();

		layoutParams.leftMargin = marginLeft + 2 * layoutParams.width
				+ layoutParams.height + 3 * margin;
		layoutParams.topMargin = marginTop;

		tiradaCruzCeltaRepresentacion.get(com.ixroria.business.TiradaCruzCelta.CONCLUSION_TIRADA)
				.initImage(this, layoutParams);
	}

}
