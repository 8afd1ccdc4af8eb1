/*
 * Declares no methods of its own, only those inherited from ValueProvider.
 */
package com.google.internal;

public interface CreateShoppingCartRequestOnShoppingCartCreateListener extends ValueProvider {
}
