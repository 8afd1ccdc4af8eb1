/*
 * Shows one web page in a WebView under an action bar whose close and accept buttons double as
 * back, close and refresh controls. newInstance packs the URL, title and first-load flag into
 * arguments. onCreateView reads them, sets up the header and WebView, and loads the validated URL.
 * The WebViewClient then drives shared state on each page load: it injects consent data, shows a
 * please-wait notification until a first load completes, and swaps the accept icon between close
 * and refresh according to whether the WebView can go back. canGoBack and handleGoBack let the
 * hosting activity route back presses into the web history.
 */
package com.dalrobex.mytrips.tripdetail.webbooking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.extension.WebViewExtKt;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class WebViewFragment extends Hilt_WebViewFragment {

    private static final String SITE_URL = "url";
    private static final String PAGE_TITLE = "pageTitle";
    private static final String SHOW_PROGRESSBAR_FIRST_TIME = "showProgressBarFirstTime";
    private static final String BOXEVER_NAME_HOTEL_CAR_BOOKING_PAGE = "Hotel booking | Car booking";

    private ViewGroup mFragmentView;
    private WebView mWebView;
    private ActionBarAcceptClose actionBar;
    private GSRUpdateFragment mGSRNotification;
    /**
     * True while the please-wait notification should accompany page loads; set from arguments and
     * cleared in onPageFinished only once a showing notification has been hidden.
     */
    private boolean mShowInAppProgressbarFirstTime = true;

    @Inject
    protected TranslationProvider translationProvider;

    @Inject
    UrlValidator urlValidator;

    @Inject
    ConsentProvider consentProvider;

    /**
     * Arguments rather than constructor fields carry the inputs so they survive the framework
     * recreating the fragment.
     */
    public static WebViewFragment newInstance(String siteUrl, String pageTitle, boolean showProgressBarFirstTime) {
        Bundle args = new Bundle();
        args.putString(SITE_URL, siteUrl);
        args.putString(PAGE_TITLE, pageTitle);
        args.putBoolean(SHOW_PROGRESSBAR_FIRST_TIME, showProgressBarFirstTime);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = (ViewGroup) inflater.inflate(R.layout.layout_webview_fragment, container, false);

        mWebView = mFragmentView.findViewById(R.id.webView_content);
        com.dalrobex.base.webview.WebViewExtKt.appendIdentifierToUserAgent(mWebView);

        // Notification fragment nested in this layout; the WebViewClient uses it to show and hide
        // the please-wait message.
        mGSRNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment);
        Bundle args = getArguments();
        // Without arguments nothing is loaded and actionBar stays null, which is why later uses of
        // actionBar check for null.
        if (args != null) {
            mShowInAppProgressbarFirstTime = args.getBoolean(SHOW_PROGRESSBAR_FIRST_TIME);
            // The header is set up before the WebView so that actionBar exists when the accept
            // button is hidden below; it stays hidden until onPageStarted shows it.
            initFragmentHeader(args.getString(PAGE_TITLE));
            initWebViewSettings();
            if (actionBar != null) {
                actionBar.getAcceptButton().setVisibility(View.GONE);
            }
            WebView webView = mWebView;
            String validatedUrl = urlValidator.validate(args.getString(SITE_URL));
            // Instrumentation is attached before loadUrl so the first page load is included.
            Dynatrace.instrumentWebView(webView);
            webView.loadUrl(validatedUrl);
        }
        return mFragmentView;
    }

    @Override
    public void onDestroy() {
        EkUtility.clearWebViewCache(mWebView);
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        // Overview mode with a wide viewport lays pages out at their full width and zooms out to
        // fit the screen.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Passing true also drops cached files on disk, so each new fragment fetches its pages
        // again.
        mWebView.clearCache(true);
        mWebView.setWebViewClient(webViewClient);
    }

    private void initFragmentHeader(String screenTitle) {
        actionBar = mFragmentView.findViewById(R.id.view_actionBar);
        actionBar.initialize(translationProvider);
        actionBar.setTitle(screenTitle);
        actionBar.setCloseButtonVisibility(true);
        actionBar.setAcceptButtonDrawable(R.drawable.ic_refresh_red_24dp);
        actionBar.setAcceptButtonVisibility(true);
        // Close button walks back through web history; with none left it plays the exit animation
        // and finishes the activity with RESULT_OK.
        actionBar.getCloseButton().setOnClickListener(v -> {
            if (getActivity() != null) {
                if (canGoBack()) {
                    mWebView.goBack();
                } else {
                    AnimationViewHelper.rtlAnimations(this, R.anim.slide_left, R.anim.slide_right_leave);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
        // Accept button acts as close while back history exists and as refresh when it does not,
        // matching the icon that onPageFinished chooses.
        actionBar.getAcceptButton().setOnClickListener(v -> {
            if (getActivity() != null) {
                if (canGoBack()) {
                    getActivity().finish();
                } else {
                    mWebView.reload();
                }
            }
        });
    }

    /**
     * Fixed page name and category returned to hooks declared by the base fragment.
     */
    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_HOTEL_CAR_BOOKING_PAGE;
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "MYB / My Trips";
    }


    /**
     * Created with the fragment instance, so it already exists when initWebViewSettings attaches
     * it.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            // Consent injection runs at page start and again at page finish for each load.
            WebViewExtKt.injectConsent(view, consentProvider);
            super.onPageStarted(view, url, bitmap);

            // The isGSRShowing check avoids showing the message a second time when another load
            // starts before the first finishes.
            if (mShowInAppProgressbarFirstTime) {
                if (!mGSRNotification.isGSRShowing()) {
                    mGSRNotification.showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, translationProvider.getValueForTridionKey("notification.PleaseWait.text"), "");
                }
            }
            if (actionBar != null) {
                actionBar.getAcceptButton().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            WebViewExtKt.injectConsent(view, consentProvider);
            super.onPageFinished(view, url);

            // Example: the first load starts and the message shows; on finish it hides and the
            // flag drops to false, so later navigations show no message.
            if (mShowInAppProgressbarFirstTime) {
                if (mGSRNotification.isGSRShowing()) {
                    mGSRNotification.hideGSRNotification();
                    mShowInAppProgressbarFirstTime = false;
                }
            }
            if (actionBar != null) {
                actionBar.getAcceptButton().setVisibility(View.VISIBLE);
                // Icon follows history: after a link is followed canGoBack is true and the close
                // icon appears; back on the first page the refresh icon returns.
                if (canGoBack()) {
                    actionBar.setAcceptButtonDrawable(R.drawable.icn_close_actionbar);
                } else {
                    actionBar.setAcceptButtonDrawable(R.drawable.ic_refresh_red_24dp);
                }
            }
        }
    };

    /**
     * False before onCreateView has found the WebView, so the activity may ask at any time.
     */
    public boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void handleGoBack() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }

}
