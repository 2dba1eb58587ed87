/*
 * Holds a purchase's sku, set once in the constructor and read back.
 */
package com.ixroria.inApp;

/**
 * A purchase of a spread, kept in the Inventory under its sku.
 */
public class Purchase {
    String mSku;

    public Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() { return mSku; }
}
