package com.ixroria;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import com.ixroria.model.bbdd.ArcanoBBDD;

public class CartaDelDia extends CartaSimple {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Started from the widget, the main screen may never have loaded MainIxroRia.baraja.
		ArcanoBBDD arcanoBBDD = new ArcanoBBDD(this);
		this.baraja = arcanoBBDD.getBaraja();
		super.onCreate(savedInstanceState);
		// The layout must be set before init(), which looks up its views by id.
		setContentView(getContentView());
		this.i = -1;
		this.tirada = initTirada();
		this.tope = this.tirada.getTirada().size();
		this.init();
		primera = true; //la primera carta de la tirada es la barajada
		
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Extras are null when the intent carries none, so nothing is read then.
		if (extras != null) {
		    int mAppWidgetId = extras.getInt(
		            AppWidgetManager.EXTRA_APPWIDGET_ID, 
		            AppWidgetManager.INVALID_APPWIDGET_ID);
		    // The widget host keeps the widget only when it gets its id back with RESULT_OK.
		    setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId));
		}
		
	}
	
}
