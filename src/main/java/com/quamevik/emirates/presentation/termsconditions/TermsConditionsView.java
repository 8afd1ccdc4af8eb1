package com.quamevik.emirates.presentation.termsconditions;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.tridion.ITridionManager;

/**
 * Terms and conditions view.
 */
public class TermsConditionsView {

    public interface Listener {

        /**
         * Called when the accept button has been touched by the user.
         */
        void onAcceptButtonTouched();

        /**
         * Called when the refuse button has been touched by the user.
         */
        void onRefuseButtonTouched();

        /**
         * Page finished to load.
         */
        void onPageFinished();

        /**
         * Page load failed.
         */
        void onPageLoadFailed();
    }

	/*
     * Tridion key
	 */
    private static final String TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_TERMSNCONDNLBL = "myAccounts.AppSettingsVC.termsnCondnLbl";

	/**
	 * Layout root. Inflated View.
	 */
    private final ViewGroup mRootView;

	/**
	 * Web view.
	 */
    private final WebView mContentView;

	/**
	 * Tridionmanager.
	 */
    private ITridionManager mTridionManager;

	/**
	 * Listener.
	 */
    private Listener mViewListener;

    /**
     * Creates a terms and conditions view.
     *
     * @param rootView The root view.
     * @param tridionManager The Tridion manager used for the title text.
     */
    public TermsConditionsView(ViewGroup rootView, ITridionManager tridionManager) {

		/*
		 * Set members.
		 */
        mRootView = rootView;
        // Must be non-null because the title lookup below uses it.
        mTridionManager = tridionManager;

		/*
		 * Configure content view. 
		 */
        mContentView = (WebView) mRootView.findViewById(R.id.termsConditions_webView_content);
        // Zooms out so the page fits the view width on first load.
        mContentView.getSettings().setLoadWithOverviewMode(true);
        mContentView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mContentView.setHorizontalScrollBarEnabled(false);
        mContentView.getSettings().setJavaScriptEnabled(false);

        mContentView.setWebViewClient(new WebViewClient() {
            private boolean mPageLoadFailed;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // setViewListener must be called before a page loads, since these callbacks use
                // the listener without a null check.
                if (!mPageLoadFailed) {
                    mViewListener.onPageFinished();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mPageLoadFailed = true;
                
                mViewListener.onPageLoadFailed();
            }
        });
		
        // The title is read once at construction.
        getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_TERMSNCONDNLBL));

        // Close maps to refuse and accept maps to accept.
        getActionBar().setListener(actionBarListener);
    }

    /*
     * Action bar listener
     */
    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {
        @Override
        public void onCloseButtonTouched() {

            // Touches before a listener is set are ignored.
            if (mViewListener != null) {
                mViewListener.onRefuseButtonTouched();
            } else {
            	TermsConditionsView.class.getName();
            }
        }

        @Override
        public void onAcceptButtonTouched() {

            if (mViewListener != null) {
                mViewListener.onAcceptButtonTouched();
            } else {
            	TermsConditionsView.class.getName();
            }
        }
    };

    /**
     * Return the action bar view.
     *
     * @return The action bar view.
     */
    private ActionBarAcceptClose getActionBar() {

        // Looked up on every call instead of being stored.
        return (ActionBarAcceptClose) mRootView.findViewById(R.id.termsConditions_view_actionBar);
    }

    /**
     * Set the web content of the view
     *
     * @param url The URL to fill the content
     */
    public void setWebContent(String url) {

        mContentView.loadUrl(url);
    }

    /**
     * Set view listener.
     *
     * @param viewListener Listener to set to the view.
     */
    public void setViewListener(Listener viewListener) {

        mViewListener = viewListener;
    }
}
