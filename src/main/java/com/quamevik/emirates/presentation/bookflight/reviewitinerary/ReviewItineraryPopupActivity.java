/*
 * Hosts a ReviewItineraryPopupFragment in a window without a title, set up from intent extras for
 * the popup type, view resource, title, card surcharge flag and upgrade miles flag.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class ReviewItineraryPopupActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Window features have to be requested before the content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
		setContentView(R.layout.review_itinerary_popup_container);

		int popupType = getIntent().getIntExtra("ITINERARY_POPUP_TYPE", 0);
		int viewResourceId = getIntent().getIntExtra("ITINERARY_POPUP_VIEW_RESOURCE_ID", 0);
		boolean isUpgradeMiles = getIntent().getBooleanExtra("SEPARATE_FARE_AND_TAXES", false);
		String popupTitle = getIntent().getStringExtra("ITINERARY_POPUP_TITLE");
		boolean ccSurchargeEnabled =getIntent().getBooleanExtra("ITINERARY_CREDITCARD_SURCHARGE", false);
		// Both extras default to 0, so the activity finishes unless at least one of them is
		// positive.
		if (popupType <= 0 && viewResourceId <= 0)
		{
			finish();
		}
		else if (savedInstanceState == null)
		{
			ReviewItineraryPopupFragment fragment = new ReviewItineraryPopupFragment();
			fragment.setPopupType(popupType);
			fragment.setViewResourceId(viewResourceId);
			fragment.setTitle(popupTitle);
			fragment.applyCCSurcharge(ccSurchargeEnabled);
			fragment.setUpgradeMiles(isUpgradeMiles);
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
		}
	}
}
