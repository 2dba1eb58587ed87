/*
 * Holds a spread's id, set in the constructor and read through getTiradaId.
 */
package com.ixroria.inApp;

/**
 * The listing details of a spread, kept in the Inventory under its id.
 */
public class TiradaDetails {
    String mTiradaId;

    public TiradaDetails(String tiradaId) {
        mTiradaId = tiradaId;
    }

    public String getTiradaId() { return mTiradaId; }
}
