/*
 * Shows the LinkedIn authorization page in a WebView and watches its navigation for the OAuth
 * callback. LinkedInActivity sets the URL and calls showAuthWeb. A URL containing oauth_verifier=
 * goes to finishAuthenticate and the view is hidden; one containing oauth_problem closes the
 * activity; any other URL loads in the same view. Every finished page hides the activity's wait
 * notification.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quamevik.emirates.presentation.common.BaseFragment;

public class LinkedInAuthWebViewFragment extends BaseFragment{

	private String authenticationUrl;
	/**
	 * Created in onCreateView, so showAuthWeb depends on the view having been built first.
	 */
	private WebView webView;
	
	public static final String OAUTH_PROBLEM = "oauth_problem"; 
	public static final String OAUTH_VERIFIER = "oauth_verifier=";
	
	public void setAuthenticationUrl(String authenticationUrl){
		this.authenticationUrl = authenticationUrl;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		showAuthWeb();
	}
	
	public void showAuthWeb(){
		webView.loadUrl(authenticationUrl);		
		webView.setWebViewClient(new WebViewClient()
		{
			@Override  
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The verifier check comes first, so a URL carrying both markers is treated as
				// success. Only the problem branch returns early; the verifier branch still
				// reaches view.loadUrl below.
				if(url.contains(OAUTH_VERIFIER)){
					Intent intent = new Intent();
					intent.setData(Uri.parse(url));
					((LinkedInActivity) getActivity()).finishAuthenticate(intent);
					webView.setVisibility(View.INVISIBLE);	
				}else if(url.contains(OAUTH_PROBLEM)){
					getActivity().finish();
					return true;
				}
				
				view.loadUrl(url);
				
				return true;
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				
				// getActivity returns null once the fragment is detached, for example after the
				// activity has finished, hence the check.
				LinkedInActivity activity = ((LinkedInActivity) getActivity());
				
				if(activity != null)
					activity.hideGSRNotification();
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
