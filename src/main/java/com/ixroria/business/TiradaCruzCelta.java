package com.ixroria.business;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ten-position Celtic cross spread.
 */
public class TiradaCruzCelta extends Tirada {

	public static final String claveCompra = "tirada_cruz_celta";

	/**
	 * Keys must stay distinct and within 0 to 9; getEtiqueta and the result map both rely on them.
	 */
	public static Integer A_FAVOR = new Integer(0);
	public static Integer EN_CONTRA = new Integer(1);
	public static Integer PRESENTE = new Integer(2);
	public static Integer PASADO_INMEDIATO = new Integer(3);
	public static Integer PASADO_ANTERIOR = new Integer(4);
	public static Integer FUTURO_PROBABLE = new Integer(5);
	public static Integer MOTIVOS_PERSONALES = new Integer(6);
	public static Integer ENTORNO_CONSULTANTE = new Integer(7);
	public static Integer PERSPECTIVA = new Integer(8);
	public static Integer CONCLUSION_TIRADA = new Integer(9);

	/**
	 * Label keys stored on each drawn card through setClavePosicion.
	 */
	public static String A_FAVOR_ETIQUETA = "cruzCelta.favor";
	public static String EN_CONTRA_ETIQUETA = "cruzCelta.contra";
	public static String PRESENTE_ETIQUETA = "cruzCelta.presente";
	public static String PASADO_INMEDIATO_ETIQUETA = "cruzCelta.pasadoInmediato";
	public static String PASADO_ANTERIOR_ETIQUETA = "cruzCelta.pasadoAnterior";
	public static String FUTURO_PROBABLE_ETIQUETA = "cruzCelta.futuroProbable";
	public static String MOTIVOS_PERSONALES_ETIQUETA = "cruzCelta.motivosPersonales";
	public static String ENTORNO_CONSULTANTE_ETIQUETA = "cruzCelta.entornoConsultante";
	public static String PERSPECTIVA_ETIQUETA = "cruzCelta.perspectiva";
	public static String CONCLUSION_TIRADA_ETIQUETA = "cruzCelta.conclusion";

	public TiradaCruzCelta(Baraja baraja) {
		super(baraja);
	}

	/**
	 * Keys are distinct Integer objects, so matching goes by equals, never by identity. Any value
	 * outside 0 to 9, or null, falls through every branch and returns "".
	 */
	@Override
	public String getEtiqueta(Integer posicion) {

		String etiquetaRes = "";

		if (A_FAVOR.equals(posicion)) {
			etiquetaRes = this.A_FAVOR_ETIQUETA;
		} else if (EN_CONTRA.equals(posicion)) {
			etiquetaRes = EN_CONTRA_ETIQUETA;
		} else if (PRESENTE.equals(posicion)) {
			etiquetaRes = PRESENTE_ETIQUETA;
		} else if (PASADO_INMEDIATO.equals(posicion)) {
			etiquetaRes = PASADO_INMEDIATO_ETIQUETA;
		} else if (PASADO_ANTERIOR.equals(posicion)) {
			etiquetaRes = PASADO_ANTERIOR_ETIQUETA;
		} else if (FUTURO_PROBABLE.equals(posicion)) {
			etiquetaRes = FUTURO_PROBABLE_ETIQUETA;
		} else if (MOTIVOS_PERSONALES.equals(posicion)) {
			etiquetaRes = MOTIVOS_PERSONALES_ETIQUETA;
		} else if (ENTORNO_CONSULTANTE.equals(posicion)) {
			etiquetaRes = ENTORNO_CONSULTANTE_ETIQUETA;
		} else if (PERSPECTIVA.equals(posicion)) {
			etiquetaRes = PERSPECTIVA_ETIQUETA;
		} else if (CONCLUSION_TIRADA.equals(posicion)) {
			etiquetaRes = CONCLUSION_TIRADA_ETIQUETA;
		}

		return etiquetaRes;
	}

	/**
	 * Ten draws without replacement from a copy of the deck, so the deck's own list is not
	 * shortened. Each removal shrinks the copy, keeping floor(random * size) in range and
	 * preventing repeats. Fewer than ten cards makes remove throw IndexOutOfBoundsException. The
	 * cards themselves are the deck's objects, so the label set on each also shows there.
	 */
	@Override
	public Map<Integer, Carta> initTirada() {

		// inicializamos el mapa que devolveremos como resultado
		Map<Integer, Carta> tirada = new HashMap<Integer, Carta>();

		// incializamos la baraja
		List<Carta> cartasTirada = new ArrayList<Carta>();

		// y copiamos a la otra baraja todas las cartas de la principal
		cartasTirada.addAll(this.baraja.getBaraja());

		// generamos un indice aleatorio para representar la carta "a favor"
		Carta cartaAFavor = cartasTirada.remove((int) Math.floor(Math.random()
				* cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaAFavor.setClavePosicion(getEtiqueta(A_FAVOR));

		// Each put uses a different key, so the finished map always holds exactly ten entries.
		tirada.put(A_FAVOR, cartaAFavor);

		// generamos un indice aleatorio para representar la carta "en contra"
		Carta cartaEnContra = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaEnContra.setClavePosicion(getEtiqueta(EN_CONTRA));

		tirada.put(EN_CONTRA, cartaEnContra);

		// generamos un indice aleatorio para representar la carta "presente"
		Carta cartaPresente = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaPresente.setClavePosicion(getEtiqueta(PRESENTE));

		tirada.put(PRESENTE, cartaPresente);

		// generamos un indice aleatorio para representar la carta "pasado
		// inmediato"
		Carta cartaPasadoInmediato = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaPasadoInmediato.setClavePosicion(getEtiqueta(PASADO_INMEDIATO));

		tirada.put(PASADO_INMEDIATO, cartaPasadoInmediato);

		// generamos un indice aleatorio para representar la carta "pasado
		// anterior"
		Carta cartaPasadoAnterior = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaPasadoAnterior.setClavePosicion(getEtiqueta(PASADO_ANTERIOR));

		tirada.put(PASADO_ANTERIOR, cartaPasadoAnterior);

		// generamos un indice aleatorio para representar la carta "futuro
		// probable"
		Carta cartaFuturoProbable = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaFuturoProbable.setClavePosicion(getEtiqueta(FUTURO_PROBABLE));

		tirada.put(FUTURO_PROBABLE, cartaFuturoProbable);

		// generamos un indice aleatorio para representar la carta "motivos
		// personales"
		Carta cartaMotivosPersonales = cartasTirada.remove((int) Math
				.floor(Math.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaMotivosPersonales.setClavePosicion(getEtiqueta(MOTIVOS_PERSONALES));

		tirada.put(MOTIVOS_PERSONALES, cartaMotivosPersonales);

		// generamos un indice aleatorio para representar la carta "entorno del
		// consultante"
		Carta cartaEntornoConsultante = cartasTirada.remove((int) Math
				.floor(Math.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaEntornoConsultante
				.setClavePosicion(getEtiqueta(ENTORNO_CONSULTANTE));

		tirada.put(ENTORNO_CONSULTANTE, cartaEntornoConsultante);

		// generamos un indice aleatorio para representar la carta "perspectiva"
		Carta cartaPerspectiva = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaPerspectiva.setClavePosicion(getEtiqueta(PERSPECTIVA));

		tirada.put(PERSPECTIVA, cartaPerspectiva);

		// generamos un indice aleatorio para representar la carta "conclusión"
		Carta cartaConclusion = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaConclusion.setClavePosicion(getEtiqueta(CONCLUSION_TIRADA));

		tirada.put(CONCLUSION_TIRADA, cartaConclusion);

		return tirada;
	}

}
