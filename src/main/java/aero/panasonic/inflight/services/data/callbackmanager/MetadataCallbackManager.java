/*
 * Supplies one shared metadata listener whose category handler does nothing, so received
 * categories are dropped.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.MetadataListener;

public class MetadataCallbackManager {
    private final MetadataListener listener = new NoOpMetadataListener();

    public MetadataListener getMetadataListener() {
        return listener;
    }
}
