/*
 * Shows one web page inside the app, loaded from a URL passed in the launch intent by GET or POST,
 * optionally with extra headers, a refresh token, a JavaScript authentication bridge and share
 * content. The static factory methods write the intent extras; proceedOnCreate then builds the
 * view, subscribes to SecureWebViewViewModel events, parses the extras, configures the WebView and
 * calls loadWebView. loadWebView loads hosts that pass validation in place and hands any other
 * host to the view model, whose events launch another screen and finish this one. While the user
 * browses, the WebViewClient sends tel, mailto, app-scheme and intent links to other activities,
 * and re-issues same-origin HTML GET requests that lack the extra headers. The fields url,
 * originalHost and headers are shared between loading, link handling and request interception.
 */
package com.dalrobex.skywards.ui.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.extension.WebViewExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.webview.BaseJSBridge;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.common.DomainUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivityWebviewBinding;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.models.ShareContent;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.landingpage.SkywardsErrorFragment;
import com.dalrobex.skywards.ui.web.authenticationwebview.AuthenticationWebViewCallBack;
import com.dalrobex.skywards.ui.web.authenticationwebview.JSAuthenticationBridge;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

@AndroidEntryPoint
public class SkywardsWebViewActivity extends Hilt_SkywardsWebViewActivity implements AuthenticationWebViewCallBack {

    /**
     * Intent extra keys; the factory methods write them and parseIntentExtras reads them, so both
     * sides must keep using these same constants.
     */
    private static final String INTENT_KEY_URL = "URL";
    private static final String INTENT_KEY_POST_DATA = "POST_DATA";
    private static final String INTENT_KEY_TITLE = "TITLE";
    private static final String INTENT_KEY_TYPE = "TYPE";
    private static final String INTENT_KEY_IS_USING_POST = "USING_POST";
    private static final String INTENT_KEY_SHARE_OBJECT = "SHARE_OBJECT";
    private static final String INTENT_KEY_IS_AUTHENTICATED = "AUTHENTICATED_STATE";
    private static final String INTENT_KEY_REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String INTENT_KEY_HEADERS = "HEADERS";
    /**
     * Name under which the authentication bridge is visible to page scripts; it is only registered
     * when the authenticated extra is true.
     */
    private static final String AUTHENTICATION_INTERFACE = "authenticationInterface";


    /**
     * Public so callers can pass it as the webViewType; setupJSBridge compares it ignoring case
     * and then adds the edit-profile bridge.
     */
    public static final String PAGE_TYPE_EDIT_PROFILE = "EDIT_PROFILE";
    private static final String INTENT_KEY_DISABLE_CACHE = "DISABLE_CACHE";
    private static final String MAILTO_PREFIX = "mailto:";
    private static final String WEB_REQUEST_HEADER_ACCEPT_TEXT_HTML = "text/html";
    private static final String TEL_PREFIX = "tel:";
    private static final String WEB_REQUEST_HEADER_ACCEPT_KEY = "Accept";
    private static final String HEADER_KEY_REFRESH_TOKEN = "refreshToken";
    private static final String WEB_REQUEST_METHOD_GET = "GET";

    private WebView swWebview;
    private SwActivityWebviewBinding webviewBinding;
    /**
     * Starts as an empty string so onPrepareOptionsMenu can call contains before the first page
     * has started.
     */
    private String lastLoadedUrl = "";
    private String pageType;
    /**
     * At most one pending file-chooser callback; the page waits until it receives exactly one
     * value, either the chosen files or null.
     */
    private ValueCallback<Uri[]> uploadMessage;
    private String originalHost;
    /**
     * Holds the launch URL at first, then resolveOverrideUrl overwrites it with each link the page
     * follows, so isIntent and the close-confirmation check see the latest link.
     */
    private String url;
    private String title;
    private boolean isUsingPost;
    private boolean isAuthenticatedState;
    private ShareContent shareContent;
    private String refreshToken;
    /**
     * Set by parseIntentExtras to the passed map or an empty one; loadInternalWebview can add the
     * refresh token to it, and the interceptor then adds every entry to matching requests.
     */
    private HashMap<String, String> headers;
    private boolean disableCache;

    private SecureWebViewViewModel secureWebViewViewModel;

    @Inject
    Subscriber.Analytics analytics;
    @Inject
    BaseJSBridgeDependencies baseJSBridgeDependencies;
    @Inject
    JSAuthenticationBridge jsAuthenticationBridge;
    @Inject
    ConnectivityUtil connectivityUtil1;
    @Inject
    UrlValidator urlValidator;
    @Inject
    UriBuilder uriBuilder;
    @Inject
    SkywardsProfileRepo skywardsProfileRepo;
    @Inject
    ConsentProvider consentProvider;

    /**
     * Registered as a field because the launcher must exist before the activity starts.
     * parseResult yields null on cancel, and the callback is cleared afterwards so a later chooser
     * cannot deliver into it a second time.
     */
    private final ActivityResultLauncher<Intent> fileChooserActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (uploadMessage == null) return;
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                uploadMessage = null;
            });

    private WebViewClient mWebClient = new WebViewClient() {
        @SuppressLint("NewApi")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return resolveOverrideUrl(view, request);
        }

        @SuppressWarnings("deprecation") //for compatibility with lower api
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Older overload for the same decision, handled by the same string-based logic.
            return resolveOverrideUrl(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Timber.e("Error received. " + error);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Consent is injected both when a page starts and when it finishes.
            WebViewExtKt.injectConsent(view, consentProvider);
            super.onPageStarted(view, url, favicon);
            // Storing the URL before invalidateOptionsMenu lets onPrepareOptionsMenu recompute
            // share visibility for the new page.
            lastLoadedUrl = url;
            invalidateOptionsMenu();
            webviewBinding.swProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            WebViewExtKt.injectConsent(view, consentProvider);
            super.onPageFinished(view, url);
            webviewBinding.swProgressBar.setVisibility(View.GONE);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only same-origin HTML GET requests are candidates; all other requests, and every
            // request when no extra headers exist, load normally.
            if (!shouldCheckForExtraHeaders(request)) {
                return super.shouldInterceptRequest(view, request);
            }
            final Map<String, String> requestHeaders = request.getRequestHeaders();

            // A request that already carries each extra header with an equal value passes through.
            // This is what ends the cycle: the reload issued below carries the merged headers, so
            // it is not intercepted again.
            if (requestHasAllAdditionalHeaders(headers, requestHeaders)) {
                return super.shouldInterceptRequest(view, request);
            }

            // Changes the request's own header map in place, so the reload below sends the
            // original headers plus the extra ones.
            mergeHeaders(requestHeaders, headers);

            // shouldInterceptRequest is called off the main thread, while loadUrl must run on the
            // UI thread.
            runOnUiThread(() -> {
                final String uri = request.getUrl().toString();
                Dynatrace.instrumentWebView(view);
                view.loadUrl(uri, requestHeaders);
            });
            // An empty response with no data stands in for the intercepted request, while the
            // reload posted above loads the page with the headers.
            return new WebResourceResponse("", "", null);
        }

        private boolean shouldCheckForExtraHeaders(WebResourceRequest webResourceRequest) {
            // No extra headers means nothing to add, so no request needs checking.
            if (headers.isEmpty()) {
                return false;
            }
            return webResourceRequest.getRequestHeaders() != null &&
                    webResourceRequest.getRequestHeaders().get(WEB_REQUEST_HEADER_ACCEPT_KEY) != null &&
                    webResourceRequest.getRequestHeaders().get(WEB_REQUEST_HEADER_ACCEPT_KEY).contains(WEB_REQUEST_HEADER_ACCEPT_TEXT_HTML) &&
                    (webResourceRequest.getUrl().getScheme() + "://" + webResourceRequest.getUrl().getHost()).equalsIgnoreCase(originalHost) &&
                    webResourceRequest.getMethod().equals(WEB_REQUEST_METHOD_GET);
        }
    };

    private WebChromeClient mChromeWebClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Drives the progress bar that onPageStarted shows and onPageFinished hides.
            webviewBinding.swProgressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // A previous chooser still open gets null so that page is not left waiting, before the
            // new callback takes its place.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;
            // The intent from the page's parameters is switched to GET_CONTENT with any MIME type,
            // so the accept types the page asked for are replaced.
            Intent intent = fileChooserParams.createIntent();
            try {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                fileChooserActivityLauncher.launch(intent);
                // Returning true tells the WebView this activity now owns the callback and will
                // answer it.
                return true;
            } catch (ActivityNotFoundException e) {
                // Cleared because returning false leaves the callback to the WebView.
                uploadMessage = null;
                Timber.e("Error: Unable to open file browser from Live Chat");
            }
            return false;
        }
    };

    /**
     * Base factory for a GET load with URL and title; every other factory starts from it and adds
     * extras.
     */
    public static Intent getStartIntentBasedOnGet(final Context source, String url, String title) {
        final Bundle locationBundle = new Bundle();
        locationBundle.putString(INTENT_KEY_URL, url);
        locationBundle.putString(INTENT_KEY_TITLE, title);
        locationBundle.putBoolean(SkywardsWebViewActivity.INTENT_KEY_IS_USING_POST, false);
        final Intent intent = new Intent(source, SkywardsWebViewActivity.class);
        intent.putExtras(locationBundle);
        return intent;
    }

    public static Intent getStartIntentBasedOnGet(final Context source, String url, String title, ShareContent shareContent) {
        Intent intent = getStartIntentBasedOnGet(source, url, title);
        intent.putExtra(INTENT_KEY_SHARE_OBJECT, shareContent);
        return intent;
    }

    /**
     * webViewType is read back as the page type, e.g. PAGE_TYPE_EDIT_PROFILE adds the edit-profile
     * bridge and "SKY_POINTS" adds URL parameters.
     */
    public static Intent getStartIntentBasedOnGet(final Context source, String url, String title, String webViewType) {
        final Intent intent = getStartIntentBasedOnGet(source, url, title);
        intent.putExtra(INTENT_KEY_TYPE, webViewType);
        return intent;
    }

    /**
     * The headers map travels as a Serializable extra; the refresh token is added to it as a
     * header only on the GET path.
     */
    public static Intent getStartIntentBasedOnGet(Context source, String url, String title, String refreshToken, HashMap<String, String> headers) {
        final Intent intent = getStartIntentBasedOnGet(source, url, title);
        intent.putExtra(INTENT_KEY_REFRESH_TOKEN, refreshToken);
        intent.putExtra(INTENT_KEY_HEADERS, headers);

        return intent;
    }

    /**
     * The POST factories set the POST flag and body; parseIntentExtras rejects a POST intent whose
     * body is missing or null.
     */
    public static Intent getStartIntentBasedOnPost(Context source, String url, String title, ShareContent shareContent, byte[] formData) {
        Intent intent = getStartIntentBasedOnGet(source, url, title, shareContent);
        intent.putExtra(INTENT_KEY_IS_USING_POST, true);
        intent.putExtra(INTENT_KEY_POST_DATA, formData);
        return intent;
    }

    public static Intent getStartIntentBasedOnPost(Context source, String url, String title, byte[] viewData) {
        Intent intent = getStartIntentBasedOnGet(source, url, title);
        intent.putExtra(INTENT_KEY_IS_USING_POST, true);
        intent.putExtra(INTENT_KEY_POST_DATA, viewData);
        return intent;
    }

    public static Intent getStartIntentBasedOnPost(Context source, String url, String title, String webViewType, byte[] viewData) {
        final Intent intent = getStartIntentBasedOnGet(source, url, title, webViewType);
        intent.putExtra(INTENT_KEY_IS_USING_POST, true);
        intent.putExtra(INTENT_KEY_POST_DATA, viewData);
        return intent;
    }

    /**
     * Also marks the page as authenticated, which registers the authentication bridge, and passes
     * the cache choice used by initializeWebViewData.
     */
    public static Intent getStartIntentBasedOnPostWithAuthentication(Context source, String url, String title, byte[] viewData, boolean isDisableCache) {
        final Intent intent = getStartIntentBasedOnGet(source, url, title);
        intent.putExtra(INTENT_KEY_IS_USING_POST, true);
        intent.putExtra(INTENT_KEY_POST_DATA, viewData);
        intent.putExtra(INTENT_KEY_IS_AUTHENTICATED, true);
        intent.putExtra(INTENT_KEY_DISABLE_CACHE, isDisableCache);
        return intent;
    }

    /**
     * Removes every request key that equals an extra key ignoring case, then puts all extras, so
     * extra values win and no case-variant duplicate stays. Request
     * {"accept":"text/html","Foo":"a"} with extras {"foo":"b"} becomes
     * {"accept":"text/html","foo":"b"}.
     */
    private void mergeHeaders(Map<String, String> requestHeaders, HashMap<String, String> headers) {
        List<String> keysToRemove = new ArrayList<>();
        for (String request : requestHeaders.keySet()) {
            for (String header : headers.keySet()) {
                if (request.equalsIgnoreCase(header)) {
                    keysToRemove.add(request);
                }
            }
        }

        for (String key : keysToRemove) {
            requestHeaders.remove(key);
        }

        requestHeaders.putAll(headers);
    }

    /**
     * True for a null or empty extras map; otherwise each extra key must appear in the request
     * with an equal value.
     */
    private boolean requestHasAllAdditionalHeaders(HashMap<String, String> additionalHeaders, Map<String, String> requestHeaders) {
        if (additionalHeaders != null && !additionalHeaders.isEmpty()) {
            for (String header : additionalHeaders.keySet()) {
                if (!foundInHeaders(header, additionalHeaders, requestHeaders)) {
                    return false;
                }
            }
        }

        return true;
    }

    private boolean foundInHeaders(String headerKey, HashMap<String, String> additionalHeaders, Map<String, String> requestHeaders) {
        for (String key : requestHeaders.keySet()) {
            // Both the key and the value are compared ignoring case.
            if (headerKey.equalsIgnoreCase(key) && additionalHeaders.get(headerKey).equalsIgnoreCase(requestHeaders.get(key))) {
                return true;
            }
        }

        return false;
    }

    private boolean resolveOverrideUrl(WebView view, WebResourceRequest request) {
        return resolveOverrideUrl(view, request.getUrl().toString());
    }

    private boolean resolveOverrideUrl(WebView view, String url) {
        // Stored before any branch, so even links handed to other apps become the current url.
        this.url = url;

        // tel and mailto links go to the dialer or a mail app; if none is installed they fall
        // through and are treated like any other link. They are checked before connectivity, so
        // they work offline.
        if (url != null && url.startsWith(TEL_PREFIX)) {
            try {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse(url));
                startActivity(dialIntent);
                return true;
            } catch (android.content.ActivityNotFoundException exception) {
                // fallback to handle like any other hyperlink
            }
        } else if (url != null && url.startsWith(MAILTO_PREFIX)) {
            try {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                return true;
            } catch (android.content.ActivityNotFoundException exception) {
                // fallback to handle like any other hyperlink
            }
        }

        // Offline, the navigation is consumed (true) so the WebView does not try to load, and the
        // offline panel is shown instead.
        if (!connectivityUtil1.isNetworkAvailable()) {
            getNavigationHelper().showOfflineInfoPanelOrShake();
            return true;
        }

        // Terms and privacy links open in a new instance of this screen with the current title,
        // and this page stays where it was.
        if (url != null && (url.contains("terms-and-conditions") || url.contains("privacy-policy"))) {
            getNavigationHelper().startActivityIfOnline(SkywardsWebViewActivity.getStartIntentBasedOnGet(SkywardsWebViewActivity.this, url, this.title));
            return true;
        }

        // The remaining decision; false lets the WebView load the link itself.
        return isIntent(view);
    }

    private boolean isIntent(WebView webView) {
        // Links in the app's own scheme are opened with ACTION_VIEW; if no activity handles them,
        // false lets the WebView try them.
        String schemeToLookFor = getString(com.dalrobex.base.R.string.scheme);
        if (url.startsWith(schemeToLookFor)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException exception) {
                Timber.w(exception, "Error on starting the activity with the data: " + url);

                return false;
            }
        } else if (url.startsWith(getString(R.string.intent_scheme))) {
            try {
                final Context context = webView.getContext();
                // intent: URIs are parsed into an Intent using the URI intent scheme.
                final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                if (intent != null) {
                    // With the browsable category, no component or selector and the URI grant
                    // flags cleared, the target is resolved only by action, data and categories,
                    // and no URI permission grant is passed on.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

                    // Steps the WebView back in its history before the link is handed off.
                    webView.goBack();

                    PackageManager packageManager = context.getPackageManager();
                    // When no activity matches, the browser_fallback_url extra from the intent URI
                    // is loaded in this WebView instead.
                    final ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null) {
                        context.startActivity(intent);
                    } else {
                        final String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        Dynatrace.instrumentWebView(webView);
                        webView.loadUrl(fallbackUrl);
                    }

                    // True in both branches, so the WebView never loads the intent: URL itself.
                    return true;
                }
            } catch (URISyntaxException e) {
                Timber.e(e, "Can't resolve intent://");
            }
        }

        return false;
    }

    @Override
    public void proceedOnCreate() {
        // The view model has to exist before initView, which subscribes to its events.
        secureWebViewViewModel = new ViewModelProvider(this).get(SecureWebViewViewModel.class);
        webviewBinding = DataBindingUtil.setContentView(this, R.layout.sw_activity_webview);
        initView();
        // Back first walks the WebView history and finishes the screen only when there is no page
        // to go back to.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            if (swWebview != null && swWebview.canGoBack()) {
                swWebview.goBack();
            } else {
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    private void initView() {
        // The WebView is created in code and added to the root layout rather than inflated.
        swWebview = new WebView(this);
        webviewBinding.rootLayout.addView(swWebview);

        setupToolbar();

        // LaunchIntent and LaunchIntentInCustomTabs both finish this screen after launching;
        // Offline only shows the panel and keeps the screen open.
        LifecycleOwnerExtensionsKt.handleEvents(this, secureWebViewViewModel.getEvents(), event -> {
            if (event instanceof SecureWebViewViewModel.Events.LaunchIntent) {
                startActivity(((SecureWebViewViewModel.Events.LaunchIntent) event).getIntent());
                finish();
            }
            if (event instanceof SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) {
                SecureWebViewViewModel.Events.LaunchIntentInCustomTabs data =
                        (SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) event;
                data.getIntent().launchUrl(this, Uri.parse(data.getUri()));
                finish();
            }
            if (event instanceof SecureWebViewViewModel.Events.Offline) {
                getNavigationHelper().showOfflineInfoPanelOrShake();
            }
            return Unit.INSTANCE;
        });

        // Bad extras show the error fragment and stop here, before the WebView is configured or
        // anything is loaded.
        try {
            parseIntentExtras();
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Error parsing the extras");
            showServiceError();
            return;
        }

        // Settings, bridges, clients and the user-agent identifier are all set before loadWebView,
        // so the first load already uses them.
        initializeWebViewData();
        swWebview.setWebViewClient(mWebClient);
        swWebview.setWebChromeClient(mChromeWebClient);

        com.dalrobex.base.webview.WebViewExtKt.appendIdentifierToUserAgent(swWebview);

        loadWebView();
    }

    /**
     * Loads the page in this web view when its host passes validation; any other host goes through the secure web view flow.
     */
    private void loadWebView() {
        URL fullUrl = null;
        // A malformed URL, e.g. one with no scheme, is only logged; nothing loads and originalHost
        // stays unset.
        try {
            fullUrl = new URL(url);
            String rightSlash = "://";
            originalHost = fullUrl.getProtocol() + rightSlash + fullUrl.getHost();

            // Valid hosts load in this WebView; any other host goes to the view model's secure
            // flow, whose events then finish this screen.
            if (urlValidator.isHostValid(fullUrl.getHost())) {
                loadInternalWebview();
            } else {
                loadSecureWebview();
            }
        } catch (MalformedURLException e) {
            Timber.e(e, "Error on loading the web page");
        }
    }

    private void loadSecureWebview() {
        secureWebViewViewModel.buildIntent(url);
    }

    private void loadInternalWebview() {
        if (isUsingPost) {
            // The POST body is read again from the intent; this path adds no URL parameters and no
            // headers.
            swWebview.postUrl(urlValidator.validate(url), this.getIntent().getByteArrayExtra(INTENT_KEY_POST_DATA));
        } else {
            // Putting the token into headers makes the map non-empty, so the header-carrying load
            // below is used and the interceptor starts adding it to same-origin pages.
            if (StringUtils.isNoneEmpty(refreshToken)) {
                headers.put(HEADER_KEY_REFRESH_TOKEN, refreshToken);
            }

            // The GET URL gets the carbon parameter and the channel replacement before validation;
            // e.g. a URL without parameters gains the carbon one.
            String urlToLoad = uriBuilder.setUriString(url).appendParameterCarbonClassic().build();
            urlToLoad = DomainUtils.replaceChannelString(urlToLoad);
            // Both branches instrument the WebView with the monitoring agent; only the presence of
            // headers differs.
            if (headers.isEmpty()) {
                Dynatrace.instrumentWebView(swWebview);
                swWebview.loadUrl(urlValidator.validate(urlToLoad));
            } else {
                Dynatrace.instrumentWebView(swWebview);
                swWebview.loadUrl(urlValidator.validate(urlToLoad), headers);
            }
        }
    }

    private void setupToolbar() {
        // The title is read here, before parseIntentExtras, and is reused when terms or privacy
        // links open a new screen.
        title = this.getIntent().getStringExtra(INTENT_KEY_TITLE);
        setupToolbar(webviewBinding.includedToolbar.activityToolbar, title);


        getSupportActionBar().setHomeAsUpIndicator(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);

        webviewBinding.includedToolbar.activityToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon behaves like the system back action.
                handleBackPressed();
            }
        });
    }

    private void parseIntentExtras() {
        url = this.getIntent().getStringExtra(INTENT_KEY_URL);
        shareContent = this.getIntent().getParcelableExtra(INTENT_KEY_SHARE_OBJECT);
        // A missing type becomes "" so later checks compare against an empty string rather than
        // null.
        pageType = this.getIntent().hasExtra(INTENT_KEY_TYPE) ? this.getIntent().getStringExtra(INTENT_KEY_TYPE) : "";
        // Runs right after url is read, so a SKY_POINTS page has its parameters added before the
        // empty-URL check.
        appendAppRefer(pageType);
        isUsingPost = this.getIntent().getBooleanExtra(INTENT_KEY_IS_USING_POST, false);
        isAuthenticatedState = this.getIntent().getBooleanExtra(INTENT_KEY_IS_AUTHENTICATED, false);
        refreshToken = this.getIntent().getStringExtra(INTENT_KEY_REFRESH_TOKEN);
        // Falls back to an empty map so later isEmpty and put calls always have a map.
        headers = getIntent().hasExtra(INTENT_KEY_HEADERS) ? (HashMap<String, String>) getIntent().getSerializableExtra(INTENT_KEY_HEADERS) : new HashMap<>();
        disableCache = this.getIntent().getBooleanExtra(INTENT_KEY_DISABLE_CACHE, false);

        // Checked after all extras are read; initView catches this exception and shows the error
        // fragment.
        if (StringUtils.isEmpty(url)) {
            throw new IllegalArgumentException("The parameter for url is empty");
        }

        // A POST intent without a body fails here rather than posting null.
        if (isUsingPost && (!this.getIntent().hasExtra(INTENT_KEY_POST_DATA) || this.getIntent().getByteArrayExtra(INTENT_KEY_POST_DATA) == null)) {
            throw new IllegalArgumentException("Post is explicitly indicated to be used but the data is missing");
        }
    }

    /**
     * Append carbon, channel and app referrer parameters to the url for the sky points page
     */
    private void appendAppRefer(String pageType) {
        if (pageType != null && pageType.equals("SKY_POINTS"))
            url = this.uriBuilder.setUriString(url).appendParameterCarbonClassic().appendParameterChannel().appendParameterAppReferrer().build();
    }

    private void showServiceError() {
        final String tag = SkywardsErrorFragment.class.getName();
        // The error fragment goes into the same root layout that holds the WebView.
        replaceFragment(R.id.root_layout, SkywardsErrorFragment.newInstance(), tag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Refresh falls through to the superclass call; home and share report the item as handled.
        if (id == R.id.action_refresh) {
            reloadPage();
        } else if (id == android.R.id.home) {
            handleHomeButtonClick();
            return true;
        } else if (id == R.id.action_share) {
            handleShareButtonClick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void handleShareButtonClick() {
        if (isShareEnabled()) {
            // Shares the URL carried in shareContent, not the page currently shown.
            getNavigationHelper().shareContent(shareContent.getUrl());
        }
    }

    private void reloadPage() {
        // Offline, the reload is skipped and the offline panel is shown.
        if (!connectivityUtil1.isNetworkAvailable()) {
            getNavigationHelper().showOfflineInfoPanelOrShake();
            return;
        }
        swWebview.reload();
    }

    private void handleHomeButtonClick() {
        Timber.d("Exiting url: %s", url);
        if (urlRequiresClosingConfirmation()) {
            showConfirmationDialog();
        } else {
            finish();
        }
    }

    private boolean urlRequiresClosingConfirmation() {

        // Uses the latest link from resolveOverrideUrl and a translated pattern; e.g. a URL
        // containing that pattern makes closing ask first.
        return StringUtils.isNotEmpty(url) && this.url.contains(getTranslation(R.string.web_view_close_url_pattern));
    }

    private void showConfirmationDialog() {
        // The confirm button finishes the screen; cancel only dismisses the dialog.
        DialogViewHelper.showDialog(this,
                getTranslation(R.string.dialog_close_message),
                getTranslation(R.string.sw_dialog_ok_cta),
                (dialog, which) -> finish(),
                getTranslation(R.string.sw_menu_cancel),
                (dialog, which) -> dialog.dismiss());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Initial share visibility comes from shareContent.
        getMenuInflater().inflate(R.menu.sw_refresh_red, menu);
        MenuItem menuItem = menu.findItem(R.id.action_share);
        menuItem.setVisible(isShareEnabled());
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Each prepare recomputes visibility from whether the page last started contains a fixed
        // package-style marker, overriding the value set in onCreateOptionsMenu; a click still
        // shares only when isShareEnabled.
        boolean showShare = lastLoadedUrl.contains("com.dalrobex.ek.android");
        menu.findItem(R.id.action_share).setVisible(showShare);
        return super.onPrepareOptionsMenu(menu);
    }

    private boolean isShareEnabled() {
        return shareContent != null && StringUtils.isNotEmpty(shareContent.getUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cached profile data is cleared whenever the screen is destroyed, and the WebView is
        // emptied then destroyed.
        skywardsProfileRepo.clearSkywardsCache();
        if (swWebview != null) {
            swWebview.removeAllViews();
            swWebview.destroy();
        }
        // Disposed whether or not the bridge was ever registered.
        jsAuthenticationBridge.dispose();
    }

    private void initializeWebViewData() {
        swWebview.getSettings().setLoadWithOverviewMode(true);
        swWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        swWebview.setHorizontalScrollBarEnabled(false);
        // JavaScript is needed for the bridges and for the consent and token scripts.
        swWebview.getSettings().setJavaScriptEnabled(true);
        swWebview.getSettings().setUseWideViewPort(true);
        swWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        swWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        swWebview.getSettings().setDomStorageEnabled(true);
        // Disabling the cache gives LOAD_NO_CACHE; otherwise cached copies are preferred.
        // clearCache(true) also empties disk files each time the screen opens.
        int webSettingsCacheMode = (disableCache) ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_CACHE_ELSE_NETWORK;
        swWebview.getSettings().setCacheMode(webSettingsCacheMode);
        swWebview.clearCache(true);

        if (isAuthenticatedState) {
            // Registered only for authenticated launches, before the first load, so the page sees
            // it from the start.
            swWebview.addJavascriptInterface(jsAuthenticationBridge, AUTHENTICATION_INTERFACE);
        }

        setupJSBridge();
    }

    private void setupJSBridge() {
        // Only the edit-profile page type gets this bridge, exposed to scripts as "androidJSI".
        if (!StringUtils.isEmpty(pageType)) {
            if (pageType.equalsIgnoreCase(SkywardsWebViewActivity.PAGE_TYPE_EDIT_PROFILE)) {
                swWebview.addJavascriptInterface(new SkywardsWebViewActivity.JSEditProfileBridge(), "androidJSI");
            }
        }
    }

    @Override
    public void notifyTokenExpired(String refreshToken) {
        if (swWebview != null) {
            // Runs a javascript: URL in the current page that sets a global token variable to the
            // refresh token passed in.
            String script = "javascript: var token=\"" + refreshToken + "\"";
            Dynatrace.instrumentWebView(swWebview);
            swWebview.loadUrl(script);
        }
    }

    /**
     * Inner class so it can reach the activity's injected fields and finish the screen; page
     * scripts call its annotated methods by name.
     */
    private class JSEditProfileBridge extends BaseJSBridge {

        public JSEditProfileBridge() {
            super(baseJSBridgeDependencies, analytics);
        }

        @JavascriptInterface
        public void onClosingWebView(String data) {
            Timber.d(data);
            finish();
        }

        @JavascriptInterface
        public void onAccountBasicsUpdateSuccess(String updatedProfileData) {
            Timber.d("Profile Data has saved successfully");
            skywardsProfileRepo.clearSkywardsCache();
        }

        @JavascriptInterface
        public void onAccountBasicsUpdateFailure(String result) {
            Timber.d("Error in saving Profile Data");
        }
    }
}
