/*
 * Screen that hosts SocialSharingFragment and reacts to results from separate sharing activities.
 * onActivityResult maps each result code to a success or failure notification on the fragment and
 * a tracking call on mGTMUtilities. For Twitter and LinkedIn, a success code opens a confirm
 * dialog showing mShareContentDescription. Its positive button posts that text on a background
 * AsyncTask with stored tokens, and the task reports back on the UI thread. Injection in onCreate
 * must happen before any result arrives, since every branch uses the injected fields.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.dalrobex.ek.android.R;
import com.google.code.linkedinapi.client.LinkedInApiClient;
import com.google.code.linkedinapi.client.LinkedInApiClientException;
import com.google.code.linkedinapi.client.LinkedInApiClientFactory;
import com.google.code.linkedinapi.client.oauth.LinkedInAccessToken;
import com.google.code.linkedinapi.schema.VisibilityType;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.tridion.TridionManager;

import javax.inject.Inject;

import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;

/**
 * Social sharing screen which shows the options to share on social networks.
 */
public class SocialSharingActivity extends BaseActivity {

	/**
	 * Read when the confirm dialogs are built and again when the text is posted, so it must be set
	 * before a Twitter or LinkedIn success result arrives.
	 */
	public String mShareContentDescription;
	public String mShareContentTitle;
	
	public static final int TWITTER_ACTIVITY_REQUESTCODE = 0;

	/**
	 * onActivityResult compares only the result codes, 1/2, 11/12 and the ones defined elsewhere.
	 * The request-code constants are not compared in this class.
	 */
	public static final int TWITTER_ACTIVITY_SUCCESSCODE = 1;

	public static final int TWITTER_ACTIVITY_FAILURECODE = 2;

	public static final int LINKEDIN_ACTIVITY_REQUESTCODE = 10;

	public static final int LINKEDIN_ACTIVITY_SUCCESSCODE = 11;

	public static final int LINKEDIN_ACTIVITY_FAILURECODE = 12;

	public static final int FACEBOOK_ACTIVITY_REQUESTCODE = 20;
	
	public static final int GOOGLEPLUS_ACTIVITY_REQUESTCODE = 272;

	private static final String TRIDION_KEY_FB_SHARE_SUCCESS = "mytrips.shareCM.success_body";
	
	private static final String TRIDION_KEY_GPLUS_SHARE_SUCCESS = "mytrips.shareCM.googlePlus.success_body";

	private static final String TRIDION_KEY_LINKEDIN_POST_SUCCESS = "mytrips.shareCM.linkedin.success_body";

	private static final String TRIDION_KEY_SHARE_TWEETER_SUCCESS = "mytrips.shareCM.twitter.success_body";
	
	private static final String TRIDION_KEY_GENERIC_SHARING_FAILURE_MSG = "mytrips.shareCM.failure_body";
	
	/**
	 * Key for the app link that is sent as the LinkedIn share URL.
	 */
	private String TRIDION_SHARE_APPURL = "myTrips.ShareCM.appURL";

	private String mTwitterConsumerKey;

	private String mTwitterConsumerSecret;

	private String mLinkedInConsumerKey;

	private String mLinkedInConsumerSecret;

	private SocialSharingFragment mFragment;

	private AlertDialog mTweetAlert;
	
	public static final int GOOGLEPLUS_ACTIVITTY = 0x111;
	
	@Inject
	protected IGTMUtilities mGTMUtilities;

	@Inject
	protected TridionManager mTridionManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_fragment_container);

		// These credentials are later passed to TwitterUtil.getInstance and
		// LinkedInUtil.getInstance.
		mTwitterConsumerKey = getString(R.string.TWITTER_CONSUMER_KEY);
		mTwitterConsumerSecret = getString(R.string.TWITTER_CONSUMER_SECRET);
		mLinkedInConsumerKey = getString(R.string.LINKEDIN_CONSUMER_KEY);
		mLinkedInConsumerSecret = getString(R.string.LINKEDIN_CONSUMER_SECRET);

		// Fills mGTMUtilities and mTridionManager; nothing below may use them before this line.
		EmiratesModule.getInstance().inject(this);

		// On recreation the fragment manager restores the fragment itself, so it is looked up by
		// container id instead of being added a second time.
		if (savedInstanceState == null) {
			mFragment = new SocialSharingFragment();
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, mFragment, mFragment.getFragmentDefaultTag()).commit();
		} else {
			mFragment = (SocialSharingFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode picks the branch. For example, 11 opens the LinkedIn confirm dialog and
		// 12 shows the LinkedIn connect error. A code that matches no branch only reaches super.
		if (resultCode == TWITTER_ACTIVITY_SUCCESSCODE) {
			showTweetAlert();
			mGTMUtilities.onTripSharedMYB();
		} else if (resultCode == TWITTER_ACTIVITY_FAILURECODE) {
			mFragment.showGSR(GSR_TYPE.GSR_FAIL, getString(R.string.unable_to_connect_twitter), "");
			mGTMUtilities.onServerSiteError("My Trips", getString(R.string.unable_to_connect_twitter));
		} else if (resultCode == LINKEDIN_ACTIVITY_SUCCESSCODE) {
			showPostToLinkedInAlert();
			mGTMUtilities.onTripSharedMYB();
		} else if (resultCode == LINKEDIN_ACTIVITY_FAILURECODE) {
			mFragment.showGSR(GSR_TYPE.GSR_FAIL, getString(R.string.unable_to_connect_linkedin), "");
			mGTMUtilities.onServerSiteError("My Trips", getString(R.string.unable_to_connect_linkedin));
		} else if (resultCode == FacebookActivity.FACEBOOK_POST_SUCCESS_RESULT_CODE) {
			mFragment.showGSR(GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey(TRIDION_KEY_FB_SHARE_SUCCESS), "");
			mGTMUtilities.onTripSharedMYB();
		} else if (resultCode == FacebookActivity.FACEBOOK_POST_ERROR_RESULT_CODE) {
			mFragment.showGSR(GSR_TYPE.GSR_FAIL, getString(R.string.unable_to_post_to_facebook), "");
			mGTMUtilities.onServerSiteError("My Trips",
					getString(R.string.unable_to_post_to_facebook));
		} else if (resultCode == 8754) {
			mFragment.showGSR(GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey(TRIDION_KEY_GPLUS_SHARE_SUCCESS), "");
			mGTMUtilities.onTripSharedMYB();
		} else if (resultCode == 8755) {
			mFragment.showGSR(GSR_TYPE.GSR_FAIL, getString(R.string.unable_to_post_to_google_plus), "");
			mGTMUtilities.onServerSiteError("My Trips",
					getString(R.string.unable_to_post_to_google_plus));
		}
		// Runs after the branch, for every result code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Method to show a twitter alert
	 */
	public void showTweetAlert() {
		// The title comes from a content key and the message is the share text. Both buttons share
		// one listener, which uses the button id to tell them apart.
		mTweetAlert = DialogUtil.getAlertDialog(this, mTridionManager.getValueForTridionKey("myTrips.ShareCM.twitter"),
				mShareContentDescription, R.string.tweet, TweetAlertClickListener, R.string.dp_cancel,
				TweetAlertClickListener);
		mTweetAlert.show();
	}

	/**
	 * Method to show a LinkedIn alert
	 */
	public void showPostToLinkedInAlert() {
		// Reuses the mTweetAlert field, so it now holds the LinkedIn dialog.
		mTweetAlert = DialogUtil.getAlertDialog(this,
				mTridionManager.getValueForTridionKey("myTrips.ShareCM.linkeden"), mShareContentDescription, R.string.post,
				LinkedInAlertClickListener, R.string.dp_cancel, LinkedInAlertClickListener);
		mTweetAlert.show();
	}

	private OnClickListener TweetAlertClickListener = new OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Either button closes the dialog; only the positive one starts the post.
			dialog.dismiss();
			if (which == DialogInterface.BUTTON_POSITIVE) {
				// The share text arrives in doInBackground as strArgs[0].
				new TwitterUpdateStatusTask().execute(mShareContentDescription);
			}
		}
	};

	class TwitterUpdateStatusTask extends AsyncTask<String, String, Boolean> {
		@Override
		protected void onPreExecute() {
			// onPreExecute runs on the UI thread before the background post starts.
			mFragment.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
					.getValueForTridionKey("notification.PleaseWait.text"), "");
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// doInBackground returns only literal true or false, so unboxing here cannot hit null.
			if (result) {
				mFragment.showGSR(GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey(TRIDION_KEY_SHARE_TWEETER_SUCCESS), "");
			} else {
				mFragment.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_GENERIC_SHARING_FAILURE_MSG), "");
				// Reports the content key string itself, not the resolved message.
				mGTMUtilities.onServerSiteError("My Trips", "mytrips.shareCM.failure_body");
			}
		}

		@Override
		protected Boolean doInBackground(String... strArgs) {
			try {
				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				// With "" as the default, a token that was never saved counts as empty.
				String token = preferences.getString(TwitterUtil.PREFERENCE_TWITTER_OAUTH_TOKEN, "");
				String secret = preferences.getString(TwitterUtil.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, "");
				
				// If either value is missing, no request is made and the task returns false, which
				// shows the generic failure message.
				if (!isNullOrEmpty(token) && !isNullOrEmpty(secret)) {
					AccessToken mAccessToken = new AccessToken(token, secret);
					TwitterUtil twitterUtil = TwitterUtil.getInstance(mTwitterConsumerKey, mTwitterConsumerSecret);
					twitterUtil.getTwitterFactory().getInstance(mAccessToken)
							.updateStatus(strArgs[0]);
					// Reached only if updateStatus returns without throwing. A TwitterException
					// falls through to false.
					return true;
				}
			} catch (TwitterException e) {
				e.printStackTrace();
			}
			return false;
		}
	}

	private OnClickListener LinkedInAlertClickListener = new OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			if (which == DialogInterface.BUTTON_POSITIVE) {
				// The dialog is already dismissed when the LinkedIn post starts.
				postToLinkedIn(mShareContentDescription);
			}
		}
	};

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super so it sets the exit slide-down animation with no enter animation.
		overridePendingTransition(0, R.anim.slide_down_to_bottom);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	/**
	 * Method to post Text into LinkedIn using the LinkedIn access token from LinkedInUtil.
	 * @param postText the text to share
	 */
	void postToLinkedIn(final String postText) {

		// The token and client are obtained on the UI thread before the task starts and are
		// captured as finals for the background call.
		final LinkedInUtil liUtil = LinkedInUtil.getInstance(mLinkedInConsumerKey, mLinkedInConsumerSecret);
		final LinkedInAccessToken accessToken = liUtil.getLinkedInAccessToken();

		LinkedInApiClientFactory factory = liUtil.getLinkedInFactory();
		final LinkedInApiClient client = factory.createLinkedInApiClient(accessToken);

		new AsyncTask<String, String, Boolean>() {
			@Override
			protected Boolean doInBackground(String... strArgs) {

				Boolean success = false;

				try {

					// The app name is both title and description; the link comes from the content
					// key and the post is visible to anyone.
					client.postShare(postText, getString(R.string.app_name), getString(R.string.app_name),
							mTridionManager.getValueForTridionKey(TRIDION_SHARE_APPURL),
							"http://cdn.example/system/images/logos/logo_global.gif", VisibilityType.ANYONE);

					// Set only if postShare returns; a LinkedInApiClientException leaves it false.
					success = true;

				} catch (LinkedInApiClientException e) {
					e.printStackTrace();
				}
				return success;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				if (!result) {
					// On failure the stored LinkedIn tokens are cleared through liUtil before the
					// error is shown.
					liUtil.clearTokens(SocialSharingActivity.this);
					mFragment.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_GENERIC_SHARING_FAILURE_MSG), "");
					mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_GENERIC_SHARING_FAILURE_MSG);
				} else if (result) {
					mFragment.showGSR(GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey(TRIDION_KEY_LINKEDIN_POST_SUCCESS), "");
				}
			}
		}.execute();
	}
	
	/**
	 * True for null or "", so both count as a missing token.
	 */
	private boolean isNullOrEmpty(String s){
		return (s == null || s.isEmpty());
	}
}
