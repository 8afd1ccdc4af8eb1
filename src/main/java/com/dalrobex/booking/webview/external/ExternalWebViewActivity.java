/*
 * Hosts a WebView that loads a URL passed in the start intent. It wires that WebView to a view
 * model, a JavaScript bridge, and toolbar, menu, error and offline helpers. proceedOnCreate sets
 * the layout, obtains the view model and builds the views, then routes view model events to back,
 * confirm or close actions. The view model's state stream drives the progress bar and page loads,
 * while page callbacks, JavaScript calls and toolbar clicks are reported back to it. Helpers are
 * attached during setup and detached in onDestroy.
 */
package com.dalrobex.booking.webview.external;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.WebViewExtKt;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateCallback;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateMode;
import com.dalrobex.booking.webview.shared.functions.JSFunctions;
import com.dalrobex.booking.webview.shared.jsinterface.bridge.JSBridge;
import com.dalrobex.booking.webview.shared.jsinterface.bridge.JSBridgeCallback;
import com.dalrobex.booking.webview.shared.jsinterface.bridge.JavaScriptError;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptTripInfo;
import com.dalrobex.booking.webview.shared.menutool.MenuTool;
import com.dalrobex.booking.webview.shared.menutool.MenuToolCallback;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtil;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtilCallback;
import com.dalrobex.booking.webview.shared.toolbar.JavaScriptToolbarDisplayer;
import com.dalrobex.booking.webview.shared.toolbar.JavaScriptToolbarTool;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.globalnavigation.MenuInfo;
import com.dalrobex.userinterface.common.span.SpanMaker;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Implements these callback interfaces so the injected helpers can call back into this screen for
 * errors, offline mode, menu items and toolbar changes.
 */
public class ExternalWebViewActivity extends Hilt_ExternalWebViewActivity
        implements ErrorStateCallback, OfflineModeUtilCallback, MenuToolCallback, JavaScriptToolbarDisplayer {

    /**
     * Shown or hidden only through showProgress, driven by the state stream.
     */
    View progress;

    /**
     * Created in initView and added to webViewLayout, then destroyed in onDestroy.
     */
    WebView webView;

    private FrameLayout webViewLayout;

    Toolbar toolbar;

    @Inject
    JavaScriptToolbarTool javaScriptToolbarTool;

    @Inject
    OfflineModeUtil offlineModeUtil;

    @Inject
    ErrorStateMode errorMode;

    @Inject
    JSFunctions jsFunctions;

    @Inject
    MenuTool menuTool;

    @Inject
    SpanMaker spanMaker;

    /**
     * Centered title view inside the toolbar. It may be null if the toolbar layout lacks it, so
     * the title setters check it first.
     */
    TextView toolbarTitleTextView;

    @Inject
    Subscriber.Analytics analytics;

    @Inject
    BaseJSBridgeDependencies baseJSBridgeDependencies;

    @Inject
    TranslationContentProvider translationContentProvider;

    private ExternalWebViewViewModel webViewViewModel;

    /**
     * This extra key must match the one read in initialize, or the page URL is never loaded.
     */
    public static Intent getStartIntent(Context context, String url) {
        Intent intent = new Intent(context, ExternalWebViewActivity.class);
        intent.putExtra("BOOKING_SEARCH_RESULTS_URL", url);
        return intent;
    }

    @Override
    public void proceedOnCreate() {
        // The layout must be set before any of the findViewById calls below.
        DataBindingUtil.setContentView(this, R.layout.activity_booking_results);

        // With the activity as the owner, the same view model instance survives configuration
        // changes.
        webViewViewModel = new ViewModelProvider(
                this,
                getDefaultViewModelProviderFactory()
        ).get(ExternalWebViewViewModel.class);

        webViewLayout = findViewById(R.id.bookFlightViewContainer);
        toolbar = findViewById(R.id.toolbar);

        // initView needs webViewLayout, toolbar and the view model, so it runs only after all
        // three are set.
        initView();

        // Each event is tested against every type independently. An event that matches none of
        // them is ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, webViewViewModel.getEvents(), events -> {
            if (events instanceof ExternalWebViewViewModel.Events.SendWebViewBackEvent) {
                sendWebViewBackEvent();
            }
            if (events instanceof ExternalWebViewViewModel.Events.ShowAreYouSureDialog) {
                showAreYouSureDialog();
            }
            if (events instanceof ExternalWebViewViewModel.Events.CloseAllWebViewScreens) {
                closeAllWebViewScreens();
            }
            if (events instanceof ExternalWebViewViewModel.Events.CloseScreen) {
                closeScreen();
            }
            return Unit.INSTANCE;
        });
        // System back presses take the same path as the toolbar close button.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            onUpButtonClick();
            return Unit.INSTANCE;
        });
    }

    private void initView() {
        // The message passed here states that the layout must include the progress view.
        // showProgress later uses this field without a null check.
        progress = Util.nonNull(findViewById(R.id.progress),
                "This layout must contain progress bar from progress.xml");
        webView = new WebView(this);
        webViewLayout.addView(webView);

        WebViewExtKt.appendIdentifierToUserAgent(webView);
        // The bridge, client and settings are applied before initialize hands the URL to the view
        // model. loadUrl is only called from the state collector, which is registered after all of
        // them.
        setupErrorMode();
        setupWebView();
        setupToolbar();
        setupOfflineMode();
        initialize();
        setupMenuTool();

        // Every state emission updates the loader, and a non-null loadUrl also triggers a page
        // load. Example: a state with showLoader true and a URL set shows the progress bar and
        // loads that URL.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, webViewViewModel.getState(), (state, continuation) -> {
            showProgress(state.getShowLoader());
            if (state.getLoadUrl() != null) {
                loadUrl(state.getLoadUrl());
            }
            return Unit.INSTANCE;
        });
    }

    public void setupMenuTool() {
        if (menuTool != null) {
            menuTool.attach(this);
        }
    }

    private void setupErrorMode() {
        if (errorMode != null) {
            // Attaches the error view to error_root_layout with no action buttons, using the close
            // icon in both the normal and the error state.
            final LinearLayout container = findViewById(R.id.error_root_layout);
            errorMode.attach(this, container);
            errorMode.setActionButtons(new MenuInfo[0]);
            errorMode.setDefaultHomeIcon(R.drawable.icn_close_actionbar);
            errorMode.setErrorHomeIcon(R.drawable.icn_close_actionbar);
        }
    }

    private void setupToolbar() {
        // Guava throws NullPointerException here if the layout has no toolbar view.
        Preconditions.checkNotNull(toolbar);
        setSupportActionBar(toolbar);
        toolbarTitleTextView = toolbar.findViewById(R.id.tool_bar_center_align_text);
        if (spanMaker != null && toolbarTitleTextView != null) {
            // Starts with an empty title until JavaScript supplies one through showToolbarTitleKey
            // or showToolbarTitleText.
            toolbarTitleTextView.setText(spanMaker.makeToolbarText(""));
        }
        toolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        toolbar.setNavigationIcon(R.drawable.icn_close_actionbar);
        toolbar.setNavigationOnClickListener(view -> onUpButtonClick());
    }
    
    /**
     * With no WebView there is no page to step back in, so the screen closes. Otherwise the view
     * model decides, given the offline state, and replies with one of the events handled in
     * proceedOnCreate.
     */
    private void onUpButtonClick() {
        if (webView == null) {
            closeScreen();
        } else {
            webViewViewModel.consumeUpButtonClick(isOffline());
        }
    }

    public void setupOfflineMode() {
        if (offlineModeUtil != null) {
            final LinearLayout container = findViewById(R.id.offline_root_layout);
            // Attaches the offline view to offline_root_layout with the close icon as its home
            // icon.
            offlineModeUtil.attach(this, container);
            offlineModeUtil.setHomeIcon(R.drawable.icn_close_actionbar);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Lets menuTool fill the menu from the items assigned in setRightToolbarButtons. That
        // method invalidates the menu, which triggers this call.
        if (menuTool != null) {
            menuTool.prepare(menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    void setupWebView() {
        setupJSBridge();
        setupWebViewClient();
        setupWebViewSettings();
    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the URL itself. The view model
                // makes this decision for each URL.
                return webViewViewModel.overrideUrlLoading(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reports every finished page to the view model after the default handling.
                webViewViewModel.onPageLoaded();
            }
        });
    }

    private void setupJSBridge() {
        // Only the parameter and error callbacks act. Navigation links, booking success and
        // trips-module calls are accepted but do nothing on this screen.
        JSBridgeCallback jsBridgeCallback = new JSBridgeCallback() {
            @Override
            public void onOpenNavigationLinks(JavaScriptNavigationLinks activity) {

            }

            @Override
            public void onJavaScriptActionOnSuccessfulBooking(JavaScriptTripInfo javaScriptTripInfo) {

            }

            @Override
            public void navigateToTripsModule() {

            }

            @Override
            public void onJavaScriptParams(JavaScriptParams javaScriptParams) {
                // The toolbar tool reacts first, then the view model receives the same parameters.
                javaScriptToolbarTool.doOnJavaScriptCalled(javaScriptParams);
                webViewViewModel.doOnJavaScriptCalled(javaScriptParams);
            }

            @Override
            public void onJavaScriptError(JavaScriptError jsError) {
                if (errorMode != null) {
                    errorMode.onError(jsError);
                }
            }
        };
        // Page scripts reach the bridge as window.androidJSI, so this name must match what the
        // loaded pages call.
        webView.addJavascriptInterface(new JSBridge(jsBridgeCallback, analytics, baseJSBridgeDependencies), "androidJSI");
    }

    private void setupWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the bridge to be called, and DOM storage is enabled for the
        // pages. Wide viewport with overview mode fits the page to the screen width, and form data
        // is not saved.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
    }

    void initialize() {
        // Attached before either early return below, so onDestroy can always detach it.
        javaScriptToolbarTool.attach(this);

        final Intent intent = getIntent();
        // Without an intent or a URL extra, nothing is loaded and the WebView stays empty.
        if (intent == null) {
            return;
        }

        final String urlToLoad = intent.getStringExtra("BOOKING_SEARCH_RESULTS_URL");
        if (urlToLoad != null) {
            webViewViewModel.initLoadUrl(urlToLoad);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView and detaches the helpers before the superclass teardown runs.
        if (webView != null) {
            webView.destroy();
        }
        if (offlineModeUtil != null) {
            offlineModeUtil.detach();
        }

        javaScriptToolbarTool.detach();
        super.onDestroy();
    }

    private void loadUrl(final String url) {
        // Instruments the WebView for monitoring before every load.
        Dynatrace.instrumentWebView(webView);
        webView.loadUrl(url);
    }

    public void setToolbarHomeIcon(final int icon) {
        // An icon of 0 means no icon, so the current navigation icon is kept.
        if (toolbar != null && icon != 0) {
            toolbar.setNavigationIcon(icon);
        }
    }

    @Override
    public MenuInfo[] replaceMenuItems(final MenuInfo[] menuItems) {
        // Returns the items shown before the change, or an empty array when there is no menuTool,
        // then installs the new items.
        MenuInfo[] replaceItems = menuTool != null ? menuTool.displayingItems() : new MenuInfo[0];
        setRightToolbarButtons(menuItems);
        return replaceItems;
    }

    @Override
    public void setRightToolbarButtons(MenuInfo[] menuItems) {
        if (menuTool != null) {
            menuTool.assign(menuItems);
        }
        // Invalidating makes the system call onPrepareOptionsMenu again, so the new items appear.
        ActivityCompat.invalidateOptionsMenu(this);
    }

    @Override
    public void showToolbarTitleKey(final String titleKey) {
        if (toolbarTitleTextView != null) {
            // The key is translated for display, while the raw key becomes the content
            // description.
            toolbarTitleTextView.setText(Util.nonNull(translationContentProvider).getString(titleKey));
            toolbarTitleTextView.setContentDescription(titleKey);
        }
    }

    @Override
    public void showToolbarTitleText(final String titleText) {
        if (toolbarTitleTextView != null) {
            toolbarTitleTextView.setText(titleText);
            toolbarTitleTextView.setContentDescription(titleText);
        }
    }

    @Override
    public void setLeftToolbarButton(final int icon) {
        setToolbarHomeIcon(icon);
    }

    @Override
    public int replaceHomeIcon(final int newIconDrawable) {
        setToolbarHomeIcon(newIconDrawable);
        // Always reports the close icon as the previous icon, whatever was actually shown before.
        return R.drawable.icn_close_actionbar;
    }

    @Override
    public void onSearchAgainButtonClicked(String errorMode) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_cross) {
            // The view model's answer decides whether the click counts as handled.
            return webViewViewModel.consumeCrossButtonClick();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Check Offline state
     */
    private boolean isOffline() {
        // Counts as offline only when the offline helper exists and reports itself active.
        return offlineModeUtil != null && offlineModeUtil.isActive();
    }

    private void closeAllWebViewScreens() {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        finishAffinity();
    }

    private void showAreYouSureDialog() {
        // The dialog text comes from translation keys. Only the Yes button notifies the view
        // model, and the dialog can be cancelled.
        if (dialogMaker != null) {
            dialogMaker
                    .prepare()
                    .tridionTitle("booking.close_dialog.TITLE")
                    .tridionMessage("booking.close_dialog.CONTENT")
                    .tridionYes("booking.close_dialog.YES")
                    .yesCallback((dialogInterface, i) -> webViewViewModel.onAreYouSureConfirmed())
                    .tridionNo("booking.close_dialog.NO")
                    .cancellable(true)
                    .create()
                    .show();
        }
    }

    private void sendWebViewBackEvent() {
        if (jsFunctions != null) {
            // Loads whatever URL jsFunctions.back returns into the current WebView, instrumented
            // like any other load.
            final String urlToLoad = jsFunctions.back();
            Dynatrace.instrumentWebView(webView);
            webView.loadUrl(urlToLoad);
        }
    }

    private void showProgress(final boolean showProgress) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    private void closeScreen() {
        finish();
    }
}
