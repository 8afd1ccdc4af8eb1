/*
 * Wraps a MessageEvent and reports it as this object's Config.
 */
package com.google.internal;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.List;

public final class IFavoriteAdapterResponseListener implements getIICoreConfig<IFavoriteAdapter>, unSubscribe, ServiceLightEventListener {
    final MessageEvent setStatusBarBackground;
    /**
     * Static option key named camerax.core.streamSharing.captureTypes, with List as its value type
     * and null passed as the third argument.
     */
    public static final Config.Aircraft<List<UseCaseConfigFactory.CaptureType>> setOnHierarchyChangeListener = new getEventName<>("camerax.core.streamSharing.captureTypes", List.class, null);

    IFavoriteAdapterResponseListener(MessageEvent messageEvent) {
        this.setStatusBarBackground = messageEvent;
    }

    @Override
    public final Config unSubscribe() {
        return this.setStatusBarBackground;
    }
}
