package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

class BuildConfig {
    /**
     * Constant for logging purpose
     */
    private static String TAG = "BuildConfig";

    public BuildConfig() {
        Log.v(TAG, "RequestAdapter constructor called");
    }

    protected static void dispatch(ServiceRequest job) {
        Log.v(TAG, "job == null ? false");
        Log.v(TAG, "job.getServiceType() = " + job.getServiceType());
        RequestHandler requestHandler = (RequestHandler) Registry.getQueueManager().getHandler(job.getServiceType());
        if(requestHandler != null) {
            Log.v(TAG, "addToRequestQueue()");
            requestHandler.handleRequest(job);
        }
        else
            Log.e(TAG, "request queue is null");
    }

        protected static void cancelRequest(ServiceType serviceType, String tag) {
        RequestHandler requestHandler = (RequestHandler) Registry.getQueueManager().getHandler(serviceType);
        if(requestHandler != null) {
            requestHandler.cancelRequest(tag);
        }
    }

    protected static void cancelRequestByName(int requestCode, ServiceType serviceType) {
        RequestHandler requestHandler = (RequestHandler) Registry.getQueueManager().getHandler(serviceType);
        if(requestHandler != null) {
            requestHandler.cancelRequestByName(requestCode);
        }
    }
}
