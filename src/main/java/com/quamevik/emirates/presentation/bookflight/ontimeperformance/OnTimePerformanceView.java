/*
 * Configures the content WebView for wide, zoomable pages, with JavaScript and script-opened
 * windows allowed, and sets up an action bar with its close button hidden. Its WebViewClient runs
 * ViewUtils.prepareWebView on each finished page before notifying the listener. It answers HTTP
 * authentication requests with credentials already stored in the WebView for that host and realm.
 */
package com.quamevik.emirates.presentation.bookflight.ontimeperformance;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import common.TridionManager;
import common.ViewUtils;

/**
 * Wraps the on-time performance WebView and action bar. Page and button events go to the public
 * callback field, which must be set before a page loads. The creator passes in the
 * TridionManager that supplies the action bar title.
 */
public class OnTimePerformanceView {
    /**
     * Package-private and read only in the constructor, to fetch the action bar title.
     */
    TridionManager tridionManager;

    public final ViewGroup rootView;
    public final WebView webView;

    public OnTimePerformanceView(ViewGroup view, TridionManager tridionManager) {
        this.tridionManager = tridionManager;
        if (view == null) throw new NullPointerException("Root view cannot be null");
        rootView = view;

        // The root layout must contain webView_content and view_actionBar of these exact types, or
        // the casts and calls below fail.
        webView = (WebView) rootView.findViewById(R.id.webView_content);
        // Overview mode combined with a wide viewport zooms the page out to fit its content width;
        // the built-in zoom controls let the user zoom back in.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                callback.onPageLoadStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page is prepared by ViewUtils before the listener learns that loading
                // finished.
                ViewUtils.prepareWebView(view);
                callback.onPageLoadFinished();
            }

            // HTTP AUTH HANDLING: use stored credentials when available
            @Override
            public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
                // The stored pair is username then password; null means nothing is stored for this
                // host and realm, and the superclass default then cancels the request.
                final String[] credentials = view.getHttpAuthUsernamePassword(host, realm);
                if (credentials != null) {
                    handler.proceed(credentials[0], credentials[1]);
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }

        });
        final ActionBarAcceptClose actionBar = (ActionBarAcceptClose) rootView.findViewById(R.id.view_actionBar);
        actionBar.setTitle(tridionManager.getString("FL.onTimePerformance.text"));
        actionBar.setCloseButtonVisibility(false);
        actionBar.setListener(actionBarListener);
    }

    // ACTION BAR LISTENER
    private ActionBarAcceptClose.AcceptCloseListener actionBarListener = new ActionBarAcceptClose.AcceptCloseListener() {

        // Both handlers check callback for null, so taps made before a listener is assigned are
        // dropped.
        @Override
        public void onClose() {
            if (callback != null) {
                callback.onAccept();
            }
        }

        @Override
        public void onAccept() {
            if (callback != null) {
                callback.onClose();
            }
        }

    };

    // CALLBACK
    public PageListener callback;
    public interface PageListener {
        void onPageLoadStarted();

        void onPageLoadFinished();

        void onClose();

        void onAccept();
    }

}
