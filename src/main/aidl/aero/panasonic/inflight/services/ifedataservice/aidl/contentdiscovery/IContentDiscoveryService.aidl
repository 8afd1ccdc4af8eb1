package aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery;

import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback;

interface IContentDiscoveryService {
    void registerContentDiscovery(IContentDiscoveryCallback callback, int refId);
    String sendContentDiscoveryRequest(in ContentDiscoveryRequestParcelable contentDiscoveryRequest, int refId, boolean isPersonalised);
    void unregisterContentDiscovery(int refId);
    void cancelContentDiscoveryRequest(int refId, String requestId);
}
