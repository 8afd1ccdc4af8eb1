/*
 * Base for the app's dialog fragments: it picks a dialog style by subclass and screen size, lays
 * the view out right-to-left for one locale, and reacts to connectivity changes. A
 * NetworkConnectivityReceiver created in onViewCreated calls back onNetworkConnected or
 * onNetworkDisconnected. Those show or dismiss a single offline snackbar, then call the subclass
 * hooks onNetworkOnline or onNetworkOffline. The snackbar is anchored to whatever view the
 * subclass returns from getSnackBarAnchorView.
 */
package com.dalrobex.mytrips.basecomponent;

import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import com.dalrobex.common.NetworkConnectivityReceiver;
import com.dalrobex.mytrips.tripdetail.chauffeur.SelectChauffuerFragment;
import com.dalrobex.mytrips.tripdetail.itinerarychangereview.ItineraryChangeReviewFragment;
import com.dalrobex.mytrips.tripdetail.selectflight.SelectFlightFragment;

import java.util.Locale;

import javax.inject.Inject;

import o.AppDialogFragment;
import o.FeatureFlags;
import o.NetworkConnectivityListener;
import o.OfflineSnackBarBuilder;
import o.ScreenUtils;
import o.SnackBarManager;

public abstract class BaseDialogFragment extends AppDialogFragment implements NetworkConnectivityListener {
    @Inject
    public OfflineSnackBarBuilder offlineSnackBarBuilder;
    /**
     * Built lazily in showOfflineSnackBar and reset to null by offlineSnackBarCallback when
     * dismissed, so a later disconnect creates a fresh snackbar.
     */
    private Snackbar offlineSnackBar;

    public abstract void onNetworkOffline();

    public abstract View getSnackBarAnchorView();

    public abstract void onNetworkOnline();

    protected Snackbar.Callback offlineSnackBarCallback = new Snackbar.Callback() {
        @Override
        public final void onShown() {
        }

        @Override
        public final void onDismissed() {
            offlineSnackBar = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three listed trip-detail fragments share one style; every other subclass gets a
        // tablet or phone style, chosen by ScreenUtils.isTablet.
        if (this instanceof SelectFlightFragment || this instanceof SelectChauffuerFragment || this instanceof ItineraryChangeReviewFragment) {
            setStyle(0, 2131821101);
        } else {
            setStyle(0, 2131821215);
            if (ScreenUtils.isTablet(getContext())) {
                setStyle(0, 2131821216);
            } else {
                setStyle(0, 2131821215);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The receiver is bound to this fragment's lifecycle and reports to this fragment as its
        // listener.
        NetworkConnectivityReceiver networkConnectivityReceiver = new NetworkConnectivityReceiver(getActivity(), getLifecycle());
        networkConnectivityReceiver.listener = this;
        Locale locale = getContext().getResources().getConfiguration().locale;
        // Matches only the full locale string ar_AE, ignoring case; a locale such as plain ar or
        // ar_SA keeps the default layout direction.
        if ("ar_AE".equalsIgnoreCase(locale.toString())) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog there is no window to style, so the rest of the method is skipped.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (ScreenUtils.isTablet(getContext())) {
            FeatureFlags.applyDialogStyle(window, getContext(), getDialog());
        } else {
            FeatureFlags.applyDefaultStyle(getDialog());
        }
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onNetworkConnected() {
        // The manager singleton is created on first use here, as in showOfflineSnackBar.
        // onNetworkOnline runs whether or not a snackbar was showing.
        if (offlineSnackBar != null) {
            BaseTransientBottomBar bar = offlineSnackBar;
            if (SnackBarManager.instance == null) {
                SnackBarManager.instance = new SnackBarManager();
            }
            SnackBarManager.instance.dismiss(bar.mManagerCallback, 3);
        }
        onNetworkOnline();
    }

    @Override
    public void onNetworkDisconnected() {
        showOfflineSnackBar();
        onNetworkOffline();
    }

    /**
     * Reuses one snackbar: it is created only when none exists, and it is built with
     * offlineSnackBarCallback so that dismissal clears the field.
     */
    protected final void showOfflineSnackBar() {
        if (offlineSnackBar == null) {
            offlineSnackBar = offlineSnackBarBuilder.create(getSnackBarAnchorView(), offlineSnackBarCallback);
        }
        BaseTransientBottomBar bar = offlineSnackBar;
        if (SnackBarManager.instance == null) {
            SnackBarManager.instance = new SnackBarManager();
        }
        // Already managed: replay the animation on the existing snackbar instead of showing it again
        if (SnackBarManager.instance.isActive(bar.mManagerCallback)) {
            View view = offlineSnackBar.mView;
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130772011));
        } else {
            offlineSnackBar.show();
        }
    }
}
