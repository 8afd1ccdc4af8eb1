/*
 * Observer that owns a maxDropOff and, when forgotten or abandoned, passes it with a new
 * LeftCompositionCancellationException to maxPickUp.Aircraft; being remembered does nothing. The
 * accessor returns the maxDropOff given to the constructor.
 */
package com.google.internal;

import java.util.concurrent.CancellationException;

public final class BatchResponseNotification implements FavoritesTransferV1FavoritesTransferListener {
    private final maxDropOff dropOff;

    public BatchResponseNotification(maxDropOff dropOff) {
        this.dropOff = dropOff;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        maxPickUp.Aircraft(this.dropOff, (CancellationException) new androidx.compose.runtime.LeftCompositionCancellationException());
    }

    @Override
    public final void onAbandoned() {
        maxPickUp.Aircraft(this.dropOff, (CancellationException) new androidx.compose.runtime.LeftCompositionCancellationException());
    }

    public final maxDropOff ActivityViewModelLazyKtviewModels1() {
        return dropOff;
    }
}
