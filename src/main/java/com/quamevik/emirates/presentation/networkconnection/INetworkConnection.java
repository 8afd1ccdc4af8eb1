/*
 * Abstraction over a connectivity check; ConnectionStateService uses NetworkConnectionHelper as
 * its implementation.
 */
package com.quamevik.emirates.presentation.networkconnection;

import android.content.Context;

public interface INetworkConnection{
    public boolean isNetworkAvailable(Context context);

}
