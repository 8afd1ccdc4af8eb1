/*
 * Shows the Twitter authorization page in a WebView and hands the outcome back to TwitterActivity.
 * onCreateView builds the WebView, and onViewCreated injects the tridion manager and loads the
 * page. The activity may later call setAuthenticationUrl and then showAuthWeb once a request token
 * arrives. The WebViewClient checks each redirect: a verifier URL is forwarded to the activity and
 * a denial finishes it. Page start and finish show and hide the please-wait notice.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class TwitterAuthWebViewFragment extends BaseFragment {

	private String authenticationUrl;
	private WebView webView;
	public static final String OAUTH_VERIFIER = "oauth_verifier=";
	public static final String DENIED = "denied";

	@Inject
	protected ITridionManager mTridionmanager;

	public void setAuthenticationUrl(String authUrl) {
		authenticationUrl = authUrl;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection has to happen before the page loads, because onPageStarted reads
		// mTridionmanager.
		EmiratesModule.getInstance().inject(this);
		showAuthWeb();
	}

	/**
	 * Attach webview client and loads authenticationUrl where user can allow or deny
	 * permissions. This web view will redirect to CALLBACK defined in twitter
	 * app settings. We will fetch it from shouldOverrideUrlLoading() method.
	 **/
	public void showAuthWeb() {
		webView.loadUrl(authenticationUrl);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// For example, a redirect ending in ?oauth_token=a&oauth_verifier=b matches here.
				// TwitterActivity then reads the verifier from the query and starts its
				// access-token task, but only if the URL starts with its callback URL.
				if (url.contains(OAUTH_VERIFIER)) {
					// When user granted the permission, extract oauth_verifier
					Intent intent = new Intent();
					intent.setData(Uri.parse(url));
					((TwitterActivity) getActivity()).getAuthenticationAccessToken(intent);
					webView.setVisibility(View.INVISIBLE);
				} else if (url.contains(DENIED)) {
					// If user has clicked cancel
					getActivity().finish();
					return true;
				}
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				TwitterActivity activity = ((TwitterActivity) getActivity());
				// getActivity returns null once the fragment is detached, so page callbacks that
				// arrive late skip the notice.
				if (activity != null) {
					activity.showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
							mTridionmanager.getValueForTridionKey("notification.PleaseWait.text"), null);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				TwitterActivity activity = ((TwitterActivity) getActivity());

				if (activity != null) {
					activity.hideGSRNotification();
				}

			}

		});
		webView.getSettings().setJavaScriptEnabled(false);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		webView = new WebView(getActivity());
		return webView;
	}

}
