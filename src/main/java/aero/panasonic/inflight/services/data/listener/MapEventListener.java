package aero.panasonic.inflight.services.data.listener;

/**
 * Receives the broadcast map's images (as file paths) and the result of activating a map.
 */
public interface MapEventListener {

    void onImageReceived(String path);

    void onActivateMapDone(int activateCode);

    void onError(String error);
}
