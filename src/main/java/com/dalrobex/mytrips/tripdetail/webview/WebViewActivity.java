/*
 * Hosts a WebView page described by a WebViewOptions value, with a toolbar title, a progress view,
 * an offline panel and a right icon that switches between refresh and close. proceedOnCreate
 * builds the views and starts the view model. When the view model emits ClassifyAndProcessIntent,
 * the launch intent is resolved into options off the main thread, and then the toolbar, the
 * WebView and the first load are set up in that order. The WebViewClient tracks an offline flag
 * from load errors on the options URL and sends tel, mailto and PDF links elsewhere. It also
 * re-issues same-host HTML GET requests so they carry the options' extra headers. webViewOptions
 * must be set before any load runs, and loadWebView fills originalHost for the header check.
 */
package com.dalrobex.mytrips.tripdetail.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.extension.WebViewExtKt;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.webview.BaseJSBridge;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.WebViewOptions;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.common.EkUtility;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.userinterface.common.span.SpanMaker;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * This Activity is a webview container activity
 */
@AndroidEntryPoint
public class WebViewActivity extends Hilt_WebViewActivity implements WebViewContract.OfflineRefreshIconManager {

    /**
     * Intent extra key under which the second getStartIntent stores the whole WebViewOptions
     * object.
     */
    protected static final String EXTRA_OPTIONS = "OPTIONS";
    static final String EXTRA_URL = "url";
    static final String PREVIOUS_PAGE_NAME = "previousPage";
    static final String PREVIOUS_PAGE_NAME_DEFAULT_VALUE = "Entry";
    /**
     * Extra keys written by the first getStartIntent, which carries only an option key and the
     * previous page name instead of full options.
     */
    static final String EXTRA_PREVIOUS_PAGE_NAME = "extra_previous_page_name";
    static final String EXTRA_OPTION_TO_USE_KEY = "OPTION_TO_USE_KEY";
    static final String EXTRA_PAGE_TITLE = "pageTitle";
    static final String MORE_PAGE_NAME = "More";
    /**
     * Translation keys looked up in initView for the offline panel's headline and description.
     */
    private static final String OFFLINE_HEADLINE = "common.offline_mode.web_view.title";
    private static final String OFFLINE_DESCRIPTION = "common.offline_mode.web_view.description";
    /**
     * shouldCheckForExtraHeaders uses these three values to pick the requests that get re-issued
     * with the additional headers.
     */
    private static final String WEB_REQUEST_HEADER_ACCEPT_KEY = "Accept";
    private static final String WEB_REQUEST_HEADER_ACCEPT_TEXT_HTML = "text/html";
    private static final String WEB_REQUEST_METHOD_GET = "GET";
    private static final String PDF_EXTENSION = ".pdf";
    /**
     * Holds the subscriptions from handleIntent and onNewIntent; onDestroy clears it so no
     * emission reaches a destroyed activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    BaseJSBridgeDependencies baseJSBridgeDependencies;
    @Inject
    ConsentProvider consentProvider;
    @Inject
    TranslationContentProvider translationContentProvider;
    @Inject
    SpanMaker spanMaker;
    @Inject
    WebViewOptionsFactory webViewOptionsFactory;
    @Inject
    SkywardsDeepLinkManager skywardsDeepLinkManager;
    /**
     * subscribeOn uses ioScheduler to resolve options off the main thread; observeOn uses
     * mainThread so the options assignment and the WebView calls run on the UI thread.
     */
    @Named("mainThreadScheduler")
    @Inject
    Scheduler mainThread;
    @Named("ioScheduler")
    @Inject
    Scheduler ioScheduler;
    @Inject
    Subscriber.Analytics analytics;

    @Inject
    UrlValidator urlValidator;

    /**
     * Null until handleIntent or onNewIntent delivers options; getUrlToLoad, getToolbarTitle and
     * the WebViewClient read it without a null check.
     */
    private WebViewOptions webViewOptions;

    private String originalHost;
    /**
     * Attached to imgRightIcon in initView and detached in onDestroy.
     */
    @Inject
    OfflineRefreshIconManager refreshIconManager;
    private View progressView;
    private Toolbar toolbar;
    /**
     * Built in code in initView and added to the webview_layout frame, not inflated from the
     * layout.
     */
    private WebView webView;
    private View offlineLayout;
    /**
     * onPageFinished sets its drawable from canGoBack: refresh with no history, close otherwise.
     */
    private ImageView imgRightIcon;
    // ValueCallback and Chrome client where added so the Webview can handle files from file upload
    private ValueCallback<Uri[]> uploadMessage;

    // Webview View Model
    private WebViewViewModel webViewViewModel;

    // Result launcher for the file chooser
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Every result is delivered. parseResult gives null for any result code other
                // than OK, which answers a cancelled chooser.
                // The result can arrive after the callback was already answered and cleared.
                if (uploadMessage == null) return;
                uploadMessage.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                                result.getResultCode(),
                                result.getData()));
                // Cleared so onShowFileChooser never answers the same callback a second time.
                uploadMessage = null;
            });

    private boolean isNewUrlSameAsOriginal(String newUrl, String originalUrl) {
        return StringUtils.equalsIgnoreCase(
                StringUtils.removeEnd(newUrl, "/"),
                StringUtils.removeEnd(originalUrl, "/"));
    }

    /**
     * Guarded because progressView stays null until initView has run.
     */
    private void showProgress(final boolean show) {
        if (progressView == null) {
            return;
        }
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * One client instance is reused for every load; its offline flag covers a single page load,
     * from onPageStarted to onPageFinished.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        private static final String MAILTO_PREFIX = "mailto:";
        private static final String TEL_PREFIX = "tel:";
        // Reset in onPageStarted, set by doOnReceiveError and read in onPageFinished to show or
        // hide the offline panel.
        private boolean offline;

        @Override
        public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
            WebViewExtKt.injectConsent(webView, consentProvider);
            super.onPageStarted(webView, url, favicon);
            // Resetting here keeps an error from an earlier load from showing the offline panel
            // for a new one.
            offline = false;
            showProgress(true);
            showRefreshIcon(true);
        }

        @Override
        public void onPageFinished(WebView webView, final String url) {
            WebViewExtKt.injectConsent(webView, consentProvider);
            super.onPageFinished(webView, url);
            // When the page reached equals the URL from the options, history is
            // cleared. canGoBack below is then false and the icon shows refresh.
            if (isNewUrlSameAsOriginal(webView.getUrl(), getUrlToLoad())) {
                webView.clearHistory();
            }
            // The panel shows only if an error for the exact options URL arrived during this load;
            // failed subresources leave it hidden.
            offlineLayout.setVisibility(offline ? View.VISIBLE : View.GONE);
            showProgress(false);
            showRefreshIcon(true);
            if (!webView.canGoBack()) {
                // This pairs with onRefreshIconClicked, which goes back when there is history and
                // reloads otherwise.
                imgRightIcon.setImageResource(R.drawable.ic_refresh_red_24dp);
            } else {
                imgRightIcon.setImageResource(R.drawable.icn_close_actionbar);
            }
        }

        // Both overloads feed handleUrl; returning true stops the WebView from loading the URL
        // itself.
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
            return handleUrl(webView, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest request) {
            return handleUrl(webView, request.getUrl().toString());
        }

        // For a qualifying request that lacks some additional header, the request is cancelled and
        // loaded again with merged headers. For example, a GET with Accept "text/html" on the
        // original host but without X-Token is loaded again via loadUrl with X-Token added. If
        // those headers then show up on the re-issued request, requestHasAllAdditionalHeaders lets
        // it pass through.
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            if (!shouldCheckForExtraHeaders(request)) {
                return super.shouldInterceptRequest(webView, request);
            }
            final HashMap<String, String> additionalHeaders = webViewOptions.getAdditionalHeaders();
            final Map<String, String> requestHeaders = request.getRequestHeaders();
            if (requestHasAllAdditionalHeaders(additionalHeaders, requestHeaders)) {
                return super.shouldInterceptRequest(webView, request);
            }

            mergeHeaders(requestHeaders, additionalHeaders);

            // WebView calls shouldInterceptRequest on a background thread, and loadUrl must run on
            // the UI thread.
            runOnUiThread(() -> {
                final String validatedUrl = urlValidator.validate(request.getUrl().toString());
                Dynatrace.instrumentWebView(webView);
                webView.loadUrl(validatedUrl, requestHeaders);
            });

            // This empty response stands in for the original request, whose content the re-issued
            // load replaces.
            return new WebResourceResponse("", "", null);
        }

        private boolean shouldCheckForExtraHeaders(final WebResourceRequest request) {
            final HashMap<String, String> additionalHeaders = webViewOptions.getAdditionalHeaders();
            // With no additional headers nothing is re-issued. An empty map passes this check, but
            // requestHasAllAdditionalHeaders then returns true, so the request still goes through.
            if (additionalHeaders == null) {
                return false;
            }

            // Only requests whose Accept includes text/html, whose scheme and host equal those
            // captured in loadWebView, and whose method is GET qualify.
            return isWebRequestHeaderPresent(request)
                    && (request.getUrl().getScheme() + "://" + request.getUrl().getHost()).equalsIgnoreCase(originalHost)
                    && request.getMethod().equals(WEB_REQUEST_METHOD_GET);
        }

        // Accept must be non-blank and contain text/html; "text/html,application/xhtml+xml"
        // qualifies, "image/webp" does not.
        private boolean isWebRequestHeaderPresent(final WebResourceRequest request) {
            final String originalAcceptHeader = request.getRequestHeaders().get(WEB_REQUEST_HEADER_ACCEPT_KEY);
            return StringUtils.isNotBlank(originalAcceptHeader) && originalAcceptHeader.contains(WEB_REQUEST_HEADER_ACCEPT_TEXT_HTML);
        }

        // Replaces request headers case-insensitively: original "accept-language: en" plus
        // additional "Accept-Language: de" yields only "Accept-Language: de". Keys are collected
        // first because removing from keySet while iterating it throws
        // ConcurrentModificationException.
        private void mergeHeaders(final Map<String, String> originalHeaders, final HashMap<String, String> additionalHeaders) {
            List<String> keysToRemove = new ArrayList<>();
            for (String originalKey : originalHeaders.keySet()) {
                for (String additionalKey : additionalHeaders.keySet()) {
                    if (originalKey.equalsIgnoreCase(additionalKey)) {
                        keysToRemove.add(originalKey);
                    }
                }
            }
            for (String keyToRemove : keysToRemove) {
                originalHeaders.remove(keyToRemove);
            }
            originalHeaders.putAll(additionalHeaders);
        }

        // True when every additional key appears in the request headers, ignoring case, with a
        // value equal ignoring case. Example: {X-Token: abc} against {x-token: ABC} gives true,
        // and against {x-token: abd} gives false. A null or empty map gives true.
        private boolean requestHasAllAdditionalHeaders(final HashMap<String, String> additionalHeaders, final Map<String, String> requestHeaders) {
            if (additionalHeaders != null && !additionalHeaders.isEmpty()) {
                for (String additionalKey : additionalHeaders.keySet()) {
                    boolean isAdditionalKeyFound = false;
                    for (String requestKey : requestHeaders.keySet()) {
                        if (additionalKey.equalsIgnoreCase(requestKey)) {
                            // This holds the value from additionalHeaders, which is compared with
                            // the request's value.
                            final String requestHeaderValue = additionalHeaders.get(additionalKey);
                            if (requestHeaderValue.equalsIgnoreCase(requestHeaders.get(requestKey))) {
                                isAdditionalKeyFound = true;
                                break;
                            }
                        }
                    }
                    if (!isAdditionalKeyFound) {
                        return false;
                    }
                }
            }
            return true;
        }

        // Pre-M overload; only a failure of the exact options URL string, case- and
        // slash-sensitive, sets the offline flag.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (failingUrl.equals(webViewOptions.getUrl())) {
                doOnReceiveError(errorCode);
            }
        }

        // The M+ overload applies the same exact-URL rule, using the request URL.
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            int errorCode = error.getErrorCode();
            if (request.getUrl().toString().equals(webViewOptions.getUrl())) {
                doOnReceiveError(errorCode);
            }
        }

        // Checks run in order: tel opens the dialer, any URL containing ".pdf" goes to the Google
        // Docs viewer, and mailto opens a send intent, so a mailto link containing ".pdf" goes to
        // the viewer. Null, or a missing activity for dial or send, returns false and the WebView
        // loads the URL itself.
        private boolean handleUrl(WebView webView, String url) {
            if (url != null) {
                if (url.startsWith(TEL_PREFIX)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException ignored) {
                        return false;
                    }
                } else if (url.toLowerCase().contains(PDF_EXTENSION)) {
                    String googleDocs = "https://docs.google.com/gview?embedded=true&url=" + url;
                    Dynatrace.instrumentWebView(webView);
                    webView.loadUrl(googleDocs);
                    return true;
                } else if (url.startsWith(MAILTO_PREFIX)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException ignored) {
                        return false;
                    }
                }
                // Every other URL is left to interceptDeeplink, whose result decides whether the
                // WebView keeps loading it.
                return com.dalrobex.base.webview.WebViewExtKt.interceptDeeplink(webView, url, urlValidator);
            }
            return false;
        }

        @VisibleForTesting
        void doOnReceiveError(int error) {
            switch (error) {
                case WebViewClient.ERROR_CONNECT:
                case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                case WebViewClient.ERROR_IO:
                case WebViewClient.ERROR_TIMEOUT:
                case WebViewClient.ERROR_HOST_LOOKUP:
                    offline = true;
                    break;
                default:
                    offline = false;
                    break;
            }
        }
    };

    /**
     * The options are resolved later from these extras by webViewViewModel.handleIntent.
     */
    public static Intent getStartIntent(final Context context, final String optionToUseKey, final String previousPageName) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_OPTION_TO_USE_KEY, optionToUseKey);
        intent.putExtra(EXTRA_PREVIOUS_PAGE_NAME, previousPageName);
        return intent;
    }

    public static Intent getStartIntent(final Context context, final WebViewOptions webViewOptions) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_OPTIONS, webViewOptions);
        return intent;
    }

    /**
     * Order matters: the content view must exist before initView looks up views, and the view
     * model before initView calls initialize. Events are handled only after that.
     */
    @Override
    public void proceedOnCreate() {
        // Databinding
        DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        // Entry/exit transitions
        AnimationViewHelper.entryExitAnimation(this);

        // Init view model
        webViewViewModel = new ViewModelProvider(this).get(WebViewViewModel.class);

        initView();

        // A ClassifyAndProcessIntent event triggers processing of the launch intent; other events
        // are ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, webViewViewModel.getEvents(), this::onEvent);
    }

    private void initView() {
        setupToolBar(ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.toolbar_background));

        // As task root, the activity opens global navigation and does not finish here. Otherwise
        // it returns RESULT_OK, finishes and plays the exit animation.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            if (isTaskRoot()) {
                startActivity(GlobalNavigationActivity.getStartIntent(this));
                AnimationViewHelper.rtlAnimations(this, 0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
                AnimationViewHelper.entryExitAnimation(WebViewActivity.this);
            }
            return Unit.INSTANCE;
        });

        FrameLayout mainLayout = findViewById(R.id.webview_layout);
        // Built with the activity as context and added to the frame.
        webView = new WebView(this);
        mainLayout.addView(webView);

        offlineLayout = findViewById(R.id.offlineLayout);
        imgRightIcon = findViewById(R.id.imgRightIcon);
        progressView = findViewById(R.id.progress);
        TextView headline = offlineLayout.findViewById(R.id.headline);
        headline.setText(spanMaker.makeToolbarText(translationContentProvider.getString(OFFLINE_HEADLINE)));
        TextView defaultDescription = offlineLayout.findViewById(R.id.description);
        defaultDescription.setText(translationContentProvider.getString(OFFLINE_DESCRIPTION));
        refreshIconManager.attach(imgRightIcon);

        //Init View Model
        webViewViewModel.initialize();
    }

    /**
     * The options are resolved the same way as in handleIntent, but only loadWebView runs, so the
     * toolbar title and the WebView setup from the first load stay unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        compositeDisposable.add(webViewViewModel
                .handleIntent(intent)
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(webViewOptions -> {
                    this.webViewOptions = webViewOptions;
                    loadWebView();
                }, throwable -> Timber.e(throwable)));
    }

    /**
     * Returns Unit so it can serve as the Kotlin event callback.
     */
    private Unit onEvent(WebViewViewModel.WebViewEvent event) {
        if (event instanceof WebViewViewModel.WebViewEvent.ClassifyAndProcessIntent) {
            classifyAndProcessIntent();
        }
        return Unit.INSTANCE;
    }

    private void classifyAndProcessIntent() {
        final Intent intent = getIntent();
        handleIntent(intent);
    }

    public void handleIntent(final Intent intent) {
        // An intent with neither deep-link data nor extras has nothing to show, so a back press is
        // dispatched.
        if (!skywardsDeepLinkManager.intentHasData(intent) && intent.getExtras() == null) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            compositeDisposable.add(webViewViewModel
                    .handleIntent(intent)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThread)
                    .subscribe(webViewOptions -> {
                        this.webViewOptions = webViewOptions;
                        callWebView();
                    }, throwable -> Timber.e(throwable)));
        }
    }

    /**
     * Setup comes before the load so the client, the JS bridge and the settings apply to the first
     * page.
     */
    private void callWebView() {
        setUpToolBarTitle();
        setupWebView();
        loadWebView();
    }

    /**
     * Shows the offline panel on top of the base behaviour; null-guarded because the panel exists
     * only after initView.
     */
    @Override
    public void showOfflineInfoPanelOrShake() {
        super.showOfflineInfoPanelOrShake();
        if (offlineLayout != null) {
            offlineLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel();
        if (offlineLayout != null) {
            offlineLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The WebView cache is cleared and the icon manager detached only when initView created the
     * WebView. Disposables are cleared before super.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            EkUtility.clearWebViewCache(webView);
            refreshIconManager.detach();
        }
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * A hardware back press with page history goes back inside the page; otherwise normal activity
     * handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null && webView.canGoBack()) {
                webViewBackPress();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toolbar's navigation button uses the same back logic as the back key.
     */
    protected Toolbar setupToolBar(final int colorToolbar) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(colorToolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                webViewBackPress();
            }
        });

        return toolbar;
    }

    private void setUpToolBarTitle() {
        final TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.defaultTitleTextColor));
        toolbarTitle.setText(getToolbarTitle());
    }

    /**
     * Needs initView to have set imgRightIcon.
     */
    protected void showRefreshIcon(boolean show) {
        imgRightIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private String getToolbarTitle() {
        return webViewOptions.getTitle();
    }

    /**
     * History and cache, including disk files, are cleared before the client, chrome client and JS
     * bridge "androidJSI" are attached.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Adding the app identifier to the user agent
        com.dalrobex.base.webview.WebViewExtKt.appendIdentifierToUserAgent(webView);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(mChromeWebClient);
        webView.addJavascriptInterface(new BaseJSBridge(baseJSBridgeDependencies, analytics), "androidJSI" /*must match what we pass in JS in markup*/);
        this.setupWebViewSettings(webView);
    }

    private WebChromeClient mChromeWebClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            try {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                activityResultLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Timber.e("Error: Unable to open file browser from Live Chat");
                return false;
            }
            return true;
        }
    };

    private String getUrlToLoad() {
        return webViewOptions.getUrl();
    }

    /**
     * Overview mode with a wide viewport fits the page to the screen width. JavaScript,
     * script-opened windows and DOM storage are enabled for the loaded pages.
     */
    private void setupWebViewSettings(final WebView webView) {
        final WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * originalHost is computed before loading. On a malformed URL the method logs and returns
     * without loading, and originalHost keeps its previous value.
     */
    private void loadWebView() {
        showProgress(true);
        try {
            final URL url = new URL(getUrlToLoad());
            originalHost = url.getProtocol() + "://" + url.getHost();
        } catch (MalformedURLException e) {
            Timber.e(e, "Error on loading the web page");
            return;
        }
        final HashMap<String, String> additionalHeaders = webViewOptions.getAdditionalHeaders();
        // When options carry extra headers, the first load sends them directly; later same-host
        // navigations get them through shouldInterceptRequest.
        if (additionalHeaders != null) {
            final String validatedUrl = urlValidator.validate(getUrlToLoad());
            Dynatrace.instrumentWebView(webView);
            webView.loadUrl(validatedUrl, additionalHeaders);
        } else {
            final String validatedUrl = urlValidator.validate(getUrlToLoad());
            Dynatrace.instrumentWebView(webView);
            webView.loadUrl(validatedUrl);
        }
    }

    /**
     * Goes back in the page's history when possible; otherwise it dispatches the activity back
     * press.
     */
    protected void webViewBackPress() {
        if ((webView != null) && webView.canGoBack()) {
            webView.goBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Matches the icon set in onPageFinished: the close icon, shown with history, dispatches a
     * back press, and the refresh icon reloads the options URL.
     */
    @Override
    public void onRefreshIconClicked() {
        if (webView.canGoBack()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            loadWebView();
        }
    }

}
