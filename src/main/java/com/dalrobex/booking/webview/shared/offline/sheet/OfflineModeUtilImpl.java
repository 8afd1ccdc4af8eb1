/*
 * Shows a bottom-sheet offline banner while the device has no network and hides it once the
 * network returns. attach stores the screen callback, fills the sheet's translated text, wires a
 * BottomSheetBehavior, and registers this object for connectivity broadcasts. Each broadcast runs
 * refresh, which asks ConnectivityUtil and then shows or hides the sheet. Showing empties the
 * screen's menu and swaps its home icon, saving the old values in a Backup, and hiding restores
 * them once. detach drops the callback, the sheet callback and the receiver registration.
 */
package com.dalrobex.booking.webview.shared.offline.sheet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.globalnavigation.MenuInfo;
import com.dalrobex.userinterface.common.span.SpanMaker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import timber.log.Timber;

public class OfflineModeUtilImpl extends BroadcastReceiver implements OfflineModeUtil {

    private final Context context;
    private final TranslationContentProvider translationContentProvider;
    /**
     * Stays null until attach gets a non-null sheet, so show and hide do nothing and isActive
     * reports false before that.
     */
    BottomSheetBehavior<LinearLayout> behavior;
    OfflineModeUtilCallback view;

    /**
     * Non-null only while offline mode has replaced the screen's menu and icon.
     */
    Backup backup;
    /**
     * Icon shown while offline; setHomeIcon changes only what the next save-and-swap uses.
     */
    int homeIcon = R.drawable.icn_close_actionbar;

    private LinearLayout bottomSheet;
    private final SpanMaker spanMaker;
    private final ConnectivityUtil connectivityUtil;

    public OfflineModeUtilImpl(Context context, TranslationContentProvider translationContentProvider, SpanMaker spanMaker, ConnectivityUtil connectivityUtil) {
        this.context = context;
        this.translationContentProvider = translationContentProvider;
        this.spanMaker = spanMaker;
        this.connectivityUtil = connectivityUtil;
    }

    @Override
    public boolean isActive() {
        return behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    @Override
    public void refresh() {
        // With no attached screen nothing is shown or hidden, so refresh is a no-op before attach
        // and after detach.
        if (view == null) return;

        if (connectivityUtil.isNetworkAvailable()) {
            hideOfflineMode();
        } else {
            showOfflineMode();
        }
    }

    @Override
    public void attach(OfflineModeUtilCallback callback, LinearLayout mBottomSheet) {
        // A null sheet leaves everything unattached: no callback, no behavior, and no receiver.
        if (mBottomSheet == null)
            return;
        view = callback;
        setupUIElements(mBottomSheet);
        setupBottomSheet(mBottomSheet);
        setupConnectivityChangeListener();
    }

    public void setupUIElements(LinearLayout mBottomSheet) {
        final TextView headline = mBottomSheet.findViewById(R.id.headline);
        final String headlineTranslation = translationContentProvider.getString("booking.offline_mode.HEADLINE");
        headline.setText(spanMaker.makeToolbarText(headlineTranslation));
        final TextView description = mBottomSheet.findViewById(R.id.description);
        description.setText(translationContentProvider.getString("booking.offline_mode.DESCRIPTION"));
    }

    public void setupConnectivityChangeListener() {
        // Connectivity changes
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Balanced by detach, which unregisters this receiver.
        context.registerReceiver(this, intentFilter);
    }

    public void setupBottomSheet(LinearLayout mBottomSheet) {
        this.bottomSheet = mBottomSheet;
        behavior = BottomSheetBehavior.from(mBottomSheet);
        behavior.addBottomSheetCallback(bottomSheetCallback);
        behavior.setHideable(true);
        // Starting collapsed lets the callback below hide the view until offline mode expands it.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheetView, int newState) {
            // A collapsed sheet is made GONE so it takes no layout space.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED && bottomSheet != null) {
                bottomSheet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSlide(View view, float v) {
        }
    };

    @Override
    public void detach() {
        view = null;
        if (behavior != null)
            behavior.removeBottomSheetCallback(bottomSheetCallback);

        try {
            // Also reached when attach returned early on a null sheet, leaving nothing registered.
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not registered
            Timber.e(e);
        }
    }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        String action = arg1.getAction();
        // Any other action is ignored, so only connectivity changes trigger a refresh.
        if (!isConnectivityAction(action)) {
            return;
        }
        refresh();
    }

    public boolean isConnectivityAction(String action) {
        return (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE"));
    }


    public void showOfflineMode() {
        if (behavior == null) return;
        if (bottomSheet != null) {
            bottomSheet.setVisibility(View.VISIBLE);
        }
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Only the first show after a hide saves state. For example, two offline broadcasts call
        // this twice, and the second sees backup already set, so it does not overwrite the real
        // menu with the empty array.
        if (view != null && backup == null) {
            backup = new Backup();
            backup.navigationBackup = view.replaceMenuItems(new MenuInfo[0]);
            backup.homeBackup = view.replaceHomeIcon(homeIcon);
        }
    }

    public void hideOfflineMode() {
        if (behavior == null) return;
        if (bottomSheet != null) {
            bottomSheet.setVisibility(View.GONE);
        }
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Restores the saved items and icon, then clears backup so the next show saves afresh.
        if (view != null && backup != null) {
            view.replaceMenuItems(backup.navigationBackup);
            view.replaceHomeIcon(backup.homeBackup);
            backup = null;
        }
    }

    @Override
    public void setHomeIcon(int res) {
        homeIcon = res;
    }
}
