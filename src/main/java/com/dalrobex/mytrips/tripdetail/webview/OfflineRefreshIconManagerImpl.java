/*
 * Keeps a refresh icon in step with network connectivity and forwards its taps to the web view
 * contract. attach() stores the icon and registers this object as a receiver for
 * connectivity-change broadcasts. Each matching broadcast calls refresh(), which asks
 * ConnectivityUtil and then either enables taps with a red tint or removes the listener with a
 * grey tint. detach() unregisters the receiver. attach() must come first, since refresh() uses the
 * stored icon.
 */
package com.dalrobex.mytrips.tripdetail.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.userinterface.R;

import timber.log.Timber;

public class OfflineRefreshIconManagerImpl extends BroadcastReceiver implements OfflineRefreshIconManager, View.OnClickListener {
    private final WebViewContract.OfflineRefreshIconManager offlineRefreshIconManager;
    private final Context context;
    private final ConnectivityUtil connectivityUtil;
    private final ColorProvider colorProvider;
    private ImageView refreshIcon;

    public OfflineRefreshIconManagerImpl(
            WebViewContract.OfflineRefreshIconManager offlineRefreshIconManager,
            Context context,
            ConnectivityUtil connectivityUtil,
            ColorProvider colorProvider
            ) {
        this.offlineRefreshIconManager = offlineRefreshIconManager;
        this.context = context;
        this.connectivityUtil = connectivityUtil;
        this.colorProvider = colorProvider;
    }


    @Override
    public void onClick(View v) {
        offlineRefreshIconManager.onRefreshIconClicked();
    }

    private void setupConnectivityChangeListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // The receiver is this same instance, so detach() can unregister it with the same
        // reference.
        context.registerReceiver(this, filter);
    }

    @Override
    public void attach(ImageView refreshIcon) {
        this.refreshIcon = refreshIcon;
        setupConnectivityChangeListener();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is the receiver of equals, so a null action gives false and skips the
        // refresh.
        if(isConnectivityAction(intent.getAction())) {
            refresh();
        }
    }

    private void refresh() {
        if(connectivityUtil.isNetworkAvailable()) {
            // Online: taps reach onRefreshIconClicked and the icon gets the red tint.
            refreshIcon.setOnClickListener(this);
            refreshIcon.setColorFilter(colorProvider.getColor(R.color.emirates_red_color));
        } else {
            // Offline: with no listener, taps on the icon do nothing.
            refreshIcon.setOnClickListener(null);
            refreshIcon.setColorFilter(colorProvider.getColor(com.dalrobex.ek.android.R.color.icon_color_gray));
        }
    }

    private boolean isConnectivityAction(String action) {
        return ConnectivityManager.CONNECTIVITY_ACTION.equals(action);
    }

    @Override
    public void detach() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, such as on detach() without attach() or a second detach(). It is logged, not
        // rethrown.
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }
}
