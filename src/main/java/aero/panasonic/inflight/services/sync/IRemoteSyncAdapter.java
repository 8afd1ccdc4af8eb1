package aero.panasonic.inflight.services.sync;

import android.os.Bundle;

/**
 * An adapter that syncs data with a remote party (such as the paired seat), registered in
 * RemoteSyncAdapterManager under its group and type. sendRequest blocks until the remote party
 * answers and returns the answer.
 */
public interface IRemoteSyncAdapter {

    RemoteSyncAdapterManager.GroupName getGroupName();

    boolean isActive();

    int getPriority();

    void setPriority(int priority);

    int getRefId();

    boolean isAvailable();

    String sendRequest(Bundle requestParams);
}
