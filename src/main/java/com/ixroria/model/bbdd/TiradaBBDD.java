/*
 * Builds and holds a TiradaSQLiteHelper on database "DBTiradas", schema version 1.
 */
package com.ixroria.model.bbdd;

import android.app.Activity;

public class TiradaBBDD {

    TiradaSQLiteHelper db;

    public TiradaBBDD(Activity activity) {
        db = new TiradaSQLiteHelper(activity, "DBTiradas", null, 1);
    }

}
