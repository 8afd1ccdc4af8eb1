package aero.panasonic.inflight.services.sync;

import java.util.HashMap;
import java.util.Map;

/**
 * This class maintains Map of registered IRemoteSyncAdapter's
 * Each IRemoteSyncAdapter may belong to one of following groups
 * GroupName.PREFERENCES
 * GroupName.BOOKMARKS
 * GroupName.PLAYLIST
 * GroupName.PROFILE
 *
 * Adapters are registered through
 * RemoteSyncAdapterManager.getInstance().registerAdapter(type, adapter)
 * and grouped by adapter.getGroupName().
 */
public class RemoteSyncAdapterManager {
    /**
     * Each class implementing IRemoteSyncAdapter is separated
     * overall by it's type
     */
    public enum Type {
        SEAT,
        GROUND
    }

    /**
     * Classes implementing IRemoteSyncAdapter belong to one of the following groups
     */
    public enum GroupName {
        PREFERENCES("preferences"),
        BOOKMARKS("bookmark"),
        PLAYLIST("playlist"),
        PROFILE("profile");

        String gName;

        GroupName(String groupName) {
            gName = groupName;
        }

        public final String toString() {
            return gName;
        }
    }

    // Map of the IRemoteSyncAdapter separated by different group names
    // Inner Map is separated by Type
    private Map<GroupName,Map<Type, IRemoteSyncAdapter>> adaptersByGroup = new HashMap<GroupName,Map<Type, IRemoteSyncAdapter>>();

    // Map of the IRemoteSyncAdapterRegisterListener separated by different group names.
    // Each group can have only one IRemoteSyncAdapterRegisterListener registered
    private Map<GroupName, IRemoteSyncAdapterRegisterListener> listenersByGroup =
            new HashMap<GroupName, IRemoteSyncAdapterRegisterListener>();

    // Single instance of object
    private static RemoteSyncAdapterManager instance;

    private RemoteSyncAdapterManager() {

    }

    /**
     * Synchronized so two threads calling this first at the same time still get a single instance.
     */
    public static synchronized RemoteSyncAdapterManager getInstance() {
        if (instance == null)
            instance = new RemoteSyncAdapterManager();

        return instance;
    }

    /**
     * Registers an IRemoteSyncAdapter under its group and notifies the group's listener
     * @param type
     * @param adapter
     * @return always true
     */
    public boolean registerAdapter(Type type, IRemoteSyncAdapter adapter) {
        // Adapters are keyed by their own group, then by type. Registering a second adapter with
        // the same type in the same group replaces the first one.
        Map<Type, IRemoteSyncAdapter> groupAdapter = adaptersByGroup.get(adapter.getGroupName());
        if (groupAdapter == null) {
            groupAdapter = new HashMap<Type, IRemoteSyncAdapter>();
        }
        groupAdapter.put(type, adapter);
        // Storing the map back creates the group entry on the first registration. For a group that
        // already exists, it puts back the same map.
        adaptersByGroup.put(adapter.getGroupName(), groupAdapter);
        IRemoteSyncAdapterRegisterListener l = listenersByGroup.get(adapter.getGroupName());
        if (l != null) {
            l.onAdapterRegistered(type, adapter.getRefId(), adapter);
        }
        return true;
    }

    // Used to unregister the class objects(Server/Client)
    public boolean unregisterAdapter(Type type, IRemoteSyncAdapter adapter) {
        Map<Type, IRemoteSyncAdapter> groupAdapter = adaptersByGroup.get(adapter.getGroupName());
        // Returns false only when the group has no adapters. Otherwise it returns true and
        // notifies the listener, even if the type was never registered.
        if (groupAdapter == null || groupAdapter.isEmpty()) {
            return false;
        }
        // Removal goes by type only, so whatever adapter is stored under that type is dropped,
        // even if it is not the one passed in.
        groupAdapter.remove(type);
        IRemoteSyncAdapterRegisterListener l = listenersByGroup.get(adapter.getGroupName());
        if (l != null) {
            l.onAdapterUnregistered(type, adapter.getRefId(), adapter);
        }
        return true;
    }

    /**
     * Returns the stored inner map itself, so changes made by the caller affect the registry.
     * Returns null for a group that never had an adapter registered.
     */
    public Map<Type, IRemoteSyncAdapter> getAdapter(GroupName groupName) {
        return adaptersByGroup.get(groupName);
    }

    // This will register a listener wrt to the IRemoteSyncAdapter group name
    // To get notified when adapters of that group are registered or unregistered
    public void setRemoteAdapterRegisteredListener(GroupName groupName, IRemoteSyncAdapterRegisterListener listener) {
        // Only one listener per group is kept, so this replaces any earlier one. Passing null
        // stops notifications for the group.
        listenersByGroup.put(groupName, listener);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        adaptersByGroup.clear();
        adaptersByGroup = null;
        instance = null;
    }
}
