package aero.panasonic.inflight.services.data.fs.volley;

/**
 * Told when a request to the IFE server fails.
 */
public interface RequestListener {
    void onError(int errorCode);
}
