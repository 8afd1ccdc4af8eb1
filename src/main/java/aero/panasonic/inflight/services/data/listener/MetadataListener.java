package aero.panasonic.inflight.services.data.listener;

/**
 * Receives metadata categories as they arrive.
 */
public interface MetadataListener {

    void onCategoryReceived(String category);
}
