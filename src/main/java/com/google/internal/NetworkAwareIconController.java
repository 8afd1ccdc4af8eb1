/*
 * Tints an ImageView and turns its click handling on or off according to network availability.
 * attach stores the view and registers for connectivity broadcasts, each broadcast rechecks the
 * network, and detach unregisters. attach must run before any broadcast arrives, because onReceive
 * uses the stored view.
 */
package com.google.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

public final class NetworkAwareIconController extends BroadcastReceiver implements IconBinding, View.OnClickListener {
    private final AppCompatContextProvider appCompatContextProvider;
    private final Context appContext;
    private final HybridIbeUiModule.ClickHandler clickHandler;
    private ImageView imageView;
    private final NetworkChecker networkChecker;

    public NetworkAwareIconController(HybridIbeUiModule.ClickHandler clickHandler, Context context, NetworkChecker networkChecker, AppCompatContextProvider appCompatContextProvider) {
        this.clickHandler = clickHandler;
        this.appContext = context;
        this.networkChecker = networkChecker;
        this.appCompatContextProvider = appCompatContextProvider;
    }

    @Override
    public final void attach(ImageView imageView) {
        this.imageView = imageView;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registers on appContext, the same context that detach later unregisters from.
        this.appContext.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onClick(View view) {
        // Forwards clicks without checking the network; onReceive decides whether this listener is
        // set at all.
        this.clickHandler.handleClick();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppCompatContextProvider colorProvider;
        int colorRes;
        // Broadcasts with any other action are ignored and leave the icon as it is.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // When the network is available, the icon gets this controller as its click listener
            // and the brand red tint. When it is not, the listener is cleared and a gray tint is
            // applied.
            if (this.networkChecker.isNetworkAvailable()) {
                ClickListeners.setOnClickListener(this.imageView, this);
                colorProvider = this.appCompatContextProvider;
                colorRes = BrandR.color.emirates_red_color;
            } else {
                ClickListeners.setOnClickListener(this.imageView, null);
                colorProvider = this.appCompatContextProvider;
                colorRes = CoreR.color.icon_color_gray;
            }
            this.imageView.setColorFilter(colorProvider.getColor(colorRes));
        }
    }

    @Override
    public final void detach() {
        try {
            // Unregistering a receiver that was never registered, or unregistering it twice,
            // throws IllegalArgumentException; the exception is logged, not propagated.
            this.appContext.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            ExceptionLogger.log(e);
        }
    }
}
