package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Base for requests sent through AdLoggerController. The controller is held weakly, so a queued
 * request does not keep it reachable.
 */
abstract class RequestBase<ListenerType extends AdvertisementLogger.Listener> {

    private String contentType;
    private WeakReference<AdLoggerController> controllerRef;

    /**
     * Default Constructor.
     *
     * @param controller Ad Logger Service Controller.
     */
    RequestBase(AdLoggerController controller) {
        controllerRef = new WeakReference<>(controller);
    }

    public void executeAsync() {
        // If the controller has been collected, the request is dropped without notice.
        final AdLoggerController controller = controllerRef.get();
        if (null != controller) {
            controller.submitRequest(this);
        }
    }

    // Event invoked when response is available.
    abstract void onResponse(final Bundle response);

    // Convert Request to AdLoggerRequestParcelable.
    abstract AdLoggerRequestParcelable buildRequestParcelable();

    /**
     * Get the request content type
     *
     * @return the request content type
     */
    public String getContentType() {
        return this.contentType;
    }

    /**
     * Set the request content type
     *
     * @param contentType the request content type
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
