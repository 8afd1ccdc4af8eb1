package aero.panasonic.inflight.services.sync;

/**
 * Told when an adapter of its group is registered in or unregistered from
 * RemoteSyncAdapterManager, with the adapter's type and reference id.
 */
public interface IRemoteSyncAdapterRegisterListener {

    void onAdapterRegistered(RemoteSyncAdapterManager.Type type, int refId, IRemoteSyncAdapter adapter);

    void onAdapterUnregistered(RemoteSyncAdapterManager.Type type, int refId, IRemoteSyncAdapter adapter);
}
