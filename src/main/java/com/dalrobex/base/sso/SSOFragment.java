/*
 * Hosts a sign-in web page in a WebView and turns the page's final redirect into an auth code for
 * SSOViewModel. The WebViewClient checks each navigation. When the path equals the open-services
 * path plus blank.json, it hands the code query parameter to the view model and stops that load.
 * The view model drives the screen back through two streams, both collected in onViewCreated: a
 * state stream that sets which views and the loader are visible, and one-shot events for starting
 * login, the offline snackbar, a message dialog and success. onCreate must create ssoViewModel
 * before the client or any handler runs, and onCreateView must fill the view fields those handlers
 * touch.
 */
package com.dalrobex.base.sso;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.extension.WebViewExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.network.state.NetworkChangeListener;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.BaseJSBridge;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.google.android.material.snackbar.Snackbar;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class SSOFragment extends Hilt_SSOFragment implements NetworkChangeListener {

    /**
     * Arguments key under which newInstance stores the login URL; startLogin reads it back and
     * passes it through urlValidator before loading it.
     */
    private static final String SSO_URL = "sso_url";

    @Inject Subscriber.Analytics analytics;
    @Inject BaseJSBridgeDependencies baseJSBridgeDependencies;
    @Inject OfflineSnackBarBuilder offlineSnackBarBuilder;
    @Inject TranslationProvider translationProvider;
    @Inject DialogMaker dialogMaker;
    @Inject AnalyticFacade analyticsFacade;
    @Inject IWebServicesConfiguration configuration;
    @Inject UrlValidator urlValidator;
    @Inject ConsentProvider consentProvider;

    private ActionBarAcceptClose actionBar;
    private View webViewLayout;
    private Snackbar snackbar;
    private WebView webView;
    private View progressBar;
    private View offlineView;
    private TextView offlineViewHeadline;
    private TextView offlineViewDescription;
    private ImageView offlineImageView;
    private SSOViewModel ssoViewModel;

    public SSOFragment() {
    }

    /**
     * The URL travels in the arguments bundle rather than a constructor parameter, so the
     * framework can recreate the fragment through the no-argument constructor with the URL intact.
     */
    public static SSOFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(SSO_URL, url);
        SSOFragment ssoFragment = new SSOFragment();
        ssoFragment.setArguments(bundle);
        return ssoFragment;
    }

    /**
     * Both shouldOverrideUrlLoading overloads, the WebResourceRequest one and the deprecated
     * String one, route through overrideUrlLoading, so either WebView API path gets the same
     * auth-code check.
     */
    private final WebViewClient client = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
            return overrideUrlLoading(webResourceRequest.getUrl());
        }

        private boolean overrideUrlLoading(@Nonnull Uri url) {
            // Returning true keeps the WebView from loading the redirect page; any other URL
            // returns false and loads normally. If the code parameter is absent, getQueryParameter
            // yields null and that null is what reaches the view model.
            if (containsAuthCode(url)) {
                ssoViewModel.onAuthCodeReceived(url.getQueryParameter("code"));
                return true;
            }
            return false;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        // The login flow redirects to "<open services path>blank.json" carrying the auth code
        private boolean containsAuthCode(Uri url) {
            // Only paths are compared, case-insensitively; host and scheme are ignored. For
            // example, an open-services path of /svc/ gives /svc/blank.json, which matches a
            // redirect whose path is /svc/BLANK.json. No separator is added, so a path of /svc
            // would give /svcblank.json.
            return (Uri.parse(configuration.getOpenServicesURL().toString()).getPath() + "blank.json").equalsIgnoreCase(url.getPath());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return overrideUrlLoading(Uri.parse(url));
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Consent is injected both when a page starts and when it finishes. The finish
            // callback then reports to the view model that loading is done.
            WebViewExtKt.injectConsent(webView, consentProvider);
            super.onPageFinished(webView, url);
            ssoViewModel.onPageLoadFinished();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            WebViewExtKt.injectConsent(webView, consentProvider);
            super.onPageStarted(webView, url, favicon);
        }
    };

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to this fragment returns the same SSOViewModel across
        // configuration changes.
        ssoViewModel = new ViewModelProvider(this).get(SSOViewModel.class);
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All view fields are looked up before initFragmentHeader, setupOfflineView and
        // initializeWebViewData run, because those helpers dereference them.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.layout_sso_fragment, container, false);
        actionBar = view.findViewById(R.id.view_actionBar);
        actionBar.initialize(translationProvider);
        offlineView = view.findViewById(R.id.offline_layout);
        webViewLayout = view.findViewById(R.id.sso_web_view_layout);
        webView = view.findViewById(R.id.webView_content);
        progressBar = view.findViewById(R.id.progressBar);
        offlineViewHeadline = view.findViewById(R.id.headline);
        offlineViewDescription = view.findViewById(R.id.description);
        offlineImageView = view.findViewById(R.id.offline_image_view);
        String myAccountTitle = translationProvider.getValueForTridionKey("myAccount.login.skywardsLoginTitle");
        initFragmentHeader(myAccountTitle);
        setupOfflineView();
        initializeWebViewData();
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each state emission while collection is active and sets the web view, loader and
        // offline view to match. The web-view layout is only ever made visible here, never hidden.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, ssoViewModel.getState(), (state, continuation) -> {
            if (state.getShowWebView()) {
                showWebView();
            } else {
                hideWebView();
            }
            if (state.getShowLoader()) {
                showProgress();
            } else {
                hideProgress();
            }
            if (state.getShowWebViewLayout()) {
                showWebViewLayout();
            }
            if (state.getShowOfflineView()) {
                showOfflineView();
            } else {
                hideOfflineView();
            }
            return Unit.INSTANCE;
        });
        // A PrepareLogin event loops back into the view model with the current page-shown flag.
        // StartLogin is the event that actually loads the URL.
        LifecycleOwnerExtensionsKt.handleEvents(this, ssoViewModel.getEvents(), events -> {
            if (events instanceof SSOViewModel.Events.PrepareLogin) {
                ssoViewModel.startLogin(isLoginPageNotShown());
            }
            if (events instanceof SSOViewModel.Events.StartLogin) {
                startLogin();
            }
            if (events instanceof SSOViewModel.Events.ShowOfflineSnackBar) {
                showOfflineSnackBar();
            }
            if (events instanceof SSOViewModel.Events.HideOfflineSnackBar) {
                hideOfflineSnackbar();
            }
            if (events instanceof SSOViewModel.Events.ShowMessageDialog) {
                showMessageDialog(((SSOViewModel.Events.ShowMessageDialog) events).getMessage());
            }
            if (events instanceof SSOViewModel.Events.OnSuccess) {
                onSuccess();
            }
            return Unit.INSTANCE;
        });
        // Called after both collectors are registered. The flag is true while the web-view layout
        // is still GONE, that is, before the login page has been shown.
        ssoViewModel.initiateLogin(isLoginPageNotShown());
    }

    @Override public void onNetworkDisconnected() {
        super.onNetworkDisconnected();
        ssoViewModel.onNetworkDisconnected();
    }

    private void setupOfflineView() {
        offlineImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_offline));
        offlineViewHeadline.setText(translationProvider.getValueForTridionKey("booking.offline_dialog.TITLE"));
        offlineViewDescription.setText(translationProvider.getValueForTridionKey(getResources().getString(R.string.sw_offline_dialog_message)));
    }

    @Override public void onNetworkConnected() {
        super.onNetworkConnected();
        // Passes whether the offline snackbar is currently on screen. The value is false when no
        // snackbar exists, including after hideOfflineSnackbar has cleared it.
        ssoViewModel.onNetworkConnected(snackbar != null &&  snackbar.isShown());
    }

    private void initFragmentHeader(final String title) {
        actionBar.setTitle(title);
        actionBar.setCloseButtonVisibility(true);
        actionBar.setAcceptButtonVisibility(false);
        // The close button acts as a back press rather than finishing the activity directly.
        actionBar.getCloseButton().setOnClickListener(view -> close());
    }

    @SuppressLint({"JavascriptInterface"})
    private void initializeWebViewData() {
        // Fully qualified because a different WebViewExtKt, the one used for consent injection, is
        // imported.
        com.dalrobex.base.webview.WebViewExtKt.appendIdentifierToUserAgent(webView);
        WebSettings webSettings = webView.getSettings();
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        // clearCache(true) also removes disk-cached files, so each new fragment loads the login
        // page without cached content.
        webView.clearCache(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Exposes BaseJSBridge to page scripts under the name androidJSI. JavaScript is enabled
        // above, which lets pages call the bridge.
        webView.addJavascriptInterface(new BaseJSBridge(baseJSBridgeDependencies, analytics), "androidJSI");
        webView.setWebViewClient(client);
    }

    @SuppressLint("JavascriptInterface") private void clearWebViewAll() {
        // The null check plus nulling the field after destroy means a second call does nothing.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearMatches();
            webView.clearSslPreferences();
            webView.destroy();
            webView = null;
        }
    }

    private void close() {
        // The isAdded guard keeps requireActivity from throwing when the fragment is detached.
        if (isAdded()) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void startLogin() {
        webViewLayout.setVisibility(View.VISIBLE);
        WebView webView = this.webView;
        // newInstance is what puts SSO_URL into the arguments. The WebView loads the validated
        // string returned by urlValidator, not the raw argument.
        String url = urlValidator.validate(getArguments().getString(SSO_URL));
        // Instrumentation is applied before loadUrl so that this load is covered.
        Dynatrace.instrumentWebView(webView);
        webView.loadUrl(url);
    }

    private void onSuccess() {
        if(getActivity() != null) {
            Timber.i("inside result");
            analyticsFacade.setLoggedInStatus("Logged In");
            analyticsFacade.trackPushRelatedEvent("skywards-login-successful");
            // When the activity was launched with fromPromoCode true, it reports RESULT_OK and
            // finishes with no custom transition. Otherwise it finishes with the slide animation
            // and sets no result.
            if (getActivity().getIntent().getBooleanExtra("fromPromoCode", false)) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                finishActivityWithAnimation();
            }
        }
    }

    private void finishActivityWithAnimation() {
        // The transition override is applied first so it takes effect for the finish that follows.
        requireActivity().overridePendingTransition(com.dalrobex.base.R.anim.in_from_right, com.dalrobex.base.R.anim.out_to_left);
        requireActivity().finish();
    }

    private void showMessageDialog(String message) {
        // The message is passed as a translation key. The single Ok button closes the activity
        // with the slide animation.
        dialogMaker.prepare().tridionMessage(message).tridionYes("Ok_Button").yesCallback((di, i) -> finishActivityWithAnimation()).create().show();
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    private void hideWebView() {
        webView.setVisibility(View.GONE);
    }

    private void showWebViewLayout() {
        webViewLayout.setVisibility(View.VISIBLE);
    }

    private void showOfflineView() {
        offlineView.setVisibility(View.VISIBLE);
    }

    private void showOfflineSnackBar() {
        // A snackbar is built only when none exists or the current one is off screen, so repeated
        // offline events while one is visible do nothing.
        if (snackbar == null || (snackbar != null && !snackbar.isShown())) {
            snackbar = offlineSnackBarBuilder.buildForRootView(webViewLayout);
            if (snackbar.isShown()) {
                UIUtils.shakeSnackbar(snackbar.getView());
            } else {
                snackbar.show();
            }
        }
    }

    private void hideOfflineView() {
        offlineView.setVisibility(View.GONE);
    }

    private void hideOfflineSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    private boolean isLoginPageNotShown() {
        // Only GONE counts as not shown; a layout that is INVISIBLE counts as shown.
        return webViewLayout.getVisibility() == View.GONE;
    }

    @Override
    public void onDestroy() {
        // Clears the WebView's cache, form data, history, matches and SSL preferences and destroys
        // it before the fragment's own teardown.
        clearWebViewAll();
        super.onDestroy();
    }
}
