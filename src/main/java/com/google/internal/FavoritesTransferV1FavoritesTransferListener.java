/*
 * Listener with three argument-less callbacks whose behavior each implementer supplies.
 */
package com.google.internal;

public interface FavoritesTransferV1FavoritesTransferListener {
    public void onForgotten();
    public void onRemembered();
    public void onAbandoned();
}
