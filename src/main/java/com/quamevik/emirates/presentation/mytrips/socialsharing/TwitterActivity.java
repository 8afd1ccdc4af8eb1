package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * The activity handling the Twitter authentication flow.
 */

public class TwitterActivity extends BaseActivity {

	public static final String HTTPS = "https";
	public static final String HTTP = "http";
	private TwitterAuthWebViewFragment oAuthWebViewFragment;
	private String mConsumerKey;
	private String mConsumerSecret;

	@Inject protected ITridionManager mTridionManager;
	protected GSRUpdateFragment mGSRNotification;
	public static final String EMPTY_STRING = "";

	/**
	 * Fetch the consumer key and secret from String resources
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oauth);
		mConsumerKey = getString(R.string.TWITTER_CONSUMER_KEY);
		mConsumerSecret = getString(R.string.TWITTER_CONSUMER_SECRET);

		// Injection has to come before the wait notice below, because that notice reads its text
		// through mTridionManager.
		EmiratesModule.getInstance().inject(this);

		if (getActionBar() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// The fragment is kept in a field so that TwitterAuthenticateTask can later pass it the
		// authentication URL.
		oAuthWebViewFragment = (TwitterAuthWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (oAuthWebViewFragment == null) {
			oAuthWebViewFragment = new TwitterAuthWebViewFragment();
			fragmentTransaction.add(R.id.container, oAuthWebViewFragment);
		}

		fragmentTransaction.commit();
		// showGsrNotification and hideGSRNotification both dereference this field, so it must be
		// assigned before the first notice just below.
		mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_oauth);
		showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
				mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
		TwitterUtil twitterUtil = TwitterUtil.getInstance(mConsumerKey, mConsumerSecret);

		// With no stored request token a fresh authentication starts. Otherwise an access token
		// saved in shared preferences is tried first.
		if (twitterUtil.getStoredRequestToken() == null) {
			new TwitterAuthenticateTask().execute();
		} else {
			// The empty verifier selects the stored-preferences branch of
			// TwitterGetAccessTokenTask. If that yields no user name, onPostExecute restarts
			// authentication.
			new TwitterGetAccessTokenTask().execute(EMPTY_STRING);
		}
	 }


	/**
	 * An asynchronous task to get the Twitter authentication URL. On successful
	 * fetching of the Authentication URL, Redirect to the URL which will be
	 * loaded into a web view so that the user can authenticate their app in
	 * their Twitter account. Once the authentication is successful, the
	 * callback URL is passed to getAuthenticationAccessToken, where the access
	 * token is obtained and so the authentication flow continues from there.
	 */
	private boolean isUseWebViewForAuthentication = true;

	class TwitterAuthenticateTask extends AsyncTask<String, String, RequestToken> {
		/**
		 * Fetch the request token on a thread
		 */
		@Override
		protected RequestToken doInBackground(String... params) {
			RequestToken requestToken = TwitterUtil.getInstance(mConsumerKey, mConsumerSecret).getRequestToken();
			return requestToken;
		}

		/**
		 * Construct authentication URL and redirect to the authentication
		 * activity on a web view or completely as per boolean
		 * isUseWebViewForAuthentication(we can set it false if want to open in
		 * a browser)
		 */
		@Override
		protected void onPostExecute(RequestToken requestToken) {
			// The wait notice is hidden even when the token is null. In that case nothing is
			// loaded and the screen stays empty.
			hideGSRNotification();
			if (requestToken != null) {
				String authenticationUrl = requestToken.getAuthenticationURL();
				if(!authenticationUrl.contains(HTTPS)){
					authenticationUrl = authenticationUrl.replace(HTTP,HTTPS);
				}
				if (!isUseWebViewForAuthentication) {
					// Shifting to browser
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(authenticationUrl));
					startActivity(intent);
				} else {
					// Opening web view
					oAuthWebViewFragment.setAuthenticationUrl(authenticationUrl);
					// This relies on the fragment's web view already having been created.
					oAuthWebViewFragment.showAuthWeb();
				}
			}
		}
	}

	/**
	 * Get the access token on a thread and fetch the user's name with it.
	 **/
	class TwitterGetAccessTokenTask extends AsyncTask<String, String, String> {

		/**
		 * Receive the oauth_verifier, request_token and token_secret from
		 * authenticated page
		 **/
		@Override
		protected String doInBackground(String... params) {
			twitter4j.auth.AccessToken accessToken = null;
			Twitter twitter = TwitterUtil.getInstance(mConsumerKey, mConsumerSecret).getTwitter();
			RequestToken twitterReqToken = TwitterUtil.getInstance(mConsumerKey, mConsumerSecret).getRequestToken();
			// User has allowed permissions
			if (!isNullOrEmpty(params[0])) {
				String oauth_verifier = params[0];
				try {
					// This exchanges the request token plus the verifier from the callback for a
					// user access token.
					accessToken = twitter.getOAuthAccessToken(twitterReqToken, oauth_verifier);
					// Save access token and secret in shared preferences
					SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
					e.putString(TwitterUtil.PREFERENCE_TWITTER_OAUTH_TOKEN, accessToken.getToken());
					e.putString(TwitterUtil.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, accessToken.getTokenSecret());
					e.putBoolean(TwitterUtil.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
					// commit writes synchronously, which is acceptable here because doInBackground
					// runs off the main thread.
					e.commit();
					// Getting user details from twitter
					User user = twitter.showUser(accessToken.getUserId());
					// A non-empty name is the only success signal that onPostExecute checks.
					return user.getName();
				} catch (TwitterException e) {
					e.printStackTrace();
				}
			} else {
				// Get access token if user allow the app already
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				// Missing preferences come back as empty strings rather than null.
				String oauthToken = prefs.getString(TwitterUtil.PREFERENCE_TWITTER_OAUTH_TOKEN, EMPTY_STRING);
				String oauthTokenSecret = prefs.getString(TwitterUtil.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, EMPTY_STRING);
				accessToken = new twitter4j.auth.AccessToken(oauthToken, oauthTokenSecret);
				try {
					// The shared TwitterUtil instance is switched to the stored token before
					// getTwitter is read from it.
					TwitterUtil.getInstance(mConsumerKey, mConsumerSecret).setTwitterFactory(accessToken);
					Twitter twitterPost = TwitterUtil.getInstance(mConsumerKey, mConsumerSecret).getTwitter();
					User user = twitterPost.showUser(accessToken.getUserId());
					return user.getName();
				}
				catch (TwitterException e) {
					e.printStackTrace();
				}
			}
			// Reached on any TwitterException. Null and empty are both treated as failure.
			return null;
		}

		/**
		 * On a known user name, report success and close; otherwise report
		 * failure and start the authentication again
		 **/
		@Override
		protected void onPostExecute(String userName) {
			if (!isNullOrEmpty(userName)) {
				// Result code 1 means a user name was obtained.
				setResult(1, null);
				finish();
			} else {
				// Result code 2 means failure. The activity stays open and authentication starts
				// over.
				setResult(2,null);
				new TwitterAuthenticateTask().execute();
			}
		}
	}

	/**
	 * @param intent the callback intent carrying the OAuth verifier
	 */
	public void getAuthenticationAccessToken(Intent intent) {
		 Uri uri = intent.getData();

		// A null URI or a URL outside the callback prefix is ignored. A callback without the
		// verifier yields null, which sends the task to the stored-token branch.
		if (uri != null && uri.toString().startsWith(TwitterUtil.TWITTER_CALLBACK_URL)) {
			String oauthVerifier = uri.getQueryParameter(TwitterUtil.URL_PARAMETER_TWITTER_OAUTH_VERIFIER);
			// Get access_token
			new TwitterGetAccessTokenTask().execute(oauthVerifier);
		}
	}

	public void showGsrNotification(GSRNotification.GSR_TYPE type, String header, String description) {
		mGSRNotification.showGsrNotification(type, header, description);
	}

	public void hideGSRNotification() {
		mGSRNotification.hideGSRNotification();
	}

	/**
	 * Null and "" are treated alike throughout this class.
	 */
	private boolean isNullOrEmpty(String str) {
		return (str == null || str.isEmpty());
	}
 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {

		 switch (item.getItemId()) {
		 case android.R.id.home:
			 // finish current activity and go back on ActionBar 'Home' button pressed
			 finish();
			 return true;
		 default :
			 return super.onOptionsItemSelected(item);
		 }
	 }

}
