/*
 * Hosts a hybrid web flow in a WebView and turns messages from the page into screen updates. The
 * constructor applies the settings, installs the page client and registers a JavaScript bridge
 * under the name "androidJSI". Bridge callbacks set the toolbar title and icons and pass success,
 * deep-link, secure-page and navigation events to the callback. They also store the icon flags
 * that canGoBack, isShowCancelIcon and showTickMark read later. loadUrl stores the request and
 * sends it only when the network is up and the URL is non-empty. The page client injects consent
 * when a page starts and finishes, and shows the WebView once loading ends.
 */
package com.dalrobex.presentation.mytrips.hybrid;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.extension.WebViewExtKt;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.booking.webview.shared.functions.JSFunctions;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks;
import com.dalrobex.bridge.jsinterface.HybridJSBridge;
import com.dalrobex.bridge.jsinterface.HybridJSBridgeCallback;
import com.dalrobex.bridge.jsinterface.models.HybridJSData;
import com.dalrobex.bridge.jsinterface.models.HybridJSError;
import com.dalrobex.presentation.mytrips.hybrid.callback.HybridFlowWebViewHelperCallBack;
import com.dalrobex.userinterface.R;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class HybridFlowWebViewHelper {

	/**
	 * Zero means "no icon" for the toolbar icon setters, since Android never gives a real resource
	 * an id of 0.
	 */
	public static final int INVALID_DRAWABLE_RESOURCE_ID = 0;

	private static final int BACK_ICON = R.drawable.ic_back_red;
	private static final int TICK_ICON = com.dalrobex.ek.android.R.drawable.icn_tick_nav;
	private static final int CROSS_ICON = com.dalrobex.ek.android.R.drawable.icn_close_actionbar;

	@NonNull
	private final WebView webView;
	@NonNull
	private final ConnectivityUtil connectivityUtil;
	@NonNull
	private final HybridFlowWebViewHelperCallBack callBack;
	@NonNull
	private final JSFunctions jsFunctions;
	@NonNull
	private final UrlValidator urlValidator;
	@NonNull
	private final BaseJSBridgeDependencies baseJSBridgeDependencies;
	/**
	 * The last URL and body are kept so that the no-argument loadUrl can replay the same request.
	 */
	private String url;
	private String postBody;
	/**
	 * These flags are written by the bridge callbacks and read later by canGoBack and the public
	 * getters.
	 */
	private boolean isShowBackIcon;
	private boolean isShowCrossIcon;
	private boolean isShowCancelIcon;
	private boolean isShowTickIcon;
	private Subscriber.Analytics analytics;

	private ConsentProvider consentProvider;

	HybridFlowWebViewHelper(@NonNull final WebView webView,
							@NonNull final ConnectivityUtil connectivityUtil,
							@NonNull final HybridFlowWebViewHelperCallBack callBack,
							@NonNull JSFunctions jsFunctions,
							@NonNull UrlValidator urlValidator,
							@NonNull BaseJSBridgeDependencies baseJSBridgeDependencies,
							Subscriber.Analytics analytics,
							ConsentProvider consentProvider) {
		this.webView = webView;
		this.connectivityUtil = connectivityUtil;
		this.callBack = callBack;
		this.jsFunctions = jsFunctions;
		this.urlValidator = urlValidator;
		this.baseJSBridgeDependencies = baseJSBridgeDependencies;
		this.analytics = analytics;
		this.consentProvider = consentProvider;
		// Setup runs in the constructor, so the client and bridge are in place before any load
		// starts.
		initWebView();
	}

	private void initWebView() {
		webView.setWebViewClient(new UpgradeWebViewClient());
		setupSettings(webView.getSettings());
		setupJavaScriptCallbacks(webView);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupSettings(WebSettings webSetting) {
		// If the settings are null, setup is skipped and none of the options below, JavaScript
		// included, are applied.
		if (webSetting == null) {
			return;
		}
		webSetting.setSaveFormData(false);
		webSetting.setJavaScriptEnabled(true);
		// With no cache, every load goes to the network; DOM storage is turned on for the page
		// scripts.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSetting.setUseWideViewPort(true);
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setDomStorageEnabled(true);
	}

	private void setupJavaScriptCallbacks(WebView webView) {
		// Page scripts reach this bridge by the name "androidJSI", so renaming it cuts off every
		// callback below.
		webView.addJavascriptInterface(new HybridJSBridge(new HybridJSBridgeCallback() {

									@Override
									public void onSuccess() {
										callBack.upgradeSuccess();
									}

									@Override
									public void configureToolbar(String title, Boolean isCrossRequired) {
										// A null argument leaves the current title or right icon
										// as it is.
										if (title != null) {
											callBack.setToolbarTitleText(title);
										}
										if (isCrossRequired != null) {
											isShowCrossIcon = isCrossRequired;
											// Passing false clears the right icon by sending 0.
											int iconResId = isShowCrossIcon ? CROSS_ICON : 0;
											callBack.setToolbarRightIcon(iconResId);
										}
									}

									@Override
									public void onDataReceive(HybridJSData data) {
										// A title key wins over the plain text; when the key is
										// null, the text is passed on even if it is null too.
										String toolbarTitleKey = data.getToolbarTitleKey();
										if (toolbarTitleKey != null) {
											callBack.setToolbarTitleKey(toolbarTitleKey);
										} else {
											callBack.setToolbarTitleText(data.getToolbarTitleText());
										}
										isShowBackIcon = data.isShowBackButton();
										isShowCrossIcon = data.isShowCrossButton();
										isShowCancelIcon = data.isShowCancelButton();
										isShowTickIcon = data.isShowTickButton();

										int iconResId = isShowBackIcon ? BACK_ICON : INVALID_DRAWABLE_RESOURCE_ID;
										callBack.setToolbarLeftIcon(iconResId);
										// The right icon follows an order: cross or cancel first,
										// then tick, then none. For example, cross false, cancel
										// true and tick true give CROSS_ICON.
										iconResId = isShowCrossIcon || isShowCancelIcon ? CROSS_ICON : isShowTickIcon ? TICK_ICON : INVALID_DRAWABLE_RESOURCE_ID;
										callBack.setToolbarRightIcon(iconResId);

										// A tick on its own reports success, even when the cross
										// icon took the right slot.
										if (isShowTickIcon) {
											callBack.upgradeSuccess();
										}
									}

			@Override
			public void onOpenNavigationLinks(JavaScriptNavigationLinks data) {
				callBack.openNavigationLinks(data);
			}

			@Override
									public void onErrorReceive(HybridJSError error) {
										// Errors from the page are only logged; the screen is not
										// told.
										Timber.e(error.getErrorKey());
									}

									@Override
									public void onFetchDeeplink() {
										callBack.onFetchDeeplink();
									}

									@Override
									public void onOpenSecureWebView(String url) {
										callBack.onOpenSecureWebView(url);
									}
								}
				, baseJSBridgeDependencies, analytics)
				, "androidJSI");
	}

	/**
	 * Replays the stored request with progress shown; before any request is stored, the URL is
	 * null and nothing loads.
	 */
	public void loadUrl() {
		loadUrl(url, postBody, true);
	}

	public void loadUrl(String url, String postBody, boolean showProgress) {
		this.url = url;
		this.postBody = postBody;
		// When offline or given an empty URL, the request is still stored but nothing loads and no
		// progress shows, so a later loadUrl() can retry it.
		if (connectivityUtil.isNetworkAvailable() && StringUtils.isNotEmpty(this.url)) {
			// Any non-null body, even an empty one, is sent as a POST using the platform default
			// charset.
			if (postBody != null) {
				webView.postUrl(urlValidator.validate(this.url), postBody.getBytes());
			} else {
				// Dynatrace instruments the WebView only on the GET path.
				Dynatrace.instrumentWebView(webView);
				webView.loadUrl(urlValidator.validate(this.url));
			}
			callBack.showProgress(showProgress);
		}
	}

	public boolean canGoBack() {
		// Returns true whenever the page asked for a back button, even if the WebView has no
		// history.
		return isShowBackIcon || webView.canGoBack();
	}

	public void cancel() {
		Dynatrace.instrumentWebView(webView);
		// Loads whatever jsFunctions.cancel() returns into the page, without checking connectivity
		// first.
		webView.loadUrl(jsFunctions.cancel());
	}

	public boolean isShowCancelIcon() {
		return isShowCancelIcon;
	}

	public boolean showTickMark() {
		return isShowTickIcon;
	}


	private class UpgradeWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView webView, String url, Bitmap favorite) {
			// Consent is injected at page start and again at page finish.
			WebViewExtKt.injectConsent(webView, consentProvider);
			super.onPageStarted(webView, url, favorite);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			WebViewExtKt.injectConsent(view, consentProvider);
			super.onPageFinished(view, url);
			// The WebView is revealed and progress hidden each time a page finishes, including
			// redirects.
			callBack.showWebView(true);
			callBack.showProgress(false);

		}

		@Override
		public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
			// Returning true stops the WebView from loading the URL; the shared deeplink helper
			// makes that choice.
			return com.dalrobex.base.webview.WebViewExtKt.interceptDeeplink(view, request.getUrl().toString(),urlValidator);
		}
	}
}
