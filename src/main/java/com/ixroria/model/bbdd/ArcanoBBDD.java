/*
 * Wraps a helper opened on database "DBArcanos", schema version 1, and forwards baraja reads to
 * it.
 */
package com.ixroria.model.bbdd;

import android.app.Activity;

import com.ixroria.model.Baraja;

public class ArcanoBBDD {

    ArcanoSQLiteHelper db;

    public ArcanoBBDD(Activity activity) {
        db = new ArcanoSQLiteHelper(activity, "DBArcanos", null, 1);
    }

    public Baraja getBaraja(){
        return db.getBaraja();
    }
}
