/*
 * Hosts a single RetrieveDetailsFragment in a full-screen container, acts as its listener, and
 * closes with a slide-down animation from either the back key or the fragment's cross button. It
 * also gives callers access to the GSR notification fragment nested inside that fragment, looked
 * up lazily through the fragment's child fragment manager and cached in mGSRNotification.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class RetrieveDetailsActivity extends BaseActivity
	implements RetrieveDetailsFragment.RetrieveDetailsFragmentListener
{
    @Override
	protected void onCreate(Bundle savedInstanceState)
    {
		// The window feature must be requested before any content is set, so this comes ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.single_fragment_container);
		mRetrieveDetailsFragment = new RetrieveDetailsFragment();
		// After recreation the fragment manager has already restored the earlier fragment into the
		// container, so that instance replaces the fresh one. The listener is set again below
		// because this reference is not carried across recreation.
		if (savedInstanceState != null
			&& getSupportFragmentManager().findFragmentById(R.id.container) instanceof RetrieveDetailsFragment)
		{
			mRetrieveDetailsFragment = (RetrieveDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
		mRetrieveDetailsFragment.setListener(this);

		// Only a fresh start adds the fragment, since adding it on recreation would place a second
		// copy over the restored one.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.container,
					mRetrieveDetailsFragment,
					mRetrieveDetailsFragment.getFragmentDefaultTag())
				.commit();
		}
    }
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
        // An enter animation of 0 keeps the screen underneath still while this one slides down.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
	}

    @Override
    public void onCrossButtonClick()
    {
        finish();
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    public GSRUpdateFragment getGSRFragment()
    {
        // The lookup repeats on every call until it finds the fragment. Once the value is
        // non-null, the cached one is returned.
        if(mGSRNotification == null)
        {
            mGSRNotification = (GSRUpdateFragment) mRetrieveDetailsFragment.getChildFragmentManager().findFragmentById(R.id.gsr_fragment_retrieve_details);
        }
        return mGSRNotification;
    }

    public void hideGSR()
    {
        getGSRFragment().hideGSRNotification();
    }

    public void showGSR(GSRNotification.GSR_TYPE type, String details, String largeText)
    {
        getGSRFragment().showGsrNotification(type, details, largeText);
    }

    private RetrieveDetailsFragment mRetrieveDetailsFragment;
    public GSRUpdateFragment mGSRNotification;
}
