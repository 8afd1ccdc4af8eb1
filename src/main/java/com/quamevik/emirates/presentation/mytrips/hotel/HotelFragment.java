/*
 * Builds the hotel screen. onCreateView inflates the layout, wraps it in a HotelView, creates a
 * HotelController that starts the database fetch, and then sets up the action bar. The listener
 * methods forward to the host activity: exit finishes it with a slide-down animation, and the GSR
 * calls cast getActivity() to HotelActivity. setParams must be called before onCreateView, because
 * the controller reads the stored booking values at that point.
 */
package com.quamevik.emirates.presentation.mytrips.hotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;

public class HotelFragment extends BaseFragment implements HotelController.Listener
{
    /** The hotel and car view. */
	private HotelView mRootView;

	private String mBookingRef;

	private String mSurname;
	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		EmiratesModule.getInstance().inject(this);

		// Inflating with a null parent means any layout parameters on the root element are
		// ignored.
		ViewGroup root = (ViewGroup)inflater.inflate(R.layout.mytrips_hotel_view, null);
		mRootView = new HotelView(root);
		// The controller is not stored here. It stays reachable because the view holds it as its
		// listener and the pending fetch callback refers to it.
		new HotelController(mRootView, this, mBookingRef, mSurname);
		// This needs the custom action bar view that HotelActivity.setUpActionBar installs,
		// because HotelView casts that view to ActionBarAcceptClose.
		setUpActionBar();
		return root;	
	}

	/**
	 * Sets the up action bar.
	 */
	public void setUpActionBar()
	{
		mRootView.setUpActionBar(getActivity().getActionBar());
		
	}

	/**
	 * Sets the params.
	 *
	 * @param bookingRef the booking ref
	 * @param surName the sur name
	 */
	public void setParams(String bookingRef, String surName) {
		// These values are read only once, when onCreateView builds the controller.
		mBookingRef = bookingRef;
		mSurname= surName;
	}

	/* (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.mytrips.hotel.HotelController.Listener#onExit()
	 */
	@Override
	public void onExit() {
		getActivity().finish();
		getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);		
	}

	/* (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.mytrips.hotel.HotelController.Listener#showGSR(com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE, java.lang.String, java.lang.String)
	 */
	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String gsrText, String errorMessage) {
		((HotelActivity)getActivity()).showGsrNotification(type, gsrText, errorMessage);
	}

	/* (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.mytrips.hotel.HotelController.Listener#hideGSR()
	 */
	@Override
	public void hideGSR() 
	{
		((HotelActivity)getActivity()).hideGSRNotification();

	}

	

}
