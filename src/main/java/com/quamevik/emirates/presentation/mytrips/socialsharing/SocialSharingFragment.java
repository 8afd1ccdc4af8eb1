/*
 * Hosts the sharing screen: it inflates SocialSharingView, reads the booking reference and surname
 * from the hosting activity's intent, and wires view to controller and controller to itself. Each
 * social-network callback stores the title and description on the SocialSharingActivity host, then
 * starts that network's activity with TITLE and DESCRIPTION extras and its own request code. It
 * can also show or hide a notification held in a child fragment.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class SocialSharingFragment extends BaseFragment implements
		SocialSharingController.Listener {

    private SocialSharingView mView;
    public static final String BOOKING_REF = "BOOKING_REF";
    /**
     * Receivers must read this extra through the constant, since its string value differs from its
     * name.
     */
    public static final String TITLE = "TITILE";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String PASSENGER_SURNAME = "PASSENGER_SURNAME";


	private GSRUpdateFragment mGSRNotification;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		EmiratesModule.getInstance().inject(this);

		// The cast requires the layout's root to be a SocialSharingView; attachToRoot is false
		// because the fragment returns the view itself.
		mView = (SocialSharingView) inflater.inflate(R.layout.social_sharing_view, container, false);
		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Intent intent = getActivity().getIntent();
		String pnrNumber = intent.getStringExtra(BOOKING_REF);
		String lastName = intent.getStringExtra(PASSENGER_SURNAME);

		// Created only after inflation, because the controller constructor calls mView.getContext
		// and setSocialSharingAdapter.
		SocialSharingController controller = new SocialSharingController(mView, pnrNumber, lastName);
		mView.setListener(controller);
		controller.setListener(this);
	}

    @Override
	public void shareViaFacebook(String title, String data) {
        setShareContent(title, data);
		Intent facebookIntent = new Intent(getActivity(),
				FacebookActivity.class);
        facebookIntent.putExtra(TITLE, title);
        facebookIntent.putExtra(DESCRIPTION, data);

		// Each network uses its own request code (20, 0, 10, 272) so results can be told apart.
		startActivityForResult(facebookIntent, 20);
	}

	@Override
	public void shareViaTwitter(String content, String imageUrl) {
        setShareContent(content, imageUrl);

		Intent twitterIntent = new Intent(getActivity(), TwitterActivity.class);
        twitterIntent.putExtra(TITLE, content);
        twitterIntent.putExtra(DESCRIPTION, imageUrl);
		startActivityForResult(twitterIntent, 0);
	}

	@Override
	public void shareViaLinkedIn(String content, String imageUrl) {
        setShareContent(content, imageUrl);

        Intent linkedInIntent = new Intent(getActivity(), LinkedInActivity.class);
        linkedInIntent.putExtra(TITLE, content);
        linkedInIntent.putExtra(DESCRIPTION, imageUrl);
		startActivityForResult(linkedInIntent, 10);
	}

	/**
	 * Requires the host activity to be a SocialSharingActivity; any other host throws
	 * ClassCastException.
	 */
	public void setShareContent(String content, String description) {
		((SocialSharingActivity) getActivity()).mShareContentTitle = content;
		((SocialSharingActivity) getActivity()).mShareContentDescription = description;
	}

	@Override
	public void shareViaGooglePlus(String content, String imageUrl) {

        setShareContent(content, imageUrl);
		Intent mGooglePlusIntent = new Intent(getActivity(),
				GooglePlusActivity.class);
		// Google+ receives only the description extra, not the title.
		mGooglePlusIntent.putExtra(DESCRIPTION, imageUrl);
		startActivityForResult(mGooglePlusIntent, 272);
	}

	/**
	 * Looks up the child notification fragment on first use and caches it.
	 */
	public void showGSR(GSRNotification.GSR_TYPE type, String errorMessage, String shareContent) {
		if (mGSRNotification == null) {
			mGSRNotification = (GSRUpdateFragment) getChildFragmentManager()
					.findFragmentById(R.id.gsr_fragment_social_sharing);
		}
		mGSRNotification.showGsrNotification(type, errorMessage, shareContent);
	}

	public void hideGSR() {
		// Works only after showGSR has cached the fragment; before that, mGSRNotification is null.
		mGSRNotification.hideGSRNotification();
	}


}
