package aero.panasonic.inflight.services.data.listener;

/**
 * Receives the passenger announcement (PA) state and the decompression state.
 */
public interface SystemEventListener {

    void onPaStatusChanged(int type);

    void onDecompressionStatusChanged(boolean active);

    void onError(String error);
}
