/*
 * DeferrableSurface that wraps a Surface supplied at construction; the overridden provider returns
 * whatever isChannel.immediateFuture builds from that stored Surface.
 */
package com.google.internal;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

public final class IICoreQuery extends DeferrableSurface {
    private Surface surface;

    public IICoreQuery(Surface surface) {
        this.surface = surface;
    }

    @Override
    public final ListenableFuture<Surface> IFavoriteAdapterResponseListener() {
        return isChannel.immediateFuture(this.surface);
    }
}
