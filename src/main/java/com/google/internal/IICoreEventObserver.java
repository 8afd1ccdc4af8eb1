/*
 * Abstract base that declares four no-argument methods, each returning a
 * setServiceLightsEventListener; subclasses decide what each one returns.
 */
package com.google.internal;

public abstract class IICoreEventObserver {
    public IICoreEventObserver() {
    }

    public abstract setServiceLightsEventListener AddShoppingCartItemsRequestOnShoppingCartItemAddListener();

    public abstract setServiceLightsEventListener DeleteShoppingCartRequest();

    public abstract setServiceLightsEventListener DeleteShoppingCartRequestOnShoppingCartDeleteListener();

    public abstract setServiceLightsEventListener setOnShoppingCartCreateListener();
}
