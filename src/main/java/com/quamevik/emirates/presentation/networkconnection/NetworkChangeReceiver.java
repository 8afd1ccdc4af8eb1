/*
 * On each broadcast it starts ConnectionStateService to recheck connectivity and then notifies
 * observers; startService returns at once, so observers can run before the new state is recorded.
 */
package com.quamevik.emirates.presentation.networkconnection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        context.startService(new Intent(context, ConnectionStateService.class));
        NetworkChangeObserver.getInstance().notifyNetworkObservers();
    }
}
