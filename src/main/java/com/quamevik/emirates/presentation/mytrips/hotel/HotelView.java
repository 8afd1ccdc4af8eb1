package com.quamevik.emirates.presentation.mytrips.hotel;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.ActionBar;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.module.HotelAndCarDetailsPanel;
import com.quamevik.emirates.presentation.mytrips.tripdetails.HotelNCar;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Wraps the inflated hotel layout. It forwards close touches and reports onLoad once panels are
 * built.
 */
public class HotelView
{
    /** Tridion key for the hotel and car screen title. */
    private static final String TRIDION_MYTRIPS_HOTEL_CAR_TITLE = "mytrip.tripDetails.hotelCarScreenTitle";

    private final View mRootView;

    /** The mytrip panel container linear layout. */
    private LinearLayout mHotelContainer;

    /** The action bar accept close. */
    private ActionBarAcceptClose mActionBarAcceptClose;

    /** The view listener. */
    private Listener mViewListener;
    
    /** The tridion manager. */
    @Inject protected ITridionManager mTridionManager;

    /**
     * The listener interface for receiving view events.
     */
    public interface Listener
    {
        
        /**
         * Time to close the hotel car details screen.
         */
        void onCloseButtonTouched();
        
        /**
         * View loaded with data.
         */
        void onLoad();
    }

    /**
     * Instantiates a new hotel view.
     *
     * @param rootView the root view
     */
    public HotelView(View rootView)
    {
        // The root view is required. Injection must happen before setUpActionBar, which reads
        // mTridionManager.
        mRootView = checkNotNull(rootView);
        EmiratesModule.getInstance().inject(this);
        // Container that receives one panel per hotel.
        mHotelContainer = (LinearLayout) mRootView.findViewById(R.id.hotel_panel_container);
    }

    /**
     * Sets the up action bar.
     *
     * @param actionBar the new up action bar
     */
    public void setUpActionBar(ActionBar actionBar){
        // Throws ClassCastException if the action bar's custom view is not an
        // ActionBarAcceptClose.
        mActionBarAcceptClose = (ActionBarAcceptClose) actionBar.getCustomView();
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_HOTEL_CAR_TITLE));
        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose view) 
            {
                // Close touches are ignored until a listener is set.
                if(mViewListener != null) 
                {
                    mViewListener.onCloseButtonTouched();
                }
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose view) {
                //Do Nothing
            }
        });

    }
    /**
     * Gets the context.
     *
     * @return the context
     */
    Context getContext() {
        return mRootView.getContext();
    }

    /**
     * Sets the data to the view.
     *
     * @param landProducts the new data
     */
    public void setData(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.LandProducts landProducts) 
    {
    	HotelNCar lstHotelNCar = new HotelNCar(landProducts);
    	
    	// Only hotels are rendered. Panels are appended and never cleared, so a second setData
    	// call would add duplicates. An empty list adds nothing but still reaches onLoad.
    	for (HotelNCar.Hotel Hotel : lstHotelNCar.getHotelList()) 
    	{
    		// A fresh panel per hotel, filled in by the builder.
    		HotelAndCarDetailsPanel mytripTripDetailsPanel = new HotelAndCarDetailsPanel(getContext());

    		HotelAndCarDetailsPanel builtPanel = new HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder(getContext(),mytripTripDetailsPanel, HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder.PanelType.HOTEL)
    		.setName(Hotel.getHotelName())
    		.setAddress(Hotel.getHotelAdd()).setBookingReference(Hotel.getBookingRef())
    		.setRating(Hotel.getHotelRating())
    		.setCheckinDetails(Hotel.getCheckinTime())
    		.setCheckOutDetails(Hotel.getCheckoutTime())
    		.build();
    		mHotelContainer.addView(builtPanel);
    	}

    	// Runs after all panels are added. Unlike the close handler this is unguarded, so
    	// setViewListener must have been called first.
    	mViewListener.onLoad();
    }

    /**
     * Sets the view listener.
     *
     * @param viewListener the new view listener
     */
    public void setViewListener(Listener viewListener)
    {
        // Null is rejected with this message. A later call replaces the earlier listener.
        checkNotNull(viewListener, "View listener cannot be null");
        mViewListener = viewListener;
    }
}
