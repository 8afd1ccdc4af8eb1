package aero.panasonic.inflight.services.ifeservice.aidl;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;

interface ISystemEventCallback {
    void onSystemEvent(in List<EventDetail> detailList);
    void onSubscribeDone();
    void onUnsubscribeDone();
    void onPaStatusChanged(int status);
    void onDecompressionStatusChanged(boolean state);
}
