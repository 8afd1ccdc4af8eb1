package aero.panasonic.inflight.services.ifedataservice.aidl.crewcart;

import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartCallback;

interface ICrewCartService {
    boolean isCompatible(int majorVersion, int minorVersion, String interfaceName);
    void registerCrewCartCallback(int serviceId, ICrewCartCallback callback);
    void unregisterCrewCartCallback(int serviceId);
    String sendCrewCartRequest(int serviceId, in CrewCartRequestParcelable requestParcelable);
}
