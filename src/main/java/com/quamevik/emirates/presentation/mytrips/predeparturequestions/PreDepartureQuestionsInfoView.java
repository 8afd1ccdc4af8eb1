/*
 * Wraps the info layout's web view and action bar for the controller. The constructor sets up the
 * web view, hides the layout's button holder, and leaves only the action bar's accept button
 * visible, titled with the value resolved from titleKey. Page-start and page-finish events and
 * action bar taps are forwarded to the Listener given to setViewListener. setContent loads an
 * address into the web view.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.tridion.ITridionManager;

/**
 * View class for the pre-departure questions info screen - all the interactions with UI are performed here.
 * Built on the privacy policy layout.
 */
public class PreDepartureQuestionsInfoView {

    private final ViewGroup mRootView;
    private final WebView mContentView;
    private final RelativeLayout mPrivacyPolicyButtonHolder;
    private final Context mContext;
    /**
     * Set by setViewListener and null until then.
     */
    private Listener mViewListener;
    private ITridionManager mTridionManager;

    /**
     * Interface for view listener - controller will endorse it to listen to right events from view
     */
    public interface Listener {
        void onCloseButtonTouched();

        void onAcceptButtonTouched();

        void onPageStarted();

        void onPageFinished();
    }

    /**
     * Create view by it's root {@link ViewGroup}
     */
    public PreDepartureQuestionsInfoView(ViewGroup rootView, ITridionManager tridionManager, String titleKey) {
        // Throws NullPointerException with this message when rootView is null, before any lookup
        // on it.
        Preconditions.checkNotNull(rootView, "Root view cannot be null");
        mTridionManager = tridionManager;
        mContext = rootView.getContext();
        mRootView = rootView;
        mContentView = (WebView) mRootView.findViewById(R.id.privacyPolicy_webView_content);
        mPrivacyPolicyButtonHolder = (RelativeLayout) mRootView.findViewById(R.id.privacyPolicy_button_holder);
        mPrivacyPolicyButtonHolder.setVisibility(ViewGroup.GONE);
        // Overview mode with a wide viewport zooms the page out to fit the screen width;
        // JavaScript stays off.
        mContentView.getSettings().setLoadWithOverviewMode(true);
        mContentView.getSettings().setUseWideViewPort(true);
        mContentView.getSettings().setJavaScriptEnabled(false);
        mContentView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // These forwarders call mViewListener directly, so it has to be set before
                // setContent starts a load.
                mViewListener.onPageStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mViewListener.onPageFinished();
            }
        });

        getActionBar().setTitle(mTridionManager.getValueForTridionKey(titleKey));
        // With close hidden and accept shown, accept is the only action bar exit.
        getActionBar().setCloseButtonVisibility(false);
        getActionBar().setAcceptButtonVisibility(true);
        // actionBarListener is already assigned here, because field initializers run before the
        // constructor body.
        getActionBar().setListener(actionBarListener);
    }

    /**
     * Set content from URL
     */
    public void setContent(String url) {
        mContentView.loadUrl(url);
    }

    /**
     * Set listener for view's events
     */
    public void setViewListener(Listener listener) {
        mViewListener = listener;
    }

    /**
     * Get view context.
     */
    public Context getContext() {
        return mContext;
    }

    // Private section

    /**
     * Returns action bar from layout view
     */
    private ActionBarAcceptClose getActionBar() {
        // Looked up on each call instead of being kept in a field.
        return (ActionBarAcceptClose) mRootView.findViewById(R.id.privacyPolicy_view_actionBar);
    }

    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {
        @Override
        public void onCloseButtonTouched() {
            // Taps that arrive before setViewListener are ignored instead of failing.
            if (mViewListener != null) {
                mViewListener.onCloseButtonTouched();
            }
        }

        @Override
        public void onAcceptButtonTouched() {
            if (mViewListener != null) {
                mViewListener.onAcceptButtonTouched();
            }
        }
    };

}
