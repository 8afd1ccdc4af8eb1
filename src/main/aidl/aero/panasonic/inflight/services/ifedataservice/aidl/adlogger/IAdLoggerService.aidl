package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback;

interface IAdLoggerService {
    boolean isCompatible(int clientVersion, int serviceVersion);
    void registerAdLoggerCallback(int clientId, IAdLoggerCallback callback);
    String sendAdLoggerRequest(int clientId, in AdLoggerRequestParcelable request);
    void unregisterAdLoggerCallback(int clientId);
}
