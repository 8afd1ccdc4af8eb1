/*
 * A Runnable that only keeps a ShoppingCartRequest in a public field; its run method does nothing.
 */
package com.google.internal;

public final class AnalyticsFilterParcelable implements Runnable {
    public final ShoppingCartRequest startWakefulService;

    public AnalyticsFilterParcelable(ShoppingCartRequest shoppingCartRequest) {
        this.startWakefulService = shoppingCartRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
