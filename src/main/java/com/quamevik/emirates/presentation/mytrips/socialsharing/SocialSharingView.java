/*
 * List screen of sharing options under a close-only action bar. After inflation it injects
 * dependencies, binds the list click handler and sets up the action bar. A tapped row is
 * identified by comparing its label text with the Tridion value of each network key, and the match
 * is forwarded to its Listener, the controller. Email is handled here: bracketed tags are
 * stripped, a mailto URI is built, and a chooser is opened before the share is reported.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class SocialSharingView extends RelativeLayout implements
		AdapterView.OnItemClickListener {

	/**
	 * Joined as "mailto:" + recipient + "?subject=" + subject + "&body=" + body.
	 */
	private static final String EMAIL_SUBJECT = "?subject=";
	private static final String EMAIL_BODY = "&body=";
	private static final String EMAIL_SEND_TO = "mailto:";


	/**
	 * Used both as the action bar title and as the email chooser title.
	 */
	private static final String TRIDION_KEY_SHARE_VIA_EMAIL = "myTrips.myTripMainCM.tab2heading2";

	public interface Listener {

		void onFacebookShareClicked();

		void onEmailShareClicked();

		void onGooglePlusShareClicked();

		void onTwitterShareClicked();

		void onLinkedInShareClicked();
	}

	private Listener mListener;

	private ListView mLvSocialNetwork;
	private ActionBarAcceptClose mActionBar;

	@Inject
	public ITridionManager mTridionManager;
	@Inject
	protected IGTMUtilities mGTMUtilities;

	public SocialSharingView(Context context) {
		super(context);
	}

	public SocialSharingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SocialSharingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Injection must precede the Tridion lookup for the title below.
		EmiratesModule.getInstance().inject(this);

		mLvSocialNetwork = (ListView) findViewById(R.id.lv_social_networks);
		mLvSocialNetwork.setOnItemClickListener(this);

		mActionBar = (ActionBarAcceptClose) findViewById(R.id.social_sharing_view_actionBar);
		mActionBar.makeCloseActionbar();
		mActionBar.setTitle(mTridionManager
				.getValueForTridionKey(TRIDION_KEY_SHARE_VIA_EMAIL));
		mActionBar.setListener(mActionBarListener);
		mActionBar.bringToFront();
	}

	private ActionBarAcceptClose.Listener mActionBarListener = new ActionBarAcceptClose.Listener() {

		@Override
		public void onCloseButtonTouched(ActionBarAcceptClose actionbar) {
			 ((Activity) getContext()).onBackPressed();

		}

		@Override
		public void onAcceptButtonTouched(ActionBarAcceptClose actionbar) {

		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows without a ViewHolder tag are ignored; if no label matches, nothing happens, and if
		// two keys resolve to the same text, the first branch wins.
		SocialSharingAdapter.ViewHolder holder = (SocialSharingAdapter.ViewHolder) view.getTag();
		if (holder != null) {
			String itemName = holder.tvName.getText().toString();
			if (itemName.equals(mTridionManager
					.getValueForTridionKey("myTrips.ShareCM.fb"))) {
				mListener.onFacebookShareClicked();
			} else if (itemName.equals(mTridionManager
					.getValueForTridionKey("myTrips.ShareCM.email"))) {
				mListener.onEmailShareClicked();
			} else if (itemName.equals(mTridionManager
					.getValueForTridionKey("myTrips.ShareCM.googleplus"))) {
				mListener.onGooglePlusShareClicked();
			} else if (itemName.equals(mTridionManager
					.getValueForTridionKey("myTrips.ShareCM.twitter"))) {
				mListener.onTwitterShareClicked();
			} else if (itemName.equals(mTridionManager
					.getValueForTridionKey("myTrips.ShareCM.linkeden"))) {
				mListener.onLinkedInShareClicked();
			}
		}

	}

	public void shareViaEmail(String content, String description) {

		// Build the intent URL

		Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
		// The non-greedy pattern removes each bracketed section separately, so "Hi [b]there[/b]"
		// becomes "Hi there".
		description = description.replaceAll("\\[.*?\\]", "");
		// mailto with an empty recipient. Subject and body are HTML converted to text and then
		// URI-encoded.
		sendIntent.setData(Uri.parse(EMAIL_SEND_TO
				+ Uri.encode("")
				+ EMAIL_SUBJECT + Uri.encode(Html.fromHtml(content).toString())
				+ EMAIL_BODY + Uri.encode(Html.fromHtml(description).toString())));

		// A chooser lets the user pick the mail app, with a title taken from Tridion.
		getContext().startActivity(
				Intent.createChooser(sendIntent, mTridionManager
						.getValueForTridionKey(TRIDION_KEY_SHARE_VIA_EMAIL)));

		// The share event is recorded once the chooser has been started, whether or not a mail is
		// actually sent.
		mGTMUtilities.onTripSharedMYB();
	}

	public void setSocialSharingAdapter(SocialSharingAdapter adapter) {
		// Requires onFinishInflate to have run, since mLvSocialNetwork is set there.
		mLvSocialNetwork.setAdapter(adapter);
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

}
