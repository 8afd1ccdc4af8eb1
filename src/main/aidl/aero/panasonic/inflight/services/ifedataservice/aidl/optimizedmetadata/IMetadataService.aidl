package aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;

interface IMetadataService {
    void registerMetadataCallback(IMetadataCallback callback, int referenceId, boolean isGround);
    void unregisterMetadataCallback(int referenceId);
    String sendMetadataRequest(in MetadataRequestParcelable metadataRequestParcelable, int referenceId, boolean isGround);
    boolean isCompatible(int majorVersion, int minorVersion, String interfaceName);
}
