package com.quamevik.emirates.presentation.mytrips.hotel;

import static com.google.common.base.Preconditions.checkNotNull;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Links HotelView with the hosting listener. Construction starts the trip load straight away.
 */
public class HotelController implements HotelView.Listener 
{


	/**
	 * Passed as the error message of every failure notification.
	 */
	public static final String EMPTY_STRING = "";
	private static final String TRIDION_KEY_WAIT= "mytrips.triplist.retrievePnrNotificationText";

    /** The controller listener. */
    private final Listener mControllerListener;

    /** The view. */
    private final HotelView mView;

    /** The my trips GTM utilities. */
    @Inject protected IGTMUtilities mGTMUtilities;

    /** The my trips service. */
    @Inject protected IMyTripsService myTripsService;

	private String mBookingRef;

	private String mSurname;
	
    /** The tridion manager. */
    @Inject protected ITridionManager mTridionManager;

    /**
     * The listener interface for receiving controller events.
     */
    public interface Listener {
        
        /**
         * On exit of hotel and car details screen.
         */
        void onExit();
        
        /**
         * Shows GSR based on type, text and error message.
         *
         * @param type the type
         * @param gsrText the gsr text
         * @param errorMessage the error message
         */
        void showGSR(GSRNotification.GSR_TYPE type, String gsrText, String errorMessage);
        
        /**
         * Hide GSR notification.
         */
        void hideGSR();
    }
    
    /**
     * Gets the data from db.
     */
    private void getTripDataFromDB() 
    {
    	// This short wait notification stays up until the view calls onLoad after setData, or
    	// until a failure notification replaces it.
    	mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
    	
    	// Only onSuccessDBFetch fills the view. onSuccess is left empty on purpose.
    	myTripsService.getTibcoTripFromDB(mBookingRef, mSurname, new IMyTripsService.TripsDetailsCallback() {
			
			@Override			
			public void onSuccess(TripDetailsEntity myTripsEntity) {
				// Not required here.				
			}
			
			@Override
			public void onFailure(Exception e) {
				// The exception message is used as a Tridion key for the shown text and is also
				// reported raw to GTM.
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,  mTridionManager.getValueForTridionKey(e.getMessage()), EMPTY_STRING);
				mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
			}

			@Override
			public void onNetworkFailure() {
				// "001.detail" is both the Tridion key for the shown text and the error label sent
				// to GTM.
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), EMPTY_STRING);
				mGTMUtilities.onServerSiteError("My Trips", "001.detail");
			}

			@Override
			public void onSuccessDBFetch(TripDetailsEntity entity) {
		        // Walks the entity chain without checks, so any null link throws here.
		        mView.setData(entity.trips.response.myTripsDomainObject.tripDetails.landProducts);
			}
		});
	}

    /**
     * Instantiates a new hotel and car controller.
     *
     * @param view the view
     * @param controllerListener the controller listener
     * @param bookingRef the booking reference
     * @param surName the surname
     */
    public HotelController(HotelView view,
            					 HotelController.Listener controllerListener, String bookingRef, String surName) 
    {
        // View and listener must be non-null. Booking reference and surname are passed through
        // unchecked.
        mControllerListener = checkNotNull(controllerListener);
        mView = checkNotNull(view);
        mBookingRef = bookingRef;
        mSurname = surName;
        // The view listener must be set before the fetch, because setData calls onLoad on it.
        // Injection must also come before getTripDataFromDB, which uses the injected services.
        mView.setViewListener(this);
        EmiratesModule.getInstance().inject(this);
        getTripDataFromDB();
    }
    
    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.mytrips.hotel.HotelView.Listener#onCloseButtonTouched()
     */
    @Override
    public void onCloseButtonTouched() 
    {
    	mControllerListener.onExit();
    }
    
   /* (non-Javadoc)
 * @see com.quamevik.emirates.presentation.mytrips.hotel.HotelView.Listener#onLoad()
 */
@Override
    public void onLoad() 
    {
    	// Hides the wait notification once the view has built its panels.
    	mControllerListener.hideGSR();
    }
}
