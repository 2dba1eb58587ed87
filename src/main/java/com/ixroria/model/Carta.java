/*
 * Holds one card's name, two image resource paths, claves text, and general, amor and trabajo
 * texts, each with a reversed counterpart. It also holds a random reversed flag and the position
 * key that a spread sets on the card. Image paths are opened as classpath streams on request.
 */
package com.ixroria.model;

import android.util.Log;

import java.io.InputStream;
import java.io.Serializable;

public class Carta implements Serializable{

	private static final long serialVersionUID = 1L;

	public static String rutaCartas = "/com/ixroria/model/bbdd/imagenes";

	private String nombre;
	private String imagen;
	private String imagenPequenia;

	private String general;
	private String general_invertida;

	private String amor;
	private String amor_invertida;

	private String trabajo;
	private String trabajo_invertida;
	
	private Boolean invertida;	
	
	private String clavePosicion;
	
	private String claves;
	
	public Carta(String nombre, String imagen, String imagenPequenia, String claves, String general, String general_invertida,
			String amor, String amor_invertida,  String trabajo, String trabajo_invertida) {
				
			this.nombre = nombre;
			// Paths are stored absolute under rutaCartas, so imagen "as.png" becomes
			// "/com/ixroria/model/bbdd/imagenes/as.png". setImagen and setImagenPequenia store
			// their values as given, without this prefix.
			this.imagen = rutaCartas+ "/" + imagen;
			this.imagenPequenia = rutaCartas+ "/" + imagenPequenia;
			
			setClaves(claves);
			setGeneral(general);
			setGeneral_invertida(general_invertida);
			
			setAmor(amor);
			setAmor_invertida(amor_invertida);
			
			setTrabajo_invertida(trabajo_invertida);
			setTrabajo(trabajo);
			
			
			// Math.random()*4 <= 1 holds when the draw is at most 0.25, so roughly one card in
			// four starts reversed: 0.2 gives 0.8 (true) and 0.3 gives 1.2 (false). The flag is
			// set only here and is not redrawn when the card is dealt again.
			invertida = Math.random()*4 <= 1;
	}

	public String getImagen() {
		return imagen;
	}

	public InputStream getImageAsInputStream() {
		Log.d("IxroRia", imagen);
		// The leading slash makes Class.getResourceAsStream resolve the path from the classpath
		// root. It returns null when no such resource exists, and the caller must close the
		// stream.
		InputStream imagenCarta = getClass().getResourceAsStream(imagen);
		return imagenCarta;
	}

	public void setImagen(String imagen) {
		this.imagen = imagen;
	}

	public String getImagenPequenia() {
		return imagenPequenia;
	}

	public InputStream getImagePequeniaAsInputStream() {
		Log.d("CARTA", "" +   imagenPequenia);
		InputStream imagenCarta = getClass().getResourceAsStream(imagenPequenia);
		Log.d("CARTA", "" + imagenPequenia);
		return imagenCarta;
	}
	
	public void setImagenPequenia(String imagenPequenia) {
		this.imagenPequenia = imagenPequenia;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setGeneral(String general) {
		this.general = general;
	}

	public String getGeneral() {
		return general;
	}

	public void setGeneral_invertida(String general_invertida) {
		this.general_invertida = general_invertida;
	}

	public String getGeneral_invertida() {
		return general_invertida;
	}
	
	public void setAmor(String amor) {
		this.amor = amor;
	}

	public String getAmor() {
		return amor;
	}

	public void setAmor_invertida(String amor_invertida) {
		this.amor_invertida = amor_invertida;
	}

	public String getAmor_invertida() {
		return amor_invertida;
	}
	
	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public String getTrabajo() {
		return trabajo;
	}
	
	public void setTrabajo_invertida(String trabajo_invertida) {
		this.trabajo_invertida = trabajo_invertida;
	}

	public String getTrabajo_invertida() {
		return trabajo_invertida;
	}
	
	public void setInvertida(Boolean invertida) {
		this.invertida = invertida;
	}
	
	public Boolean getInvertida() {
		return invertida;
	}

	public String getClavePosicion() {
		return clavePosicion;
	}

	public void setClavePosicion(String clavePosicion) {
		this.clavePosicion = clavePosicion;
	}

	public String getClaves() {
		return claves;
	}

	public void setClaves(String claves) {
		this.claves = claves;
	}
}
