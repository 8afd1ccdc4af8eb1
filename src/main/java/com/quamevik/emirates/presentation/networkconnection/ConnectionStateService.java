/*
 * Checks network availability on the IntentService worker thread each time the service is started,
 * and records the result in ConnectionChecker.
 */
package com.quamevik.emirates.presentation.networkconnection;

import android.app.IntentService;
import android.content.Intent;

import com.quamevik.emirates.connectivity.ConnectionChecker;

public class ConnectionStateService extends IntentService {

    public ConnectionStateService() {
        // The simple class name becomes the name of the worker thread that IntentService creates.
        super(ConnectionStateService.class.getSimpleName());

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        INetworkConnection networkconnection = new NetworkConnectionHelper();
        boolean isConnected = networkconnection.isNetworkAvailable(getApplicationContext());
        ConnectionChecker.reset();
        ConnectionChecker.updateConnectionState(isConnected);
    }

}
