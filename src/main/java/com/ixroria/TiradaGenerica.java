/*
 * Base screen for a tarot spread: it deals the cards of a Tirada onto image views that a subclass
 * assigns to each position, then lets the user enlarge one card and read its meaning. onCreate
 * gets the spread from initTirada and starts a loop in which run() and the handler, sharing the
 * counter i and the flag primera, first show every card back and then turn every card face up. A
 * tap on a face calls aumentar to grow that card to fill the screen, descripcionToFront lays a
 * transparent panel over it, and a tap on that panel opens the text. onBackPressed undoes these
 * states one at a time, using vistaActual, aRevertir and lectura. Subclasses supply the layout,
 * the spread, the position-to-view map and the hiding and showing of the other cards.
 */
package com.ixroria;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belriren.tarot.animation.Flip2Images;
import com.belriren.tarot.animation.ImageHelper;
import com.ixroria.business.Tirada;
import com.ixroria.model.Baraja;
import com.ixroria.model.Carta;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class TiradaGenerica extends Activity implements Runnable {
	
	
	public static final String TIPO = "TIPO";
	public static final String TIRADA = "TIRADA";
	public static final String AMOR = "AMOR";
	public static final String TRABAJO = "TRABAJO";
	public static final String GENERAL = "GENERAL";
    /**
     * Pixels taken off the screen height whenever a card or the panel is sized to fill the screen.
     */
    protected static final Integer BANNER_SIZE = 50;
	
	

	public boolean girar = false;
	/**
	 * Passed unchanged to every Flip2Images rotation.
	 */
	protected boolean isFirstImage = true;
	protected Tirada tirada = null;
	/**
	 * True while the description text panel is open, so that the back key closes it first.
	 */
	private boolean lectura = false;
	/**
	 * Step index shared by run() and the handler; onCreate sets it to -1 and the handler sets it
	 * back to -1 between the two passes.
	 */
	int i = 0;
	
	/**
	 * Number of cards in the spread, set in onCreate; both passes stop on reaching it.
	 */
	int tope = 99;
	
	private boolean descripcion = true;
	protected Baraja baraja;
	protected String tipo;
	/**
	 * True during the placing pass and false during the turning pass.
	 */
	boolean primera;
	/**
	 * Position of the card whose enlarge animation finished last.
	 */
	protected int claveActual;
	// Positions already turned face up, by a tap on their back or by the turning pass.
	private Set<Integer> descubiertas = new HashSet<Integer>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContentView());
		
		// CartaDelDia reads its own deck before this runs; the other spreads take the main screen's.
		if (this.baraja == null) this.baraja = MainIxroRia.baraja;
		// Overwritten to AMOR on every creation, whatever the subclass had set.
		this.tipo = AMOR;
		
		i = -1;
		
		
		
		// The spread must exist before tope is read. Every index from 0 to tope - 1 must also have
		// an entry in getTiradaRepresentacion(), or the handler fails on get(i).
		this.tirada = initTirada();
		tope = tirada.getTirada().size();
			
		/** Inicialmente ocultos los datos que muestra la carta */
		LinearLayout ll = (LinearLayout)findViewById(R.id.contenidoDescripcion);
		ll.setVisibility(View.INVISIBLE);
		
		 
		// The subclass sets up its views after the description panel is hidden and before the
		// dealing loop starts.
		init();
	
		
		primera = true;
		// Starts the self-reposting loop in run(), which runs on the main thread like the handler.
		handler.post(this);
		
		 TextView tv = (TextView)findViewById(R.id.textoDescripcion);
         tv.setVisibility(View.INVISIBLE);
         
         
         tv = (TextView)findViewById(R.id.tipoDescripcion);
		 tv.setVisibility(View.INVISIBLE);
		 
         tv = (TextView)findViewById(R.id.nombreCarta);
         tv.setVisibility(View.INVISIBLE);
           
         tv = (TextView)findViewById(R.id.significadoCarta);
         tv.setVisibility(View.INVISIBLE);
	}

	
   
    /**
     * Called on the way back from an enlarged card, to show the views that hideEverything hid.
     */
    protected abstract void showEverything();
    
    protected abstract void init();
    	
	/**
	 * Called as a card at position pos is enlarged, to hide what should not show around it.
	 */
	protected abstract void hideEverything(int pos);
    
    protected abstract Context getContext();
	   
    protected abstract Tirada initTirada();
    
    /**
     * Maps each spread position to its back view id, face view id and crossed flag.
     */
    protected abstract Map<Integer, Representacion> getTiradaRepresentacion();
       
    protected abstract int getContentView();

	// First pass places every card back, second pass turns every card face up
	private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
        	
        	// The handler sees i after run() has incremented it. With three cards, the placing
        	// pass handles 0, 1 and 2, and at 3 it resets i to -1 and clears primera.
        	if (i<tope && primera) {
        		posicionarCarta(tirada.getTirada().get(i), i, getTiradaRepresentacion().get(i).getCartaFondo(), getTiradaRepresentacion().get(i).getCartaCara());
        	}
        	
        	if (i == tope && primera) {
        		i=-1;
        		primera = false;
        		
        	}
        	
        	// The i > -1 check skips the step that has just reset i. The turning pass then handles
        	// 0 to tope - 1 in the same order, picking the crossed or plain turning method from
        	// the map.
        	if (i<tope && !primera && i>-1){
        		
        		if (getTiradaRepresentacion().get(i).isCruzada()) {
        			descubirCartaCruzada(tirada.getTirada().get(i), i, getTiradaRepresentacion().get(i).getCartaCara(), getTiradaRepresentacion().get(i).getCartaFondo());
        		} else {
        			descubirCarta(tirada.getTirada().get(i), i, getTiradaRepresentacion().get(i).getCartaCara(), getTiradaRepresentacion().get(i).getCartaFondo());
        		}
        	}
        	
        	
        	
        }
 };
	 
    /**
     * Each call queues a message right away and itself 25 ms later, so the handler runs between
     * two calls. It stops reposting once i exceeds tope. With three cards, the last call sees i =
     * 4 and the loop ends.
     */
    public void run() 
    {
        handler.sendEmptyMessage(0);
       
        
      if (i<=tope) {
            handler.postDelayed(this, 25);
      }
      
      i++;
    }
    
    
    /**
     * Shows the back at fondoCarta with the deal animation. It hands the tap listener the position
     * and view ids so that the user can turn this card before the automatic pass reaches it.
     */
    private void posicionarCarta(Carta carta, int pos, int fondoCarta, int cara) {
        ImageView v;
        v = (ImageView)findViewById(fondoCarta);
        
        v.setVisibility(View.VISIBLE);
        
        Animation logoMoveAnimation = AnimationUtils.loadAnimation(this, R.anim.animation);
        
        v.startAnimation(logoMoveAnimation);
        
        v.setOnClickListener(new descubrirCartaOnClickListener(carta, pos, cara, fondoCarta));
    }
    
    /**
     * Turns a card only once: add returns false when the position is already in the set, whether a
     * tap or the turning pass got there first.
     */
    private void descubirCarta(Carta carta, int clave, int cara, int fondoCarta) {
    	
 	   if (!descubiertas.add(clave)) return;
 	   InputStream imagen = carta.getImageAsInputStream();
 	   // The decoded bitmap is turned 180 degrees for an inverted card, so the face shows upside
 	   // down.
 	   Bitmap c = BitmapFactory.decodeStream(imagen);
 	   cerrar(imagen);
       if (carta.getInvertida()) c = ImageHelper.rotate180Imagen(c);
       BitmapDrawable bmp = new BitmapDrawable(c);
       
       
       ImageView c1;
       ImageView c2;
       
       c1 = (ImageView)findViewById(cara);
       // From now on, a tap on the face enlarges the card instead of turning it.
       c1.setOnClickListener(new consultarCartaOnClickListener(clave));
       // The face goes on the background with the foreground image cleared. The view starts as
       // GONE and becomes visible through the flip from the back view.
       c1.setBackgroundDrawable(bmp);
       c1.setImageBitmap(null);
       c1.setVisibility(View.GONE);
       c1.bringToFront();
       
       c2 = (ImageView)findViewById(fondoCarta);
	   Flip2Images.applyRotation(c2, c1, isFirstImage, 0f, 90f);
 	   
    }
     
    
    /**
     * Same steps as descubirCarta, except that the face view is not brought to the front.
     */
    private void descubirCartaCruzada(Carta carta, int clave, int cara, int fondoCarta) {
  	   
 	   if (!descubiertas.add(clave)) return;
 	   InputStream imagen = carta.getImageAsInputStream();
 	   Bitmap c = BitmapFactory.decodeStream(imagen);
 	   cerrar(imagen);
       if (carta.getInvertida()) c = ImageHelper.rotate180Imagen(c);
      
       
       ImageView c1;
       ImageView c2;
       
       c1 = (ImageView) findViewById(cara);
       c1.setOnClickListener(new consultarCartaOnClickListener(clave));
       
       
      
       BitmapDrawable bmp = new BitmapDrawable(c);
       c1.setBackgroundDrawable(bmp);
       c1.setImageBitmap(null);
       c1.setVisibility(View.GONE);
       
       c2 = (ImageView) findViewById(fondoCarta);
	   Flip2Images.applyRotation(c2, c1, isFirstImage, 0f, 90f);
    	 
    }
    
    
    /** The card image streams belong to the caller, which closes each once decoded. */
    private void cerrar(InputStream imagen) {
    	try {
    		if (imagen != null) imagen.close();
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Returns 1 - t for t in 0..1, so 0 maps to 1 and 1 maps to 0. An animation therefore plays
     * from its end back to its start, which is how onBackPressed shrinks the enlarged card.
     */
    public class ReverseInterpolator implements Interpolator {
        public float getInterpolation(float paramFloat) {
          return Math.abs(paramFloat -1f);
        }
      }
    
    /**
     * The enlarge animation of the card on screen, kept so that the back key can replay it in
     * reverse.
     */
    private Animation aRevertir;
    
    /**
     * Snapshot of the tapped face view and its size and position, taken before it is enlarged.
     */
    class RecuperarPosicion
    {
        private int height;
        private int width;
        private int left;
        private int top;
        private View vista;
        private int clave;
        
        public RecuperarPosicion(int h, int w, int l, int t, View c,int cl) { height = h; width = w; left = l; top = t; vista=c; this.clave = cl; }

        public int getHeight() {return height;}
        public void setHeight(int height) {this.height = height;}
        public int getWidth() {return width;}
        public void setWidth(int width) {this.width = width;}
        public int getLeft() {return left;}
        public void setLeft(int left) {this.left = left;}
        public int getTop() {return top;}
        public void setTop(int top) {this.top = top;}
        public View getVista() {return vista;}
        public void setVista(View vista) {this.vista = vista;}
        public int getClave() {return clave;}
        public void setClave(int clave) {this.clave = clave;}
        
    }

   protected float height;
   
   /**
    * The card currently enlarged or being read; null when no card is enlarged.
    */
   private RecuperarPosicion vistaActual;
   
   
    
    /**
     * Scale factors are screen size over view size. For example, a 480x800 screen and a 120x200
     * view give hScale 480/120 = 4 and vScale (800-50)/200 = 3.75.
     */
    private void aumentar(View img, int pos) {
    	
    	Display display = getWindowManager().getDefaultDisplay(); 
    	float width = display.getWidth();
    	height = display.getHeight()-BANNER_SIZE;
    	float hScale = width / img.getWidth();
        float vScale = height /img.getHeight();
        


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
   	      
        params.setMargins(0, 0,0, 0);
        
        TranslateAnimation bringToLeftFromTopAnimation = null;
        
        // For a crossed card the offsets swap axes: the top offset is applied in X and the left
        // offset in Y. A plain card moves by -left and by -top-10 towards the top-left corner.
        if (getTiradaRepresentacion().get(pos).isCruzada()) {
         	bringToLeftFromTopAnimation = new TranslateAnimation(
            		Animation.ABSOLUTE,
            		0.0f,
                    Animation.ABSOLUTE,
                    -img.getTop()-10.0f,
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    -img.getLeft());
        	 bringToLeftFromTopAnimation.setDuration(1500);		
		} else {
			bringToLeftFromTopAnimation = new TranslateAnimation(
            		Animation.ABSOLUTE,
            		0.0f,
            		Animation.ABSOLUTE,
            		-img.getLeft(),
                    Animation.ABSOLUTE,
                    0.0f,
                    Animation.ABSOLUTE,
                    -img.getTop()-10.0f);
        	 bringToLeftFromTopAnimation.setDuration(1500);	
		}
       
        
       
        ScaleAnimation setSizeForTop = new ScaleAnimation(1, hScale, 1, vScale);
        setSizeForTop.setDuration(1500);
        
        AnimationSet bringToLeftFromTopAnimationSet = new AnimationSet(true);
        bringToLeftFromTopAnimationSet.addAnimation(setSizeForTop);
        bringToLeftFromTopAnimationSet.addAnimation(bringToLeftFromTopAnimation);
        // Fill-after keeps the card enlarged once the 1.5 s animation ends. The AnimationSet
        // shares its interpolator between the scale and the move.
        bringToLeftFromTopAnimationSet.setFillAfter(true);
        bringToLeftFromTopAnimationSet.setFillEnabled(true);
        
        
      
        bringToLeftFromTopAnimationSet.setInterpolator(new LinearInterpolator());
        
    
        // When the animation ends, the transparent panel is laid over the card.
        bringToLeftFromTopAnimationSet.setAnimationListener(new consultarCartaOnAnimationListener(pos));

      img.setVisibility(View.INVISIBLE);
      img.startAnimation(bringToLeftFromTopAnimationSet);
      // Kept so that onBackPressed can play this same set in reverse.
      aRevertir = bringToLeftFromTopAnimationSet;  
      
      img.bringToFront();
      img.setClickable(true);
      this.descripcion = true;
     
      
      hideEverything(pos);
      
      
      // Removes the tap listeners from every other face, so only the enlarged card reacts until
      // the back key restores them.
      for (Integer i: getTiradaRepresentacion().keySet()) {
    	  if (pos!=i)findViewById(getTiradaRepresentacion().get(i).getCartaCara()).setOnClickListener(null);
           
       }
   
      
      
    }
    
    
    /**
     * Sizes the description panel to the screen minus the banner, shifted up 10 pixels like the
     * card. The panel is made fully transparent (alpha 0) and placed on top, so that it takes the
     * next tap.
     */
    private void descripcionToFront(int clave) {
    	
    	vistaActual.getVista().setVisibility(View.INVISIBLE);
    	
        
      LinearLayout ll;
      
      Log.d("----", "H"+ vistaActual.getHeight());
      Log.d("----", "W"+ vistaActual.getWidth());
      Log.d("----", "T"+ vistaActual.getTop());
      Log.d("----", "L"+ vistaActual.getLeft());

      
   	   Carta carta = tirada.getTirada().get(clave);
     	   InputStream imagen = carta.getImageAsInputStream();
     	   Bitmap c = BitmapFactory.decodeStream(imagen);
     	   cerrar(imagen);
       
          if (carta.getInvertida()) c = ImageHelper.rotate180Imagen(c);
          
          Display display = getWindowManager().getDefaultDisplay(); 
      
          float width = display.getWidth();
      	  height = display.getHeight()-BANNER_SIZE;
           
          ll = (LinearLayout)findViewById(R.id.contenidoDescripcion);
          RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)width, (int)height);
          params.setMargins(0, -10, 0, 0);
          
          
          ll.setLayoutParams(params);
          ll.setVisibility(View.VISIBLE);
          
          ll.setBackgroundColor(0x00ffffff);
         
          ll.bringToFront();
   	      
   	       ll.setOnClickListener(new leerCartaOnClickListener(clave));
    	      
          Log.d("----", "H"+ ll.getHeight());
          Log.d("----", "W"+ ll.getWidth());
          Log.d("----", "T"+ ll.getTop());
          Log.d("----", "L"+ ll.getLeft());
    	
    }

	/**
	 * Fills and shows the reading panel for position clave on a blank card background. It is also
	 * set as the listener of the text views, so tapping them repeats the same fill.
	 */
	private class leerCartaOnClickListener implements
	View.OnClickListener {
		private Integer clave;
		
		public leerCartaOnClickListener(Integer clave) {
			this.clave = clave;
		}
		
		
		public void onClick(View v) {
			vistaActual.getVista().setVisibility(View.INVISIBLE);
			
			LinearLayout ll;
			ll = (LinearLayout)findViewById(R.id.contenidoDescripcion);
			
			@SuppressWarnings("deprecation")
			Bitmap c = BitmapFactory.decodeResource(getResources(), R.drawable.carta_vacia_hd);
			
			ll.setBackgroundDrawable(new BitmapDrawable(c));
			ll.setVisibility(View.VISIBLE);
			ll.bringToFront();
			
			
			
			Carta carta = tirada.getTirada().get(clave);
			
			
			TextView tv = (TextView)findViewById(R.id.textoDescripcion);
			 tv.setVisibility(View.VISIBLE);
			 
			 tv = (TextView)findViewById(R.id.tipoDescripcion);
			 tv.setVisibility(View.VISIBLE);
			 
			 tv = (TextView)findViewById(R.id.nombreCarta);
			 tv.setVisibility(View.VISIBLE);
			 
			 tv = (TextView)findViewById(R.id.significadoCarta);
			 tv.setVisibility(View.VISIBLE);
			 
			 Typeface gothican = Typeface.createFromAsset(getAssets(),  "gothican.ttf");
			 // Position meaning: the string resource is looked up by the label the spread gives
			 // this position.
			 tv.setText(getResources().getString(getResourceEtiqueta(clave)));
			 tv.setTypeface(gothican);
			
			 tv = (TextView)findViewById(R.id.textoDescripcion);
			 tv.setVerticalScrollBarEnabled(true);
			 tv.setMovementMethod(new ScrollingMovementMethod());
			 
            tv.setTextColor(Color.argb(255, 1,1,1));
            
            Typeface fanwood = Typeface.createFromAsset(getAssets(),  "Fanwood.otf");
            tv.setOnClickListener(this);
            tv.setTypeface(fanwood);
            
            tv = (TextView)findViewById(R.id.nombreCarta);
            tv.setText(carta.getNombre());
            tv.setTextColor(Color.argb(255, 1,1,1));
            tv.setOnClickListener(this);
            tv.setTypeface(gothican, Typeface.BOLD);
            
            
		    tv = (TextView)findViewById(R.id.tipoDescripcion);
            tv.setText(getResources().getString(R.string.descripcion));
            tv.setTextColor(Color.argb(255, 1,1,1));
            tv.setOnClickListener(this);
            
            
            tv = (TextView)findViewById(R.id.textoDescripcion);
	    
            // Inverted cards show their inverted general meaning and upright cards their plain
            // one.
            tv.setText(carta.getInvertida()?carta.getGeneral_invertida():carta.getGeneral());
	       
             
             descripcion = false;
             // lectura makes the next back key close only the panel.
             lectura = true;
			
			
		}
	
	}


	private class consultarCartaOnClickListener implements
			View.OnClickListener {
		
		private Integer clave;
		
		public consultarCartaOnClickListener(Integer clave) {
			this.clave = clave;
		}

		public void onClick(View v) {
 			
			// The second tap on this view opens the text instead of enlarging again.
			v.setOnClickListener(new leerCartaOnClickListener(this.clave));
			// The geometry must be saved before aumentar, which moves the view. onBackPressed and
			// the panel methods read vistaActual.
			vistaActual = new RecuperarPosicion(v.getHeight(), v.getWidth(), v.getLeft(), v.getTop(),v,clave);
			
			
			aumentar(v, clave);
			Toast.makeText(getContext(), "Pulsa sobre la carta para consultar su significado", Toast.LENGTH_SHORT).show();   
	
		}

	}
	
	private class consultarCartaOnAnimationListener implements
	Animation.AnimationListener {
		
		private int clave;
		
		public consultarCartaOnAnimationListener(int pos) {
			this.clave= pos;
		}

		public void onAnimationStart(Animation animation) {

		}

		public void onAnimationRepeat(Animation animation) {

		}

		/**
		 * Records which card is enlarged, then lays the panel over it.
		 */
		public void onAnimationEnd(Animation animation) {
			claveActual = clave;
			descripcionToFront(clave);
			

		}

	}

	
	
	private class consultarCartaOnAnimationCruzadaListener implements
	Animation.AnimationListener {
		
		private int clave;
		
		public consultarCartaOnAnimationCruzadaListener(int pos) {
			this.clave= pos;
		}

		public void onAnimationStart(Animation animation) {

		}

		public void onAnimationRepeat(Animation animation) {

		}

		/**
		 * Enlarges the stored view when this animation ends; vistaActual must already be set.
		 */
		public void onAnimationEnd(Animation animation) {
			aumentar(vistaActual.getVista(), clave);
		}

	}

	
	private class descubrirCartaOnClickListener implements
			View.OnClickListener {

		private Carta carta;
		private int cara;
		private int fondoCarta;
		private Integer posicion; 

		public descubrirCartaOnClickListener(Carta carta,Integer pos, int cara, int fondoCarta) {
			this.carta = carta;
			this.cara = cara;
			this.fondoCarta = fondoCarta;
			this.posicion = pos;

		}

		/**
		 * Turns the tapped back face up. If the turning pass already turned it, the call returns
		 * without effect.
		 */
		public void onClick(View v) {
			
			descubirCarta(carta,posicion, cara, fondoCarta);
			
		}

	}

	
	
	
	  /**
	   * Writes the view's drawing cache as a PNG to a fixed path on external storage, printing any
	   * failure.
	   */
	  private void getScreen(int layout) {
		  View rootView = findViewById(layout);
		  Bitmap b1 = rootView.getDrawingCache(); 	   
		  File f = new File("/sdcard/test.png");
		  try {
		    f.createNewFile();
		    FileOutputStream fos = new FileOutputStream(f);
		    b1.compress(Bitmap.CompressFormat.PNG, 100, fos);
		    fos.close();
		  } catch (Exception e) {   
		      e.printStackTrace(); 
		  }
		 }
	  
	  
	  @Override
	 		public void onBackPressed() {

		  Log.d(MainIxroRia.class.getCanonicalName(),"onBackPressed");
		  // Back undoes one level at a time. It closes the reading panel and leaves the card
		  // enlarged, or shrinks an enlarged card, or otherwise falls through to the default back
		  // action.
		  if (lectura) {
			  LinearLayout ll;
				ll = (LinearLayout)findViewById(R.id.contenidoDescripcion);
				ll.setVisibility(View.INVISIBLE);
				
				 TextView	tv = (TextView)findViewById(R.id.significadoCarta);
				 tv.setVisibility(View.INVISIBLE);
				 
		         tv = (TextView)findViewById(R.id.textoDescripcion);
	             tv.setVisibility(View.INVISIBLE);
	             
	             tv = (TextView)findViewById(R.id.tipoDescripcion);
				 tv.setVisibility(View.INVISIBLE);
				 
	             tv = (TextView)findViewById(R.id.nombreCarta);
	             tv.setVisibility(View.INVISIBLE);
	             
	             lectura =false;
		  }
		  else if (vistaActual != null) {
			  
			  showEverything();
		      // Replays the stored enlarge in reverse. The listener is removed so that the end of
		      // the shrink does not reopen the panel.
		      aRevertir.setInterpolator(new ReverseInterpolator());
		      aRevertir.setAnimationListener(null);
		      vistaActual.getVista().startAnimation(aRevertir);
			  vistaActual = null;
			  
			  
			  // Gives every face its enlarge-on-tap listener again, undoing the removal done in
			  // aumentar.
			  for (Integer i: getTiradaRepresentacion().keySet()) {
				  ImageView c1 = (ImageView)findViewById(getTiradaRepresentacion().get(i).getCartaCara());
				  c1.setOnClickListener(new consultarCartaOnClickListener(i));
		       }
		  }
	  else  super.onBackPressed(); 
			  
		  
		  // Resets the text to its top, so the next card opens unscrolled.
		  TextView tv = (TextView)findViewById(R.id.textoDescripcion);
          tv.scrollTo(0,0);
	 	}

	 
	
	/**
	 * Turns the spread's label for the position into a string resource id; Resources.getIdentifier
	 * returns 0 when no string has that name.
	 */
	protected int getResourceEtiqueta(Integer clave) {
		String e = getEtiqueta(clave);
		return getResources().getIdentifier(e, "string", getPackageName());
	}



	protected String getEtiqueta(Integer clave) {
		return tirada.getEtiqueta(clave);
	}
}
