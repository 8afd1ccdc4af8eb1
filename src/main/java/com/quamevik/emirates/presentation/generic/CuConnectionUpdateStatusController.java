/*
 * Shows or hides the notification strip based on whether the device has a connected network. The
 * fragment forwards network changes and show/hide requests through its Listener interface, and
 * this controller passes them to the view. The constructor runs one check immediately, so the
 * strip starts in the right state.
 */
package com.quamevik.emirates.presentation.generic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CuConnectionUpdateStatusController implements CuConnectionUpdateStatusFragment.Listener {

    private CuConnectionUpdateStatusView mView;

    public CuConnectionUpdateStatusController(CuConnectionUpdateStatusView cuConnectionUpdateStatusView) {
        mView = cuConnectionUpdateStatusView;
        onConnectionUpdate();
    }

    @Override
    public void onConnectionUpdate() {

        if (isNetworkAvailable()) {
            mView.hideNotification();
        } else {
            // Id 4 selects the no-connection display in the view's switch, which takes no time,
            // hence null.
            mView.showCuNotification(4, null);
        }
    }

    @Override
    public void onShowCuNotification(int notificationId, String lastUpdateTime) {
        mView.showCuNotification(notificationId, lastUpdateTime);
    }

    @Override
    public void onHideCuNotification() {
        mView.hideNotification();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mView.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; a null NetworkInfo
        // counts as unavailable.
        return !(networkInfo == null || !networkInfo.isConnected());
    }
}
