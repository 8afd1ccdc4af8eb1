/*
 * Final metadata listener whose category handler has an empty body, so every category is dropped.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.MetadataListener;

final class NoOpMetadataListener implements MetadataListener {
    @Override
    public final void onCategoryReceived(String category) {
        // Intentionally ignores received categories
    }
}
