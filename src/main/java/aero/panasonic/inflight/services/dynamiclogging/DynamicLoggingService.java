package aero.panasonic.inflight.services.dynamiclogging;

import aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

/**
 * The internal service IfeService hands out for InFlightServices.INTERNAL: it tells a client the
 * log level this process logs at, as an ordinal of Log.LOG_LEVEL, so the client can log at the
 * same level. One instance per process.
 */
public class DynamicLoggingService extends IDynamicLoggingService.Stub {

    private static DynamicLoggingService instance;

    private DynamicLoggingService() {
    }

    public static synchronized DynamicLoggingService getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicLoggingService();
        }
        return instance;
    }

    @Override
    public int getLogLevel() {
        return Log.getLogLevel().ordinal();
    }
}
