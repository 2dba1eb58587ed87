package com.ixroria.inApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents an inventory of SKU details and purchases.
 */
public class Inventory {
    /**
     * Both maps are keyed by id, so adding an entry with an existing id replaces the earlier one.
     */
    Map<String,TiradaDetails> mTiradaMap = new HashMap<String,TiradaDetails>();
    Map<String,Purchase> mPurchaseMap = new HashMap<String,Purchase>();

    /**
     * Only code in com.ixroria.inApp can create or fill an inventory.
     */
    Inventory() {}

    /** Returns the listing details for an tirada. */
    public TiradaDetails getTiradaDetails(String tirada) {
        return mTiradaMap.get(tirada);
    }

    /** Returns purchase information for a given tirada. Returns null if there is no purchase. */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    /** Returns whether or not there exists a purchase of the given tirada. */
    public boolean hasPurchase(String sku) {
        return mPurchaseMap.containsKey(sku);
    }

    /** Return whether or not details about the given tirada are available. */
    public boolean hasDetails(String tiradaId) {
        return mTiradaMap.containsKey(tiradaId);
    }

    /** Erase a purchase (locally) from the inventory, given its tirada. */
    public void erasePurchase(String sku) {
        // Erasing a sku that is not present does nothing.
        if (mPurchaseMap.containsKey(sku)) mPurchaseMap.remove(sku);
    }

    /** Returns a list of all owned product IDs. */
    List<String> getAllOwnedSkus() {
        // Returns a new list, so changing it does not affect the inventory.
        return new ArrayList<String>(mPurchaseMap.keySet());
    }

    /** Returns a list of all purchases. */
    List<Purchase> getAllPurchases() {
        return new ArrayList<Purchase>(mPurchaseMap.values());
    }

    void addTiradaDetails(TiradaDetails d) {
        mTiradaMap.put(d.getTiradaId(), d);
    }

    /**
     * Keyed by getSku(), the same key getPurchase and hasPurchase look up.
     */
    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getSku(), p);
    }
}
