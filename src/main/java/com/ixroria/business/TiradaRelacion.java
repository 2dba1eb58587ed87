/*
 * Deals a seven-card relationship spread. getEtiqueta maps each position number from 0 to 6 to a
 * label key. initTirada draws one distinct random card per position from a copy of the inherited
 * deck's list. It stamps each card with its position's key and returns the cards keyed by position
 * number.
 */
package com.ixroria.business;

import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiradaRelacion extends Tirada{

	public static final String claveCompra = "tirada_relacion";

	/**
	 * Position numbers run from 0 to 6 and are the keys of the map built by initTirada.
	 * getEtiqueta compares them with equals, so any Integer of the same value matches.
	 */
	public static Integer TU_COMPROMISO_RELACION = new Integer(0);
	public static Integer SITUACION_PAREJA_RELACION = new Integer(1);
	public static Integer POSICION_PAREJA_RELACION = new Integer(2);
	public static Integer SITUACION_PAREJA = new Integer(3);
	public static Integer OBSTACULOS = new Integer(4);
	public static Integer SENTIMIENTOS_DE_LA_PAREJA = new Integer(5);
	public static Integer CONCLUSION = new Integer(6);

	/**
	 * Label keys that getEtiqueta returns and that initTirada stores on each dealt card; each one
	 * pairs with the position constant of matching name.
	 */
	public static String TU_COMPROMISO_RELACION_ETIQUETA = "tiradaRelacion.tuCompromisoRelacion";
	public static String SITUACION_PAREJA_RELACION_ETIQUETA = "tiradaRelacion.situacionParejaRelacion";
	public static String POSICION_PAREJA_RELACION_ETIQUETA = "tiradaRelacion.posicionParejaRelacion";
	public static String SITUACION_PAREJA_ETIQUETA = "tiradaRelacion.situacionPareja";
	public static String OBSTACULOS_ETIQUETA  = "tiradaRelacion.obstaculos";
	public static String SENTIMIENTOS_DE_LA_PAREJA_ETIQUETA  = "tiradaRelacion.sentimientosPareja";
	public static String CONCLUSION_ETIQUETA  = "tiradaRelacion.conclusionPareja";

	public TiradaRelacion(Baraja baraja) {
		super(baraja);
	}

	@Override
	public String getEtiqueta(Integer posicion) {
		// Tests positions in order from 0 to 6. A null or unknown position, such as 7, fails every
		// test and yields an empty string.
		return TU_COMPROMISO_RELACION.equals(posicion)
				? TU_COMPROMISO_RELACION_ETIQUETA
				: SITUACION_PAREJA_RELACION.equals(posicion)
						? SITUACION_PAREJA_RELACION_ETIQUETA
						: POSICION_PAREJA_RELACION.equals(posicion)
								? POSICION_PAREJA_RELACION_ETIQUETA
								: SITUACION_PAREJA.equals(posicion)
										? SITUACION_PAREJA_ETIQUETA
										: OBSTACULOS.equals(posicion)
												? OBSTACULOS_ETIQUETA
												: SENTIMIENTOS_DE_LA_PAREJA.equals(posicion) 
														? SENTIMIENTOS_DE_LA_PAREJA_ETIQUETA
														: CONCLUSION.equals(posicion) ? CONCLUSION_ETIQUETA : "";
	}
	
	@Override
	public Map<Integer, Carta> initTirada() {
		final Map<Integer, Carta> tirada = new HashMap<Integer, Carta>();
		// Copying the deck's cards into a new list lets drawn cards be removed without changing
		// the deck's own list. The Carta objects are shared, so setClavePosicion below also
		// changes the deck's cards.
		final List<Carta> cartasTirada = new ArrayList<Carta>();
		cartasTirada.addAll(baraja.getBaraja());
		
		// Math.random is in [0,1), so the index lies between 0 and size-1; with 40 cards left, 0.5
		// gives floor(20.0) = 20. Removing the card keeps later draws distinct. The deck needs at
		// least seven cards, since remove(0) on an empty list throws IndexOutOfBoundsException.
		final Carta cartaTuCompromisoRelacion = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaTuCompromisoRelacion.setClavePosicion(getEtiqueta(TU_COMPROMISO_RELACION));
		tirada.put(TU_COMPROMISO_RELACION,cartaTuCompromisoRelacion);
		
		final Carta cartaSituacionParejaRelacion = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaSituacionParejaRelacion.setClavePosicion(getEtiqueta(SITUACION_PAREJA_RELACION));
		tirada.put(SITUACION_PAREJA_RELACION,cartaSituacionParejaRelacion);
		
		final Carta cartaPosicionParejaRelacion = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaPosicionParejaRelacion.setClavePosicion(getEtiqueta(POSICION_PAREJA_RELACION));
		tirada.put(POSICION_PAREJA_RELACION,cartaPosicionParejaRelacion);
		
		final Carta cartaSituacionPareja = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaSituacionPareja.setClavePosicion(getEtiqueta(SITUACION_PAREJA));
		tirada.put(SITUACION_PAREJA,cartaSituacionPareja);
		
		final Carta cartaObstaculos = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaObstaculos.setClavePosicion(getEtiqueta(OBSTACULOS));
		tirada.put(OBSTACULOS,cartaObstaculos);
		
		final Carta cartaSentimientosDeLaPareja = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaSentimientosDeLaPareja.setClavePosicion(getEtiqueta(SENTIMIENTOS_DE_LA_PAREJA));
		tirada.put(SENTIMIENTOS_DE_LA_PAREJA,cartaSentimientosDeLaPareja);
		
		final Carta cartaConclusion = cartasTirada.remove((int)Math.floor(Math.random() * cartasTirada.size()));
		cartaConclusion.setClavePosicion(getEtiqueta(CONCLUSION));
		tirada.put(CONCLUSION,cartaConclusion);
		
		return tirada;
	}
}
