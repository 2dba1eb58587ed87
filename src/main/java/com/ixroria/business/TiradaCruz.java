package com.ixroria.business;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Five-position cross spread with keys 0 to 4.
 */
public class TiradaCruz extends Tirada {

	public static final String claveCompra = "tirada_cruz";

	public static Integer PASADO = new Integer(0);
	public static Integer FUTURO = new Integer(1);
	public static Integer FAVOR = new Integer(2);
	public static Integer CONTRA = new Integer(3);
	public static Integer CONCLUSION = new Integer(4);

	public static String PASADO_ETIQUETA = "cruz.pasado";
	public static String FUTURO_ETIQUETA = "cruz.futuro";
	public static String FAVOR_ETIQUETA = "cruz.favor";
	public static String CONTRA_ETIQUETA = "cruz.contra";
	public static String CONCLUSION_ETIQUETA = "cruz.conclusion";

	public TiradaCruz(Baraja baraja) {
		super(baraja);
	}

	/**
	 * Keys are separate Integer objects made with new Integer, so matching must use equals; ==
	 * would miss a caller's boxed value. Unknown keys or null return "".
	 */
	@Override
	public String getEtiqueta(Integer posicion) {

		String etiquetaRes = "";

		if (PASADO.equals(posicion)) {
			etiquetaRes = this.PASADO_ETIQUETA;
		} else if (FUTURO.equals(posicion)) {
			etiquetaRes = this.FUTURO_ETIQUETA;
		} else if (FAVOR.equals(posicion)) {
			etiquetaRes = this.FAVOR_ETIQUETA;
		} else if (CONTRA.equals(posicion)) {
			etiquetaRes = this.CONTRA_ETIQUETA;
		} else if (CONCLUSION.equals(posicion)) {
			etiquetaRes = this.CONCLUSION_ETIQUETA;
		}

		return etiquetaRes;
	}

	/**
	 * Five draws without replacement from a copy of the deck. Each removal shrinks the list, so
	 * floor(random * size) stays in range and no card repeats. The deck needs at least five cards
	 * or remove throws. The Carta objects are shared with the deck, so setClavePosicion marks them
	 * there too.
	 */
	@Override
	public Map<Integer, Carta> initTirada() {
		// inicializamos el mapa que devolveremos como resultado
		Map<Integer, Carta> tirada = new HashMap<Integer, Carta>();

		// incializamos la baraja
		List<Carta> cartasTirada = new ArrayList<Carta>();

		// y copiamos a la otra baraja todas las cartas de la principal
		cartasTirada.addAll(this.baraja.getBaraja());

		// extraemos la primera carta que representa el pasado
		Carta cartaPasado = cartasTirada.remove((int) Math.floor(Math.random()
				* cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaPasado.setClavePosicion(getEtiqueta(PASADO));

		tirada.put(PASADO, cartaPasado);

		// extraemos la carta que representa el futuro
		Carta cartaFuturo = cartasTirada.remove((int) Math.floor(Math.random()
				* cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaFuturo.setClavePosicion(getEtiqueta(FUTURO));

		tirada.put(FUTURO, cartaFuturo);

		// extraemos la carta que representa aquello a favor
		Carta cartaFavor = cartasTirada.remove((int) Math.floor(Math.random()
				* cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaFavor.setClavePosicion(getEtiqueta(FAVOR));

		tirada.put(FAVOR, cartaFavor);

		// extraemos la carta que representa aquello en contra
		Carta cartaContra = cartasTirada.remove((int) Math.floor(Math.random()
				* cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaContra.setClavePosicion(getEtiqueta(CONTRA));

		tirada.put(CONTRA, cartaContra);

		// extraemos la carta que representa la conclusión
		Carta cartaConclusion = cartasTirada.remove((int) Math.floor(Math
				.random() * cartasTirada.size()));

		// conbstruimos la representación de la carta
		cartaConclusion.setClavePosicion(getEtiqueta(CONCLUSION));

		tirada.put(CONCLUSION, cartaConclusion);

		return tirada;
	}

}
