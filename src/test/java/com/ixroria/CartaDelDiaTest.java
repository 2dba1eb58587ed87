/*
 * Checks that the widget's configure activity deals and reads one card without the main screen
 * having loaded the deck. It finds that activity the way a widget host would, through the provider
 * XML linked to the update receiver. It then launches the activity with widget id 7 and checks the
 * result it returns.
 */
package com.ixroria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CartaDelDiaTest {

	/** Reads the configure activity from the widget receiver's provider XML, as a widget host does. */
	static String actividadDeConfiguracion() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Limiting the query to this package makes get(0) find this app's widget receiver.
		Intent actualizar = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
		ActivityInfo receptor = context.getPackageManager()
				.queryBroadcastReceivers(actualizar, PackageManager.GET_META_DATA).get(0).activityInfo;
		XmlResourceParser xml = context.getResources().getXml(receptor.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
		// This loop skips ahead to the root element, because the configure attribute is read from
		// the first start tag.
		while (xml.next() != XmlResourceParser.START_TAG) { }
		return xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
	}

	@Test
	public void elWidgetReparteSuCartaSinLaPantallaPrincipal() throws Exception {
		// The shared deck is cleared so that a deck loaded earlier cannot be used and the activity
		// must load its own.
		MainIxroRia.baraja = null;
		Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
		Class<? extends TiradaGenerica> clase = Class.forName(actividadDeConfiguracion()).asSubclass(TiradaGenerica.class);
		ActivityController<? extends TiradaGenerica> controller = Robolectric.buildActivity(clase, intent).setup();
		TiradasTest.esperar(5000);

		TiradaGenerica tirada = controller.get();
		TiradasTest.comprobarRepartida(tirada, 1);
		TiradasTest.leer(tirada, 0);
		// The field is still null because the activity put its deck in its own field, not in the
		// shared one.
		assertNull(MainIxroRia.baraja);
		assertEquals(22, tirada.baraja.getBaraja().size());
		assertEquals(android.app.Activity.RESULT_OK, shadowOf(tirada).getResultCode());
		assertEquals(7, shadowOf(tirada).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		controller.pause().stop().destroy();
	}
}
