/*
 * Holds the view ids for one card slot in a spread and prepares its three stacked ImageViews.
 * initImage shows the frame view and hides the back and face views, giving all three the same
 * layout params. When the card is crossed, the frame and back bitmaps are turned 90 degrees first.
 */
package com.ixroria;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belriren.tarot.animation.ImageHelper;

public class Representacion { 
	private Integer posicion;//posicion en la lista
	private int cartaFondo;//imagen sin identificar
	private int cartaCara;//cara oculta
	private int cartaCaraMarco;//la carta sobre la otra cara
	private int descripcionCarta;//id de la descripcion a mostrar 
	/**
	 * When true, initImage rotates the frame and back images by 90 degrees.
	 */
	private boolean cruzada;
	
	public void setPosicion(Integer posicion) {
		this.posicion = posicion;
	}
	public Integer getPosicion() {
		return posicion;
	}
	public void setCartaFondo(int cartaFondo) {
		this.cartaFondo = cartaFondo;
	}
	public int getCartaFondo() {
		return cartaFondo;
	}
	public void setCartaCara(int cartaCara) {
		this.cartaCara = cartaCara;
	}
	public int getCartaCara() {
		return cartaCara;
	}
	/**
	 * The argument order differs from the field order: face, then frame, then back.
	 */
	public Representacion(Integer posicion,int cartaCara,int cartaCaraMarco,int cartaFondo,int descripcionCarta,boolean cruzada){
		this.posicion=posicion;
		this.cartaFondo=cartaFondo;
		this.cartaCara=cartaCara;
		this.cartaCaraMarco=cartaCaraMarco;
		this.descripcionCarta=descripcionCarta;
		this.cruzada=cruzada;
	}
	
	public void setCruzada(boolean cruzada) {
		this.cruzada = cruzada;
	}
	public boolean isCruzada() {
		return cruzada;
	}
	public int getCartaCaraMarco() {
		return cartaCaraMarco;
	}
	public void setCartaCaraMarco(int cartaCaraMarco) {
		this.cartaCaraMarco = cartaCaraMarco;
	}
	public int getDescripcionCarta() {
		return descripcionCarta;
	}
	public void setDescripcionCarta(int descripcionCarta) {
		this.descripcionCarta = descripcionCarta;
	}
	/**
	 * Views are found by id in the activity, so its content must already be set. Each call on a
	 * crossed card rotates the current bitmap again, so a second call turns it a further 90
	 * degrees.
	 */
	public void initImage(Activity activity,RelativeLayout.LayoutParams layoutParams) {
		//imagen marco carta
		ImageView posicion=(ImageView)activity.findViewById(getCartaCaraMarco());
		if (isCruzada()){
			// The cast needs a BitmapDrawable; any other drawable type throws here.
			BitmapDrawable bD=(BitmapDrawable) posicion.getDrawable();
			Bitmap rotated=ImageHelper.rotate90Imagen(bD.getBitmap());
			posicion.setImageBitmap(rotated);
		}
		posicion.setVisibility(View.VISIBLE);
		posicion.setLayoutParams(layoutParams);
		//imagen volteada sin identificar
		ImageView fondo = (ImageView)activity.findViewById(getCartaFondo());
		if (isCruzada()){
			BitmapDrawable bD=(BitmapDrawable) fondo.getDrawable();
			Bitmap rotated=ImageHelper.rotate90Imagen(bD.getBitmap());
			fondo.setImageBitmap(rotated);
		}
		fondo.setVisibility(View.INVISIBLE);
		fondo.setLayoutParams(layoutParams);
		//imagen cara oculta
		ImageView cara = (ImageView)activity.findViewById(getCartaCara());
		cara.setVisibility(View.INVISIBLE);
		cara.setLayoutParams(layoutParams);
	}
		
}
