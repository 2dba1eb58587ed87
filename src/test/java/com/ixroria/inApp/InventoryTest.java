/*
 * Plain JUnit test of Inventory that needs no Android runtime. Inventory stores details and
 * purchases keyed by id and replaces an entry when the id repeats. It reports absence with false
 * or null, hands out lists that callers cannot use to change it, and erases by sku.
 */
package com.ixroria.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class InventoryTest {

	@Test
	public void guardaDetallesYComprasPorIdYElUltimoSustituyeAlAnterior() {
		Inventory inventory = new Inventory();
		TiradaDetails cruz = new TiradaDetails("tirada_cruz");
		Purchase compra = new Purchase("tirada_cruz");
		inventory.addTiradaDetails(cruz);
		inventory.addPurchase(compra);

		assertSame(cruz, inventory.getTiradaDetails("tirada_cruz"));
		assertSame(compra, inventory.getPurchase("tirada_cruz"));
		assertTrue(inventory.hasDetails("tirada_cruz"));
		assertTrue(inventory.hasPurchase("tirada_cruz"));
		assertFalse(inventory.hasDetails("tirada_piramide"));
		assertFalse(inventory.hasPurchase("tirada_piramide"));
		// An unknown sku yields null rather than an exception.
		assertNull(inventory.getPurchase("tirada_piramide"));

		Purchase otra = new Purchase("tirada_cruz");
		TiradaDetails otros = new TiradaDetails("tirada_cruz");
		// With the same sku again, the newer purchase replaces the older, leaving one entry.
		inventory.addPurchase(otra);
		inventory.addTiradaDetails(otros);
		assertSame(otra, inventory.getPurchase("tirada_cruz"));
		assertSame(otros, inventory.getTiradaDetails("tirada_cruz"));
		assertEquals(1, inventory.getAllPurchases().size());
	}

	@Test
	public void borraComprasYDevuelveCopias() {
		Inventory inventory = new Inventory();
		Purchase cruz = new Purchase("tirada_cruz");
		inventory.addPurchase(cruz);
		inventory.addPurchase(new Purchase("tirada_relacion"));

		assertEquals(new HashSet<String>(Arrays.asList("tirada_cruz", "tirada_relacion")),
				new HashSet<String>(inventory.getAllOwnedSkus()));
		// Clearing the returned collections leaves the inventory's own data untouched, as the
		// count of 2 shows.
		inventory.getAllOwnedSkus().clear();
		inventory.getAllPurchases().clear();
		assertEquals(2, inventory.getAllOwnedSkus().size());

		inventory.erasePurchase("tirada_relacion");
		// Erasing a sku that was never added is accepted silently.
		inventory.erasePurchase("tirada_piramide");
		assertFalse(inventory.hasPurchase("tirada_relacion"));
		// Only the cruz purchase remains, and it is the same object that was added.
		assertEquals(Arrays.asList(cruz), inventory.getAllPurchases());
	}
}
