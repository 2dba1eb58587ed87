/*
 * Creates the TIRADA table, seeds one unpurchased row for tirada_cruz when the database is first
 * created, and reports whether a named tirada is purchased. Each isPurchased call opens the
 * readable database, queries by name and closes it before returning.
 */
package com.ixroria.model.bbdd;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TiradaSQLiteHelper extends SQLiteOpenHelper {

    String sqlCreate = "CREATE TABLE TIRADA (NAME TEXT, COMPRADA NUMBER)";

    public TiradaSQLiteHelper(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version){
        super(contexto, nombre, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sqlCreate);
        // Seeds the default entry with COMPRADA 0, so it reads as not purchased.
        db.execSQL("INSERT INTO TIRADA (NAME, COMPRADA) VALUES ('tirada_cruz', "+0+")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public boolean isPurchased(String name){
        // Stays null when no row matches, and the return turns that into false.
        Boolean comprada = null;
        SQLiteDatabase db = this.getReadableDatabase();

        if(db != null){
            String[] args = new String[] {name};
            Cursor c = db.rawQuery(" SELECT COMPRADA FROM TIRADA WHERE NAME = ?", args);
            //Nos aseguramos de que existe al menos un registro
            if (c.moveToFirst()) {
                //Recorremos el cursor hasta que no haya más registros
                do {
                    Integer compradaInt = c.getInt(c.getColumnIndex("COMPRADA"));
                    // Any nonzero value counts as purchased; with duplicate names, the last row
                    // read decides.
                    comprada = compradaInt != 0;
                } while(c.moveToNext());
            }
            c.close();
        }
        db.close();
        return comprada != null && comprada;
    }
}
