/*
 * Hosts a My Trips page in a WebView that is built at startup and driven by
 * HybridFlowWebViewHelper. The helper calls back into this activity through
 * HybridFlowWebViewHelperCallBack to set the toolbar title and icons, toggle the progress bar and
 * the WebView, show errors, open links and report upgrades. The page URL and PNR come from query
 * parameters of the launching deep link. Back presses, the toolbar icon and the close button
 * either send a back call into the page or finish. Secure web view handoffs run through
 * SecureWebViewViewModel events, and every resume tells the page whether the handoff came back
 * through the callback URL.
 */
package com.dalrobex.presentation.mytrips.hybrid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.globalnavigation.SkywardMilesUpdatePublisher;
import com.dalrobex.base.intent.IntentExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.WebViewExtKt;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.booking.webview.external.ExternalWebViewActivity;
import com.dalrobex.booking.webview.shared.functions.JSFunctions;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks;
import com.dalrobex.ek.android.databinding.ActivityHybridFlowLayoutBinding;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.presentation.mytrips.hybrid.callback.HybridFlowWebViewHelperCallBack;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

@AndroidEntryPoint
public class HybridFlowActivity extends Hilt_HybridFlowActivity implements HybridFlowWebViewHelperCallBack {

    /**
     * Translation key for the close confirmation dialog message.
     */
    private static final String HYBRID_FLOW_CLOSE_DIALOGUE = "mytripsRewrite.hybrid.close_dialogue_confirm";
    /**
     * Prefix joined to keys from the page, so a key "upgrade" is looked up as
     * "mytripsRewrite.hybrid.title.upgrade".
     */
    private static final String HYBRID_FLOW_TRIDION_TITLE_PREFIX = "mytripsRewrite.hybrid.title.";

    /**
     * Query parameter of the launching deep link that holds the page URL to load.
     */
    private static final String PARAM_HYBRID_URL = "hybridUrl";
    private static final String PARAM_PNR = "pnr";

    @Inject SkywardsDeepLinkManager skywardsDeepLinkManager;
    @Inject JSFunctions jsFunctions;
    @Inject BaseJSBridgeDependencies baseJSBridgeDependencies;
    @Inject Subscriber.Analytics analytics;
    @Inject TranslationProvider translationProvider;
    @Inject UrlValidator urlValidator;
    @Inject GlobalAppConfig globalAppConfig;
    @Inject TranslationContentProvider translationContentProvider;
    @Inject ConfigurationsRepository configurationsRepository;
    @Inject UiUtils uiUtils;
    @Inject NewMyTripsRepository newMyTripsRepository;
    @Inject SkywardMilesUpdatePublisher skywardMilesUpdatePublisher;
    @Inject GaModuleNameProvider gaModuleNameProvider;
    @Inject
    @Named("ioScheduler") Scheduler ioScheduler;
    @Inject ConsentProvider consentProvider;

    private ActivityHybridFlowLayoutBinding binding;

    private WebView webview;

    private View progressBar;
    private HybridFlowWebViewHelper hybridFlowWebViewHelper;
    private String pnr;
    private SecureWebViewViewModel secureWebViewViewModel;

    /**
     * Stays null when the launch intent had no data, and onResume then leaves the current intent
     * as it is.
     */
    private Uri originalIntentData;

    private String originalIntentPayload;

    @Override
    public void proceedOnCreate() {
        // Setup data binding
        binding = DataBindingUtil.setContentView(this, com.dalrobex.ek.android.R.layout.activity_hybrid_flow_layout);
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        secureWebViewViewModel = new ViewModelProvider(this).get(SecureWebViewViewModel.class);

        // keep the original intent data so it can be restored after a secure webview callback
        originalIntentData = getIntent().getData();
        originalIntentPayload = getIntent().getStringExtra("EXTRA_WEBVIEW_PAYLOAD");

        // initView must run before the back handler and event wiring, because it creates the
        // helper and WebView that they use.
        initView();
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            handleBackEvent();
            return Unit.INSTANCE;
        });
        handleSecureWebViewEvents();
    }

    private void initView() {
        gaModuleNameProvider.setModuleName("");
        // The WebView is created in code and placed in the webviewLayout container, not inflated
        // from the layout.
        webview = new WebView(this);
        binding.webviewLayout.addView(webview);
        WebViewExtKt.appendIdentifierToUserAgent(webview);
        WebViewExtKt.applyPaymentRequestEnabled(webview);
        this.hybridFlowWebViewHelper = new HybridFlowWebViewHelper(webview, connectivityUtil, this, jsFunctions, urlValidator, baseJSBridgeDependencies, analytics, consentProvider);
        initToolbar();
        setupProgressView();
        // The WebView stays INVISIBLE until the helper calls showWebView(true) once a page is
        // under way.
        showWebView(false); // We do not have URL yet
        String deeplinkCallbackUrl = callbackUrl();
        String intentDataString = getIntent().getDataString();
        // A launch through the secure web view callback URL (compared ignoring case) loads nothing
        // here, and onResume reports the result to the page instead.
        if (intentDataString != null && intentDataString.equalsIgnoreCase(deeplinkCallbackUrl)) {
            return;
        }
        if (skywardsDeepLinkManager.intentHasData(getIntent())) {
            Uri uri = getIntent().getData();
            pnr = uri.getQueryParameter(PARAM_PNR);
            String url = uri.getQueryParameter(PARAM_HYBRID_URL);
            if (url != null)
                hybridFlowWebViewHelper.loadUrl(url, getIntent().getStringExtra("EXTRA_WEBVIEW_PAYLOAD"), true);
        }
    }

    /**
     * Calls the helper's no-argument loadUrl. It is used when a session-timeout alert is
     * confirmed.
     */
    private void reload() {
        hybridFlowWebViewHelper.loadUrl();
    }

    private void initToolbar() {
        binding.close.setVisibility(View.VISIBLE);
        // Checked in priority order. In the tick-mark state it sets result 5565 and finishes, and
        // finish also clears caches. With a cancel icon the helper cancels. With no page history
        // it finishes without asking. Otherwise it asks for confirmation.
        binding.close.setOnClickListener(v -> {
            if (hybridFlowWebViewHelper.showTickMark()) {
                setResult(5565);
                finish();
            } else if (hybridFlowWebViewHelper.isShowCancelIcon()) {
                hybridFlowWebViewHelper.cancel();
            } else if (!hybridFlowWebViewHelper.canGoBack()) {
                finish();
            } else {
                showAreYouSureDialog();
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        if (hybridFlowWebViewHelper != null && hybridFlowWebViewHelper.showTickMark()) {
            invalidateCache();
        }
    }

    /**
     * Drops the cached itinerary, trip metadata and baggage overview, and asks for a miles update
     * check.
     */
    private void invalidateCache() {
        newMyTripsRepository.invalidateTripItinerary();
        newMyTripsRepository.invalidateTripMetaData();
        newMyTripsRepository.invalidateBaggageOverview();
        skywardMilesUpdatePublisher.checkForUpdates();
    }

    private void setupProgressView() {
        progressBar = findViewById(com.dalrobex.ek.android.R.id.progressBar);
    }

    /**
     * The page handles back navigation itself: the string from jsFunctions.back() is loaded into
     * the WebView as a URL.
     */
    private void sendWebViewBackEvent() {
        String url = jsFunctions.back();
        Dynatrace.instrumentWebView(webview);
        webview.loadUrl(url);
    }

    private void openInBrowser(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    private void openInWebView(String url) {
        startActivity(ExternalWebViewActivity.getStartIntent(this,url));
    }

    @Override
    public void showProgress(boolean show) {
        if (progressBar != null)
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWebView(boolean show) {
        if (webview != null)
            webview.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setToolbarTitleText(String title) {
        binding.toolbarTitle.setText(uiUtils.setTypeFaceToolbarTitle(this, title));
    }

    @Override
    public void setToolbarTitleKey(String titleKey) {
        String title = translationContentProvider.getString(HYBRID_FLOW_TRIDION_TITLE_PREFIX + titleKey);
        binding.toolbarTitle.setText(uiUtils.setTypeFaceToolbarTitle(this, title));
    }

    @Override
    public void setToolbarLeftIcon(@DrawableRes int drawable) {
        // A drawable of 0 means no icon: both the icon and its click handler are removed, so the
        // toolbar has no back action.
        if (drawable == 0) {
            binding.toolbar.setNavigationIcon(null);
            binding.toolbar.setNavigationOnClickListener(null);
        } else {
            binding.toolbar.setNavigationIcon(drawable);
            binding.toolbar.setNavigationOnClickListener(view -> handleBackEvent());
        }
    }

    @Override
    public void setToolbarRightIcon(@DrawableRes int drawable) {
        binding.close.setImageResource(drawable);
    }

    @Override
    public void openNavigationLinks(JavaScriptNavigationLinks navigationLinks) {
        // The link's own flag picks the target: the system browser through ACTION_VIEW, or
        // ExternalWebViewActivity.
        if (navigationLinks.isOpenInBrowser()) {
            openInBrowser(navigationLinks.getUrl());
        } else {
            openInWebView(navigationLinks.getUrl());
        }
    }

    @Override
    public void showError(String message) {
        // The message is used as a translation key, and the translated text goes to the dialog.
        showAlertDialog(translationProvider.getValueForTridionKey(message));
    }

    @Override
    public void upgradeSuccess() {
        // Unlike the tick-mark close path, this only sets result 5565 and clears caches; the
        // activity stays open.
        setResult(5565);
        invalidateCache();
    }

    private void showAlertDialog(String message) {
        // True only when the string passed in is exactly one of the two session-timeout headline
        // keys. Confirming then reloads the page instead of finishing.
        boolean isSessionTimeout = "booking.error_mode.session_timeout.HEADLINE".equals(message) || "booking.error_mode.cris_session_timeout.HEADLINE".equals(message);
        dialogMaker.prepare()
                .tridionMessage(message)
                .tridionYes(translationContentProvider.getString("Ok_Button"))
                .yesCallback((dialog, which) -> handleFinish(isSessionTimeout))
                .create()
                .show();

    }

    private void showAreYouSureDialog() {
        // Only Yes has a callback, and it finishes. No or cancelling just dismisses the dialog.
        dialogMaker.prepare()
                .tridionTitle("booking.close_dialog.TITLE")
                .tridionMessage(HYBRID_FLOW_CLOSE_DIALOGUE)
                .tridionYes("booking.close_dialog.YES")
                .yesCallback((dialog, which) -> finish())
                .tridionNo("booking.close_dialog.NO")
                .cancellable(true)
                .create()
                .show();
    }

    private void handleFinish(boolean isSessionTimeout) {
        if (isSessionTimeout) {
            reload();
        } else {
            finish();
        }
    }

    private void handleBackEvent() {
        // With history in the page, back goes to the page; otherwise, or before the helper exists,
        // the activity finishes.
        if (hybridFlowWebViewHelper != null && hybridFlowWebViewHelper.canGoBack()) {
            sendWebViewBackEvent();
        } else {
            finish();
        }
    }

    @Override
    public void showOfflineInfoPanelOrShake() {
        super.showOfflineInfoPanelOrShake();
        binding.offlineLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel();
        binding.offlineLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFetchDeeplink() {
        onDeeplinkAvailable(callbackUrl());
    }

    @Override
    public void onOpenSecureWebView(String url) {
        secureWebViewViewModel.buildIntent(url);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets onResume see the new data, such as the callback deep link,
        // instead of the launch intent.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the page gets "ABORT"
        // whenever the current intent is not the callback.
        final boolean isCallbackFromSecureWebView = IntentExtKt.isCallbackFromSecureWebview(getIntent(), callbackUrl());
        final String payload = isCallbackFromSecureWebView ? "COMPLETE" : "ABORT";
        onWebViewResumed(payload);

        // Restores the launch data and payload so later resumes no longer match the callback URL
        // and report "ABORT".
        if (isCallbackFromSecureWebView && this.originalIntentData != null) {
            Intent amendedIntent = new Intent(getIntent());
            amendedIntent.setData(originalIntentData);
            if (originalIntentPayload != null) {
                amendedIntent.putExtra("EXTRA_WEBVIEW_PAYLOAD", originalIntentPayload);
            }
            setIntent(amendedIntent);
        }
    }

    private String callbackUrl() {
        String scheme = getString(com.dalrobex.base.R.string.scheme);
        String host = getString(com.dalrobex.base.R.string.host_secure_webview);
        String path = getString(com.dalrobex.base.R.string.path_my_trips_callback);

        Uri.Builder builder = new Uri.Builder().scheme(scheme).authority(host).path(path);
        return builder.build().toString();
    }

    @Override
    public void onDeeplinkAvailable(String accessToken) {
        if (webview != null) {
            // Single quotes are backslash-escaped before the value is formatted into the script
            // resource, so a'b becomes a\'b.
            String escapedToken = accessToken.replace("'", "\\'");
            String accessTokenScript = getString(com.dalrobex.base.R.string.js_bridge_on_deeplink_available_v1, escapedToken);
            Dynatrace.instrumentWebView(webview);
            this.webview.loadUrl(accessTokenScript);
        }
    }

    @Override
    public void onWebViewResumed(String payload) {
        if (webview != null) {
            // Escaped the same way as in onDeeplinkAvailable before being formatted into the
            // resumed-script resource.
            String escapedPayload = payload.replace("'", "\\'");
            String webviewResumedScript = getString(com.dalrobex.base.R.string.js_bridge_on_webview_resumed_v1, escapedPayload);
            Dynatrace.instrumentWebView(webview);
            this.webview.loadUrl(webviewResumedScript);
        }
    }

    private void handleSecureWebViewEvents() {
        // Each event is checked against all three types in turn. Launch intents start an activity,
        // the custom-tabs event opens its URI, and the offline event shows the offline panel.
        LifecycleOwnerExtensionsKt.handleEvents(this, secureWebViewViewModel.getEvents(), events -> {
            if (events instanceof SecureWebViewViewModel.Events.LaunchIntent) {
                startActivity(((SecureWebViewViewModel.Events.LaunchIntent) events).getIntent());
            }
            if (events instanceof SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) {
                SecureWebViewViewModel.Events.LaunchIntentInCustomTabs eventTabs = ((SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) events);
                eventTabs.getIntent().launchUrl(this, Uri.parse(eventTabs.getUri()));
            }
            if (events instanceof SecureWebViewViewModel.Events.Offline) {
                showOfflineInfoPanelOrShake();
            }
            return Unit.INSTANCE;
        });
    }
}
