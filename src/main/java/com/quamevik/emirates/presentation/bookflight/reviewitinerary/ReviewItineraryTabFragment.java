/*
 * Hosts a ReviewItineraryTabPanel as its whole view and keeps itself across configuration changes.
 * It gives the panel a listener that sends status-notification requests back to this fragment,
 * which passes them to a GSRUpdateFragment found in the host activity. Resume, pause, stop,
 * activity results and the payment-method loaded event are passed on to the panel. On each view
 * creation it checks whether country short names are cached and, if they are not, loads them on a
 * background task. Other code reads and sets the selected tab through getCurrentTap and setTab.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class ReviewItineraryTabFragment extends BaseFragment {


	private ReviewItineraryTabPanel mReviewItineraryTabPanel;
	private GSRUpdateFragment mGSRNotification;
	
	/**
	 * Created once per fragment instance, so every panel built in onCreateView gets this same
	 * listener. Both methods go through the fragment's own hideGSR and showGSR, so the null check
	 * on mGSRNotification still applies.
	 */
	private ReviewItineraryTabListener mTabListener = new ReviewItineraryTabListener() {
		
		@Override
		public void hideGSR() {
			ReviewItineraryTabFragment.this.hideGSR();
		}
		
		@Override
		public void showGSR(GSRNotification.GSR_TYPE gsrType, String gsrText1, String gsrText2) {
			ReviewItineraryTabFragment.this
					.showGSR(gsrType, gsrText1, gsrText2);
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained instance is not created again after a configuration change, so this onCreate
		// runs once, while onCreateView still builds a new panel each time.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			
		EmiratesModule.getInstance().inject(this);
		// Looked up for each view, since the activity and its fragments are new after a
		// configuration change. Holds null if the activity has no fragment with that id; hideGSR
		// and showGSR then do nothing.
		mGSRNotification =  ((GSRUpdateFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_review_itinerary));
		// The builder only wraps the panel it is given. build() then runs the panel's init, which
		// inflates the tabs and creates the first tab's content, so the fragment manager must be
		// set before build().
		mReviewItineraryTabPanel  = new ReviewItineraryTabPanel.ReviewItineraryTabPanelBuilder(getActivity() , new ReviewItineraryTabPanel(getActivity() , mTabListener ))
										.setFragmentManager(getActivity().getSupportFragmentManager())
										.build();
		return mReviewItineraryTabPanel;
	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        //cache the country names loaded from trid:ion
        if (EmiratesCache.instance().getCountryShortNames() == null) {
            // Nothing waits for this task. The names appear in EmiratesCache whenever the
            // background load finishes.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(final Void... params) {
                    EmiratesCache.instance().putCountryShortNames(FareBrandingUtils.getCountryListFromTridionWithShotNames());
                    return null;
                }
            }.execute();
        }
	}
    /**
     * The panel's resume step runs before enableView, so a resume callback registered on the panel
     * fires before the charges view is enabled again.
     */
    public void onResume()
    {
        super.onResume();
        mReviewItineraryTabPanel.onResume();
		mReviewItineraryTabPanel.enableView();
    }

	public void onPause()
	{
		super.onPause();
        mReviewItineraryTabPanel.onPause();
	}


	@Override
	public void onStop() {
		super.onStop();
        // Only the summary-of-charges content drops its callback here, and only if that tab has
        // already been created.
        mReviewItineraryTabPanel.removeCallback();
	}
	
	
	/**
	 * Returns false until the confirm-payment tab content exists.
	 */
	public boolean isHardFailure(){
		return mReviewItineraryTabPanel.isHardFailure();
	}
	
	public void hideGSR() {
		if(mGSRNotification != null){
				mGSRNotification.hideGSRNotification();
		}
	}

	public void showGSR(GSRNotification.GSR_TYPE gsrType, String gsrText1, String gsrText2) {
		if(mGSRNotification != null){
			mGSRNotification.showGsrNotification(gsrType, gsrText1, gsrText2);
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The panel passes the result to each tab view it has created so far.
        mReviewItineraryTabPanel.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reaches the payment-method view only if that tab has been created.
     */
    public void onLoaded(String fopId)
    {
        mReviewItineraryTabPanel.onLoaded(fopId);
    }

	public int getCurrentTap(){

		// Returns 0, the passenger-details index, before the first onCreateView.
		return mReviewItineraryTabPanel!=null? mReviewItineraryTabPanel.getIndex():0;

	}

	/**
	 * Ignored until a panel exists.
	 */
	public void setTab(int position){
		if (mReviewItineraryTabPanel!=null) {
			mReviewItineraryTabPanel.switchTab(position);
		}
	}
}
