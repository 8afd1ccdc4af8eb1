/*
 * Hosts the hybrid booking flow in a WebView that the injected BookingCache owns and that outlives
 * this activity. onCreate registers with the cache, starts the presenter, sets the toolbar title
 * and navigation icon from the cache state, attaches the offline, error and menu helpers, and puts
 * the cached WebView into the container, reloading it if the cache asks. Back presses and menu
 * items are routed to the presenter by the cache state's flags, with a close confirmation dialog
 * as the fallback. onDestroy detaches the WebView and releases the helpers so the next instance
 * can attach it again.
 */
package com.dalrobex.booking.webview.caching;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.booking.webview.external.ExternalWebViewActivity;
import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.TripDetailActivity;
import com.quamevik.emirates.gtm.GTMUtilities;

import javax.inject.Inject;

import shared.AnalyticsManager2;
import shared.ActivityInjector;
import shared.BookingCache;
import shared.BookingError;
import shared.CacheState;
import shared.CloseDialogListener;
import shared.DialogBuilder;
import shared.DialogMaker;
import shared.ErrorMode;
import shared.ErrorModeHost;
import shared.HybridBookingContract;
import shared.HybridCacheListener;
import shared.Logger2;
import shared.MenuRefresher;
import shared.MenuTool;
import shared.MenuToolHost;
import shared.NavigationClickListener;
import shared.OfflineMode;
import shared.OfflineModeHost;
import shared.PssMenuItem;
import shared.RememberMeService;
import shared.SessionHandler;
import shared.SpanMaker;
import shared.Tridion;
import shared.TripDetailRequest;
import shared.TripDetailsRequest;

public class HybridBookingActivity extends BaseActivity implements HybridBookingContract.HybridBookingView, OfflineModeHost, MenuToolHost, ErrorModeHost {
    /**
     * The analytics page name is the name of this activity's GTMUtilities page enum constant.
     */
    private static final String pageName = GTMUtilities.PageName.HybridBookingActivity.name();

    /**
     * These fields are filled through performInjection by the component that HybridBookingModule
     * configures.
     */
    @Inject
    public HybridBookingContract.HybridBookingPresenter presenter;
    @Inject
    public BookingCache cache;
    @Inject
    public AnalyticsManager2 analytics;
    @Inject
    public Tridion tridion;
    @Inject
    public OfflineMode offlineMode;
    @Inject
    public ErrorMode errorMode;
    @Inject
    public SpanMaker spanMaker;
    @Inject
    public DialogMaker dialogMaker;
    @Inject
    public SessionHandler sessionHandler;
    @Inject
    public MenuTool menuTool;
    @Inject
    public RememberMeService rememberMeService;

    /**
     * View components.
     */
    Toolbar toolbar;
    TextView titleView;
    ViewGroup container;
    private WebView webView;
    private RelativeLayout progressBar;

    /**
     * Input.
     */
    private Uri deepLinkUri;


    public HybridBookingActivity() {
    }

    public static Intent createIntent(Context context) {
        // No deep-link extra is added, so deepLinkUri is null when launched this way.
        return new Intent(context, HybridBookingActivity.class);
    }

    public static Intent createDeepLinkIntent(final Context context, final Uri uri) {
        Intent intent = new Intent(context, HybridBookingActivity.class);
        // The key must match the one onCreate reads the URI back with.
        intent.putExtra("DEEP_LINK_URI", uri);
        return intent;
    }

    /**
     * Sets the given navigation icon and returns the icon matching the current cache state.
     */
    @Override
    public final int resolveNavigationIcon(int navIconResourceID) {
        // Sets the given icon on the toolbar, then returns an icon for the cache state without
        // applying it. Back wins over close, neither gives transparent, and a null state gives the
        // close icon.
        this.toolbar.setNavigationIcon(navIconResourceID);
        CacheState cacheState = this.cache.getState();
        if (cacheState != null) {
            if (cacheState.showBackButton) {
                return 2131231059;
            }
            if (cacheState.showCloseButton) {
                return R.drawable.icn_close_actionbar;
            }
            return android.R.color.transparent;
        }
        return R.drawable.icn_close_actionbar;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hybrid_booking_activity);
        this.container = (ViewGroup) findViewById(R.id.bookFlightViewContainer);
        // Null when the intent carries no DEEP_LINK_URI extra, as with createIntent.
        this.deepLinkUri = (Uri) getIntent().getParcelableExtra("DEEP_LINK_URI");
        // The progress bar is looked up only when the container exists; otherwise it stays null
        // and every progress call skips it.
        if (this.container != null) {
            this.progressBar = (RelativeLayout) findViewById(R.id.progressBar);
        }
        if ((this.presenter != null) && (this.cache != null)) {
            // Registration with the cache happens before the presenter starts.
            this.cache.register(this, this.presenter, new HybridCacheListener(this));
        }

        if (this.presenter != null) {
            this.presenter.start();
        }

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (this.toolbar != null) {

            setSupportActionBar(this.toolbar);

            this.titleView = (TextView) this.toolbar.findViewById(R.id.tool_bar_center_align_text);
            // The title is set only when spanMaker, the title view and the cache all exist; a null
            // cache state clears it to empty text.
            if ((this.spanMaker != null) && (this.titleView != null) && (this.cache != null)) {

                CacheState state = this.cache.getState();

                if (state != null) {
                    if (this.tridion != null) {

                        String key = state.getTitleKey();
                        this.titleView.setText(this.spanMaker.createSpan(this.tridion.getValue(key)));

                    }
                } else {
                    this.titleView.setText("");
                }

            }
            this.toolbar.setNavigationContentDescription(R.string.navigation_drawer_open);
            int navigationIcon;
            // Same choice as resolveNavigationIcon: if both showBackButton and showCloseButton are
            // true, the back icon wins; with neither set the icon is transparent; with no cache or
            // state it is the close icon.
            if (this.cache != null) {
                CacheState navigationState = this.cache.getState();
                if (navigationState != null) {
                    if (navigationState.showBackButton) {
                        navigationIcon = 2131231059;
                    } else if (!navigationState.showCloseButton) {
                        navigationIcon = android.R.color.transparent;
                    } else {
                        navigationIcon = R.drawable.icn_close_actionbar;
                    }
                } else {
                    navigationIcon = R.drawable.icn_close_actionbar;
                }
            } else {
                navigationIcon = R.drawable.icn_close_actionbar;
            }
            this.toolbar.setNavigationIcon(navigationIcon);
            this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }


        if (this.menuTool != null) {
            menuTool.attach(this);
        }

        if (this.offlineMode != null) {
            LinearLayout offlineRootLayout = (LinearLayout) this.findViewById(R.id.offline_root_layout);
            // The offline helper is attached to its layout and started before the screen is shown.
            this.offlineMode.attach(this, offlineRootLayout);
            this.offlineMode.start();
        }

        if (this.errorMode != null) {
            LinearLayout errorRootLayout = (LinearLayout) this.findViewById(R.id.error_root_layout);
            this.errorMode.attach(this, errorRootLayout);
            // The error helper starts hidden with an empty menu, so no stale error or menu items
            // carry over.
            this.errorMode.reset();
            this.errorMode.setMenuItems(new PssMenuItem[0]);
        }

        if (this.cache != null) {
            // The WebView belongs to the cache and is reused across instances, so it is added only
            // when it has no parent.
            this.webView = this.cache.getWebView();

            if ((this.container != null) && (this.webView != null)) {
                if (this.webView.getParent() == null) {
                    // Index 0 puts the WebView first in the container, so the later children such
                    // as the progress layout draw on top of it.
                    this.container.addView(this.webView, 0);
                    // On a pending reload the page is hidden behind the progress bar, reloaded,
                    // and the flag cleared so the next attach does not reload again.
                    if (this.cache.needsReload()) {
                        if (this.webView != null) {
                            this.webView.setVisibility(View.GONE);
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        this.cache.reload();
                        this.cache.clearReloadFlag();
                    }
                }
            }
        }
        // Content is loaded last, after the cache, toolbar, helpers and WebView are set up.
        presenter.loadContent();
    }

    @Override
    public void performInjection(final ActivityInjector activityInjector) {
        // Builds the booking subcomponent with this activity as the view and injects the fields
        // above.
        activityInjector.hybridBookingComponent(new HybridBookingModule(this)).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the activity records a new page load.
        this.analytics.setCurrentPage(pageName);
        this.analytics.trackPageLoad(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the offline state on every resume, in case connectivity changed while the
        // activity was in the background.
        this.offlineMode.refresh();
    }

    @Override
    public final void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void hideErrorMode() {
        if (this.errorMode != null) {
            this.errorMode.hide();
        }
    }

    @Override
    public final void onLoadError(BookingError error) {
        Logger2.error("Error while refreshing hybrid URL", new Object[0]);
        if (this.errorMode != null) {
            this.errorMode.show(error);
        }
    }

    @Override
    public final void finishWithResult() {
        // Result code 1234 goes back to the landing fragment's host, which started this activity
        // with request code 1122.
        setResult(1234);
        finish();
    }

    public final void handleBackAction() {
        // If the offline or error overlay is visible, back asks for close confirmation; otherwise
        // the presenter handles it.
        boolean offlineModePresented = (this.offlineMode != null) && (this.offlineMode.isShown());
        boolean errorModePresented = (this.errorMode != null) && (this.errorMode.isShown());

        if (offlineModePresented || errorModePresented) {
            this.showCloseDialog();
        } else if (this.presenter != null) {
            this.presenter.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Despite its name, this flag is true whenever the cache state shows a back or close
        // button, whether or not an overlay is visible.
        boolean isOfflineOrErrorMode = false;
        CacheState cacheState;
        if ((this.cache != null) && ((cacheState = this.cache.getState()) != null)) {
            isOfflineOrErrorMode = cacheState.showBackButton || cacheState.showCloseButton;
        }

        if (isOfflineOrErrorMode) {
            handleBackAction();
        } else {
            // Otherwise the first set flag, in the order cancel, cross, options, confirm, goes to
            // the presenter; if none is set, back does nothing, and a null state asks for close
            // confirmation.
            CacheState cacheState0 = this.cache.getState();

            if (cacheState0 != null) {
                if (cacheState0.showCancel) {
                    this.presenter.onCancelClicked();
                } else if (cacheState0.showCross) {
                    this.presenter.onCrossClicked();
                } else if (cacheState0.showOptions) {
                    this.presenter.onOptionsClicked();
                } else if (cacheState0.showConfirm) {
                    this.presenter.onConfirmClicked();
                }
            } else {
                this.showCloseDialog();
            }

        }
    }

    @Override
    public final void onClose() {
        // The presenter is prepared for closing before the activity finishes.
        this.presenter.prepareClose();
        finish();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (this.menuTool != null) {
            this.menuTool.prepareMenu(menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if ((this.container != null) && (this.cache != null)) {
            // Removes the shared WebView so it has no parent again, which onCreate needs before it
            // can attach it in the next instance.
            this.container.removeView(this.cache.getWebView());
        }

        if (this.cache != null) {
            this.cache.detach();
        }

        if (this.presenter != null) {
            this.presenter.destroy();
        }

        if (this.offlineMode != null) {
            this.offlineMode.release();
        }

        if (this.errorMode != null) {
            this.errorMode.release();
        }
        super.onDestroy();
    }

    @Override
    public final void setMenuItems(PssMenuItem[] pssMenuItems) {
        if (this.menuTool != null) {
            this.menuTool.setMenuItems(pssMenuItems);
        }
        // Invalidating the menu makes onPrepareOptionsMenu run again with the new items.
        MenuRefresher.invalidate(this);
    }

    @Override
    public final void openExternalWebView(final String urlKey) {
        Intent intent = ExternalWebViewActivity.createIntent(this, urlKey);
        // Started with request code 792, so the result comes back to this activity.
        startActivityForResult(intent, 792);
    }

    @Override
    public final void setTitleText(String tridionKey) {
        if (this.titleView != null) {
            TextView textView = this.titleView;
            if (this.tridion == null) {
                throw new NullPointerException();
            }
            Tridion tr = this.tridion;
            textView.setText(tr.getValue(tridionKey));
            // The content description is set to the tridion key, not to the looked-up text.
            this.titleView.setContentDescription(tridionKey);
        }
    }

    @Override
    public final void setNavigationIcon2(int navIconResourceID) {
        if (this.toolbar != null) {
            this.toolbar.setNavigationIcon(navIconResourceID);
        }
    }

    @Override
    public final PssMenuItem[] resolveMenuItems(PssMenuItem[] menuItems) {
        // Returns the items in place before the swap, or an empty array when there is no menu
        // tool, so a caller can restore them later.
        PssMenuItem[] previousMenuItem = (this.menuTool != null) ? this.menuTool.getMenuItems() : new PssMenuItem[0];
        if (this.menuTool != null) {
            this.menuTool.setMenuItems(menuItems);
        }
        MenuRefresher.invalidate(this);
        return previousMenuItem;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (this.presenter == null) {
            // Without a presenter no item is handled, and false lets the click go on to other
            // handlers.
            return false;
        }

        switch (menuItem.getItemId()) {
            case R.id.action_confirm:
                return this.presenter.onConfirmClicked();
            case R.id.action_cross:
                return this.presenter.onCrossClicked();
            case R.id.action_options:
                return this.presenter.onOptionsClicked();
            // Error close is handled by the error helper itself, without going to the presenter.
            case R.id.action_error_close:
                if (this.errorMode != null) {
                    this.errorMode.close();
                    return true;
                } else {
                    return false;
                }
            case R.id.action_cancel:
                return this.presenter.onCancelClicked();
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void showCloseDialog() {
        if (dialogMaker == null) {
            return;
        }

        DialogBuilder.Builder builder = dialogMaker.newBuilder();
        builder.titleKey = "booking.close_dialog.TITLE";
        builder.messageKey = "booking.close_dialog.CONTENT";
        builder.positiveButtonKey = "booking.close_dialog.YES";
        // Only the Yes button has a listener; No and cancelling just dismiss the dialog and keep
        // the activity open.
        builder.positiveClickListener = new CloseDialogListener(this);
        builder.negativeButtonKey = "booking.close_dialog.NO";
        builder.cancelable = true;
        Dialog closeAlertDialog = new DialogBuilder(builder, (byte) 0).create();
        closeAlertDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        closeAlertDialog.show();
    }

    @Override
    public final void showErrorMode(BookingError error) {
        if (this.errorMode != null) {
            this.errorMode.show(error);
        }
    }

    @Override
    public final void openUrl(String url) {
        // Opens the URL with ACTION_VIEW, which the system sends to whichever app handles it.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public final void onRetry() {
        if (presenter != null) {
            presenter.retry();
        }
    }

    @Override
    public final void refreshWebView() {
        if (this.cache != null) {
            // Reloads through the cache without touching the reload flag or the progress bar.
            this.cache.reload();
        }
    }

    @Override
    public final void setWebViewVisible(boolean visible) {
        if (this.webView != null) {
            if (visible) {
                this.webView.setVisibility(View.VISIBLE);
            } else {
                this.webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void openTripDetails(TripDetailsRequest tripDetailsRequest) {
        if (progressBar != null) {
            // The progress bar is hidden and the presenter prepared before closing; finish only
            // schedules the close, so the activities below can still be started.
            progressBar.setVisibility(View.GONE);
        }
        presenter.prepareClose();
        finish();
        TripDetailRequest request = new TripDetailRequest(tripDetailsRequest.pnr, tripDetailsRequest.lastName, tripDetailsRequest.firstName, tripDetailsRequest.email, null, tripDetailsRequest.tripId, false, false, false);
        Intent mytripsIntent = TripDetailActivity.createIntent(this, request);
        Intent navdrawerIntent = GlobalNavigationActivity.createIntent(this, 0);
        // Started together as a back stack: the trip detail screen on top of the global navigation
        // screen, so back from trip details lands there.
        Intent[] intents = new Intent[]{navdrawerIntent, mytripsIntent};
        startActivities(intents);
    }
}
