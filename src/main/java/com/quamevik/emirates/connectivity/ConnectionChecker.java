package com.quamevik.emirates.connectivity;

/**
 * The last network state that ConnectionStateService recorded. Until a state is recorded (or after
 * reset) the device counts as connected, so requests still go out and fail on their own.
 */
public final class ConnectionChecker {

    private static Boolean connected;

    private ConnectionChecker() {
    }

    /** Makes sure a state is held before it is read: connected when none was recorded. */
    public static synchronized void init() {
        if (connected == null) {
            connected = Boolean.TRUE;
        }
    }

    /** Same as init: reading the state needs no more than the one recorded. */
    public static void check() {
        init();
    }

    public static synchronized boolean isConnected() {
        return connected == null || connected;
    }

    public static synchronized void reset() {
        connected = null;
    }

    public static synchronized void updateConnectionState(boolean isConnected) {
        connected = isConnected;
    }
}
