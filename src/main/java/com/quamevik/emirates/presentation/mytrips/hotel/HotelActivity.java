/*
 * Hosts the hotel list screen. On first creation it reads the booking reference and surname from
 * the launching intent and adds a HotelFragment built from them. It also holds a GSRUpdateFragment
 * from its layout, and the show and hide methods forward notifications to it. HotelFragment
 * reaches those methods by casting getActivity(), so that fragment must run inside this activity.
 * The screen slides up when opened and slides down when the back key closes it.
 */
package com.quamevik.emirates.presentation.mytrips.hotel;

import android.app.ActionBar;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class HotelActivity extends BaseActivity 
{
    /** The hotel fragment. */
    private HotelFragment mFragment;
    protected GSRUpdateFragment mGSRNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hotel_list_activity);
        // The fragment is declared in the layout, so this lookup only works after setContentView.
        // The show and hide methods below use the result without a null check.
        mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_hotel_car);
        String bookingRef = getIntent().getStringExtra("BOOKING_REF");
        String surName = getIntent().getStringExtra("SURNAME");
        
        // After a recreation the fragment manager restores the existing fragment, so adding
        // another here would put a second one in the container.
        if (savedInstanceState == null) 
        {
            mFragment = new HotelFragment();
            mFragment.setParams(bookingRef, surName);
            getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.container,
                 mFragment,
                 mFragment.getFragmentDefaultTag())
                 .commit();
        }

        overridePendingTransition(R.anim.slide_up_from_bottom, 0);
        setUpActionBar();
    }

    private void setUpActionBar()
    {
    	android.app.ActionBar actionBar = getActionBar();
    	// This option alone leaves only the custom view visible. HotelView later reads that view
    	// back through getCustomView and casts it to ActionBarAcceptClose.
    	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    	actionBar.setCustomView(R.layout.actionbar_acceptclose_layout);
    	actionBar.setDisplayShowHomeEnabled(false);
    }

    @Override
    public void onBackPressed() 
    {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed, the same way HotelFragment.onExit
        // sets it after finish.
        overridePendingTransition(0,R.anim.slide_down_to_bottom);
    }

    /**
     * Shows GSR notification.
     *
     * @param type the type
     * @param gsrText the gsr text
     * @param errorMessage the error message
     */
    public void showGsrNotification(GSRNotification.GSR_TYPE type, String gsrText, String errorMessage) 
    { 
    	mGSRNotification.showGsrNotification(type, gsrText, errorMessage);
    }    

    /**
     * Hide gsr notification.
     */
    public void hideGSRNotification() 
    {
    	mGSRNotification.hideGSRNotification();
    }
}
