/*
 * Runs LinkedIn OAuth sign-in in a hosted web view fragment and reports the outcome as the
 * activity result: 11 for a usable token, 12 for a failure. onCreate first looks in
 * SharedPreferences for a stored access token; if both parts are present, it hands them to the
 * shared LinkedInUtil and finishes at once. Otherwise startAutheniticate fetches a request token
 * off the main thread, saves its secret and points the fragment at the authorization URL. When the
 * fragment sees the verifier callback, it calls finishAuthenticate, which exchanges the request
 * token and verifier for an access token, stores it and drops the saved request secret.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.google.code.linkedinapi.client.oauth.LinkedInAccessToken;
import com.google.code.linkedinapi.client.oauth.LinkedInRequestToken;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class LinkedInActivity extends BaseActivity{

	private LinkedInAuthWebViewFragment oAuthWebViewFragment;
		
	/**
	 * Read from string resources in onCreate and passed to every LinkedInUtil.getInstance call,
	 * though only the first such call builds the instance.
	 */
	private String mConsumerKey;
	private String mConsumerSecret;
	
	@Inject
    protected ITridionManager mTridionManager;
	
	protected GSRUpdateFragment mGSRNotification;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oauth);
		
		mConsumerKey = getString(R.string.LINKEDIN_CONSUMER_KEY);
		mConsumerSecret = getString(R.string.LINKEDIN_CONSUMER_SECRET);
		
		// Injection has to happen before mTridionManager is read below for the wait text.
		EmiratesModule.getInstance().inject(this);
		
		if(getActionBar() != null){
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		
		// After a configuration change the manager already holds the fragment, so it is reused
		// rather than a second one being added to the container.
		oAuthWebViewFragment = (LinkedInAuthWebViewFragment) fm.findFragmentById(R.id.container);
		
		if(oAuthWebViewFragment == null){
			oAuthWebViewFragment = new LinkedInAuthWebViewFragment();
			
			ft.add(R.id.container, oAuthWebViewFragment);
			ft.commit();
		}
		
		// Looked up from the layout set above; showGsrNotification and hideGSRNotification call
		// through it directly.
		mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager()
				.findFragmentById(R.id.gsr_fragment_oauth);
		
		SharedPreferences prefs = getSharedPreferences(LinkedInUtil.OAUTH_PREF,
				Context.MODE_PRIVATE);
		
		String token = prefs.getString(LinkedInUtil.PREF_TOKEN, null);
		String tokenSecret = prefs.getString(LinkedInUtil.PREF_TOKENSECRET, null);
		
		// Both parts of a stored token must be present to skip the web flow; if either is missing,
		// a full sign-in runs.
		if(token != null && tokenSecret != null){
			LinkedInUtil.getInstance(mConsumerKey, mConsumerSecret).setLinkedInAccessToken(new LinkedInAccessToken(token, tokenSecret));
			setResult(11, null);
			finish();
		}else{
			showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
			startAutheniticate();
		}
		
	}
	
	/**
	 * The request token call goes over the network, so it runs in doInBackground, and any
	 * exception becomes a null token. onPostExecute then runs on the main thread and either loads
	 * the authorization page or finishes with result 12.
	 */
	public void startAutheniticate(){
		new AsyncTask<Void, Void, LinkedInRequestToken>(){

					@Override
					protected LinkedInRequestToken doInBackground(
							Void... params) {
						LinkedInRequestToken requestToken = null;
						try {
							requestToken = LinkedInUtil.getInstance(mConsumerKey, mConsumerSecret)
									.getAuthService().getOAuthRequestToken(LinkedInUtil.OAUTH_CALLBACK_URL);
						} catch (Exception e) {
							// a null token is reported as a failed authentication
						}
						
						return requestToken;
					}
					
					@Override
					protected void onPostExecute(LinkedInRequestToken requestToken) {
						if(requestToken != null){
							String authUrl = requestToken.getAuthorizationUrl();
							// The secret must outlive this call, because finishAuthenticate
							// rebuilds the request token from the callback's oauth_token and this
							// stored secret.
							getSharedPreferences(LinkedInUtil.OAUTH_PREF,
									Context.MODE_PRIVATE)
									.edit()
									.putString(LinkedInUtil.PREF_REQTOKENSECRET,
											requestToken.getTokenSecret()).commit();
							// The fragment's own showAuthWeb call in onViewCreated can run before
							// this URL is known, so the page is loaded again here.
							oAuthWebViewFragment.setAuthenticationUrl(authUrl);
							oAuthWebViewFragment.showAuthWeb();
							
						}else{
							setResult(12, null);
							finish();
						}
					}
					
				}.execute();					
	}
	
	/**
	 * Handles only URIs whose scheme matches the callback scheme; any other URI is ignored. An
	 * oauth_problem parameter finishes without calling setResult, so the caller gets
	 * RESULT_CANCELED.
	 */
	void finishAuthenticate(final Intent intent){
		final Uri uri = intent.getData();
		
        if (uri != null && uri.getScheme().equals(LinkedInUtil.OAUTH_CALLBACK_SCHEME)) {
        	
            final String problem = uri.getQueryParameter(LinkedInUtil.OAUTH_QUERY_PROBLEM);
            if (problem == null) {
            	new AsyncTask<Void, Void, LinkedInAccessToken>(){
					

					@Override
					protected LinkedInAccessToken doInBackground(
							Void... arg0) {
						SharedPreferences prefs = getSharedPreferences(LinkedInUtil.OAUTH_PREF, Context.MODE_PRIVATE);
						// Pairs the token from the callback with the secret saved in
						// startAutheniticate; the exchange needs both.
						LinkedInRequestToken requestToken = new LinkedInRequestToken(
								uri.getQueryParameter(LinkedInUtil.OAUTH_QUERY_TOKEN),
								prefs.getString(LinkedInUtil.PREF_REQTOKENSECRET, null));
						String oauthVerifier = uri.getQueryParameter(LinkedInUtil.OAUTH_QUERY_VERIFIER);
						LinkedInAccessToken accessToken;
						try {
							accessToken = LinkedInUtil.getInstance(mConsumerKey, mConsumerSecret)
									.getAuthService().getOAuthAccessToken(requestToken, oauthVerifier);
						} catch (Exception e) {
							// a null token is reported as a failed authentication
							return null;
						}
						
						// Persisting the pair lets the next onCreate skip the web flow; the
						// request secret is no longer needed once the exchange succeeds.
						prefs.edit()
							 .putString(LinkedInUtil.PREF_TOKEN, accessToken.getToken())
							 .putString(LinkedInUtil.PREF_TOKENSECRET, accessToken.getTokenSecret())
							 .remove(LinkedInUtil.PREF_REQTOKENSECRET).commit();
						return accessToken;
					}

					@Override
					protected void onPostExecute(LinkedInAccessToken accessToken) {
						// Runs on failure too, so a null result clears whatever token the shared
						// LinkedInUtil held.
						LinkedInUtil.getInstance(mConsumerKey, mConsumerSecret).setLinkedInAccessToken(accessToken);
						if(accessToken != null){
							setResult(11, null);
						}else{
							setResult(12, null);
						}
						finish();
					}        		
            		
            	}.execute(); 				
				
            } else {
                finish();
                
            }
        }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true so that only items not matched below are passed to the base class.
		boolean handled = true;
		
		switch (item.getItemId()) {
		// The Up button finishes without setting a result, which the caller receives as
		// RESULT_CANCELED.
		case android.R.id.home:
			finish();
			break;
		 default:
			 handled = super.onOptionsItemSelected(item);
		 }
		
		return handled;
	}
	
	/**
	 * Shows a GSR notification.
	 * 
	 * @param type the notification type
	 * @param text the text to display in the notification
	 * @param title the title of the notification (optional)
	 */
	public void showGsrNotification(GSRNotification.GSR_TYPE type, String text, String title) {
		mGSRNotification.showGsrNotification(type, text, title);
	}
	
	public void hideGSRNotification(){
		mGSRNotification.hideGSRNotification();
	}
}
