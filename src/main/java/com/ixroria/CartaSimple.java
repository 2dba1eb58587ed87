/*
 * Single-card spread screen that hands TiradaGenerica a TiradaCartaSimple built from baraja, plus
 * the map from position PRESENTE to its face, back and description views. init sizes the position
 * marker, back and face images from the display, and leaves only the marker visible.
 */
package com.ixroria;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixroria.business.Tirada;
import com.ixroria.business.TiradaCartaSimple;

import java.util.HashMap;
import java.util.Map;

public class CartaSimple extends TiradaGenerica {
	
	public static final String CARTA = "Carta";
	
	/**
	 * Static, so the map is built once and shared by every instance; PRESENTE is its only key.
	 */
	private static Map<Integer, Representacion> cartaSimpleRepresentacion = null;
	static {
		cartaSimpleRepresentacion = new HashMap<Integer, Representacion>();
		cartaSimpleRepresentacion.put(TiradaCartaSimple.PRESENTE, new Representacion(TiradaCartaSimple.PRESENTE, 
				R.id.simpleCara, // cara
				R.id.simpleCara, // cara2
				R.id.simpleFondo, //cartaFondo
				R.id.contenidoDescripcion, //contenido
				false));
	}
	
	private View.OnClickListener girarCarta = new  View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
	    	startActivity(intent);
		}
	};
	
	
	@Override
	protected Map<Integer, Representacion> getTiradaRepresentacion() {
		return cartaSimpleRepresentacion;
	}
	
	@Override
	protected Tirada initTirada() {
		// baraja must already be set when this runs, as CartaDelDia does before super.onCreate.
		return new TiradaCartaSimple(this.baraja);
	}
	
	@Override
	protected void hideEverything(int pos) {
	}

	@Override
	protected void showEverything() {
		findViewById(R.id.simplePosicion).setVisibility(View.VISIBLE);
	}

	@Override
	protected Context getContext() {
		return this;
	}
	
	@Override
	protected void init() {
		  Display display = getWindowManager().getDefaultDisplay();
		  float width = display.getWidth();
		  // BANNER_SIZE is taken off the display height before the card is sized.
		  float height = display.getHeight()-BANNER_SIZE;
		  
		  Log.d("DIMENSIONES ", "ANCHO " + width);
		  Log.d("DIMENSIONES ", "ALTO " + height);

          int topMargin = 100;
          float imageWidthRatio = 0.625f; 
          // Example: with a usable height of 1000, the image is 1000 - 200 = 800 high and 800 *
          // 0.625 = 500 wide.
          float imageHeight = height - 2*topMargin;
          float imageWidth = imageHeight * imageWidthRatio;
          
          Log.d("DIMENSIONES ", "IMAGE WIDTH " + imageWidth);
          Log.d("DIMENSIONES ", "IMAGE HEIGHT " + imageHeight);
          
          // Centres the image: width 720 and image width 500 give (720 - 500) / 2 = 110.
          int leftMargin = ((int) (width-imageWidth)/2);
          
          Log.d("DIMENSIONES ", "top WIDTH " + topMargin);
          Log.d("DIMENSIONES ", "LEFT HEIGHT " + leftMargin);
          
          // All three images share this one LayoutParams object, so the marker, back and face
          // overlap exactly.
          RelativeLayout.LayoutParams lp =
              new RelativeLayout.LayoutParams((int) imageWidth, (int) imageHeight);
          lp.topMargin = topMargin;
          lp.leftMargin = leftMargin;

          ImageView posicion = (ImageView) findViewById(R.id.simplePosicion);
          posicion.setVisibility(View.VISIBLE);
          posicion.setLayoutParams(lp);
          
          ImageView fondo = (ImageView) findViewById(R.id.simpleFondo);
          // Back and face start invisible, so after init only the position marker shows.
          fondo.setVisibility(View.INVISIBLE);
          fondo.setLayoutParams(lp);
          
          ImageView cara = (ImageView) findViewById(R.id.simpleCara);
          cara.setVisibility(View.INVISIBLE);
          cara.setLayoutParams(lp);
          
        
    }

	@Override
	protected int getContentView() {
		return R.layout.activity_carta_simple;
	}
}
