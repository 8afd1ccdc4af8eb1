/*
 * Declares an int-returning deserialize over a sync listener. It also has a default method that
 * returns null.
 */
package com.google.internal;

import aero.panasonic.inflight.services.sync.IRemoteSyncAdapterRegisterListener;

public interface FileUtil {
    int deserialize(IRemoteSyncAdapterRegisterListener listener);

    /**
     * Implementations that do not override this method return null.
     */
    public default Object IntrinsicKtwidthinlineddebugInspectorInfo1() {
        return null;
    }
}
