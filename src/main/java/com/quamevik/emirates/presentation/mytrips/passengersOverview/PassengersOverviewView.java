package com.quamevik.emirates.presentation.mytrips.passengersOverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Customized view of Passenger details.
 *
 *
 * Passenger Panel, Flights container and button goes here.
 *
 */
public class PassengersOverviewView extends RelativeLayout {

	public static final char SLASH_CHAR = '/';

	public static final int INDEX_1 = 1;
	public static final int INDEX_2 = 2;
	public static final int DEFAUL_STOP = 0;

	private static final String TRIDION_KEY_MYTRIPS_CHECKED_IN =
	        "mytrips.tripDetails.paxpanel.OLCIStatus";

	private static final String TRIDION_KEY_MYTRIPS_INFO_REQ =
	        "mytrips.tripdetails.passengers_overview.infomation_required_message";
	
    private static final String TRIDION_KEY_MYTRIPS_NO_INFO =
            "mytrips.tripdetails.flightdetails.inflightfeatures.datanotavailable";

	public static final String VALUE_Y = "Y";

	private List<PassengerPanel> mListPassengerPanels;

	private LinearLayout mPassengerPanelLayout;
	private LinearLayout mFlightDetailsContainer;

	@Inject
	ITridionManager mTridionManager;

	@Inject
	TridionTripsUtils mTridionTripsUtils;

	@Inject
	MyTripsViewUtils mMyTripsViewUtils;

	private Button mBtnContinue;

	private boolean mIsCheckInMode;

	private Listener mViewListener;

	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] completeFlightDetails;

	/**
	 * The Interface Listener.
	 */
	public interface Listener {

		/**
		 * Description: When the Passenger panel has been clicked.
		 *
		 * @param passenger
		 *            the passenger
		 */
		public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger);

		/**
		 * Description: When the map icon of a given flight segment was clicked.
		 *
		 * @param departureAirport
		 *            the departure airport
		 */
		public void onMapIconClicked(final String departureAirport);

		/**
		 * On flight details error.
		 *
		 * @param errorMessage
		 *            the error message
		 */
		public void onGetFlightDetailsError(final String errorMessage);

		/**
		 * On btn continue clicked.
		 *
		 * @param statusCode
		 *            the status code
		 */
		void onBtnContinueClicked(String statusCode);

		/**
		 * On check in check changed.
		 *
		 * @param passenger
		 *            the passenger
		 * @param isChecked
		 *            the is checked
		 */
		void onCheckInCheckChanged(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger,
		        boolean isChecked);

		/**
		 * Description: Get the passenger photo.
		 *
		 * @param userFFP
		 *            the user ffp
		 * @param firstName
		 *            the first name
		 * @param lastName
		 *            the last name
		 */
		public void getPassengerProfilePhoto(final String userFFP, final String firstName, final String lastName);

	}

	/**
	 * The Constructor.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	public PassengersOverviewView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The Constructor.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public PassengersOverviewView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The Constructor.
	 *
	 * @param context
	 *            the context
	 */
	public PassengersOverviewView(final Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Fields marked @Inject stay null until this runs, because every constructor only calls
		// super. Injection must come before the Tridion lookup below. A view built without
		// inflation never gets injected.
		EmiratesModule.getInstance().inject(PassengersOverviewView.this);

		mListPassengerPanels = new ArrayList<PassengerPanel>();

		// Inflation fails at once with NullPointerException if the layout has no passenger panel
		// container.
		mPassengerPanelLayout = Preconditions.checkNotNull((LinearLayout) findViewById(R.id.mytrips_passenger_overview_passenger_panel));

		mFlightDetailsContainer = (LinearLayout) findViewById(R.id.passengers_overview_flight_details_container);

		mBtnContinue = (Button) findViewById(R.id.btn_passengers_overview_continue_check_in);

		// set tridion data
		mBtnContinue.setText(mTridionManager.getValueForTridionKey("myTrips.paxtripbottompanelvc.buttontitle2"));

	}

	/**
	 * Description: Creates adds listener.
	 *
	 * @param viewListener
	 *            the view listener
	 */
	public void setViewListener(final Listener viewListener) {
		// A null listener is rejected, because the panel, checkbox and continue callbacks call it
		// directly.
		mViewListener = Preconditions.checkNotNull(viewListener);
	}

	/**
	 * setTripDate().
	 *
	 * @param outboundDate
	 *            the departure date for the trip details report to be set
	 */
	public Spannable setTripDate(final Date outboundDate) {
		// Resolves outboundDate in the default time zone and formats it with the device
		// configuration locale. A null date throws from Calendar.setTime.
		Calendar calDate = Calendar.getInstance();
		calDate.setTime(outboundDate);
		return DateUtils.getDateWithSuperscript(calDate, getContext().getResources().getConfiguration().locale);
	}

	public void enableClicksOnView() {
	}

	public void setPassengerPhoto(final Bitmap bitmapPhoto, final String namePhoto) {

		// Panels are tagged with passenger.ffpNo in getPassengerPanel, so namePhoto must be a
		// frequent flyer number, not a name. If no panel matches, nothing happens.
		final PassengerPanel passengerPanel = (PassengerPanel) mPassengerPanelLayout.findViewWithTag(namePhoto);

		if (passengerPanel != null) {
			passengerPanel.setPassengerImage(bitmapPhoto);
		}

	}

	public void setPassengerPhoto(final Bitmap bitmapPhoto, final String firstName, final String lastName) {

		for (int p = 0; p < mListPassengerPanels.size(); p++) {

			final PassengerPanel panel = mListPassengerPanels.get(p);

			// Compares against "first last" ignoring case, so "john" and "SMITH" match a panel
			// named "John Smith". Every panel with that name gets the photo, not just the first.
			if (panel.getPassengerName().equalsIgnoreCase(firstName + " " + lastName)) {
				panel.setPassengerImage(bitmapPhoto);
			}

		}

	}

	/**
	 * Create and add a PassengerPanel view to the PassengerPanelLayout
	 *
	 * @param isCheckedIn
	 *            whether the passenger is already checked in
	 * @param passenger
	 *            data to be feed in for the passengerPanel
	 * @param isInfantAllowed
	 *            whether an infant may be included in check-in mode
	 * @return passengerpanelview, or null if the passenger is not included
	 */
	public PassengerPanel getPassengerPanel(final boolean isCheckedIn,
	        final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger, final String bookingRef,
	        final boolean isInfantAllowed,
	        final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails, final String[] connectionTimeArray) {

		// PNR is for an infant and infant is not allowed for this segment --> do not include the
		// user
		// Check infant status if is infant
		if (mIsCheckInMode && passenger.infant != null && passenger.infant.equalsIgnoreCase(VALUE_Y) && !isInfantAllowed) {
			// Infants are left out only in check-in mode. In any other mode they always get a
			// panel. A null return means nothing was added to the layout or to
			// mListPassengerPanels.
			return null;
		}

		// setIsCheckInMode must be called before this method, because the mode is read here to
		// pick messages and the checkbox.
		final PassengerPanel passengerPanel = new PassengerPanel(getContext());
		passengerPanel.setPassengerInfo(mIsCheckInMode, passenger, bookingRef, passengerListener, tripDetails,
		        connectionTimeArray);

		// This tag is the lookup key for setPassengerPhoto(Bitmap, String).
		passengerPanel.setTag(passenger.ffpNo);

		// If passenger is check in alert. set green
		if (isCheckedIn) {
			// The checked-in message wins over the info-required one. Outside check-in mode, a
			// passenger who is not checked in gets no message.
			passengerPanel.setPassengerSpecialMessage(
			        mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_CHECKED_IN), PassengerPanel.Color.GREEN);
		} else
			// On check in screen write info req if passenger is not checkedIn
			if (mIsCheckInMode) {
				passengerPanel.setPassengerSpecialMessage(
				        mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_INFO_REQ), PassengerPanel.Color.RED);
			}


		// if its passenger panel in check-in mode then show checkbox so that it can be selected for
		// check-in
		if (mIsCheckInMode && !isCheckedIn && TripUtils.isBookingTicketed(passenger)) {
			// Only ticketed passengers who are not yet checked in can be selected, and the arrow
			// is hidden in favour of the box. Toggling it calls mViewListener, so setViewListener
			// must come first.
			passengerPanel.showCheckInBox();
			passengerPanel.hideRightArrow();
			passengerPanel.getCheckInBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
					mViewListener.onCheckInCheckChanged(passenger, isChecked);
				}
			});
		}

		// Add the created panel to the parent layout
		mPassengerPanelLayout.addView(passengerPanel);

		// Set the passenger photo
		passengerPanel.setProfilePhoto(TripUtils.getSkywardNummber(passenger), passenger.firstName, passenger.lastname);

		// Assign clicklistener to passenger panel
		passengerPanel.setListener(new PassengerPanel.Listener() {

			@Override
			public void onPassengerPanelChecked() {

			}

			@Override
			public void onPassengerPanelUnchecked() {
			}

			@Override
			public void onPassengerPanelClicked(final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
				if (mViewListener != null) {
					mViewListener.onPassengerPanelClicked(passenger);
				}
			}

			@Override
			public void getProfileImage(final String ffpNum, final String firstName, final String lastName) {
				// Unlike the click callback above, this one forwards without a null check.
				mViewListener.getPassengerProfilePhoto(ffpNum, firstName, lastName);
			}

			@Override
			public void onPassengerAddImageClicked(final ImageView imgView) {

			}

		});

		// Keep a reference to the panel for later
		mListPassengerPanels.add(passengerPanel);

		// The panel is already attached to the layout and tracked in mListPassengerPanels when it
		// is returned.
		return passengerPanel;
	}

	public void populateFlightPanel(final int segmentIndex, final String segmentStatus, final String passengerClass,
	        final String cachedTimeData, final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails) {

		String flightDetailsClass = mTridionTripsUtils.getFlightClass(passengerClass);
		String flightNameForAccessibility =mTridionTripsUtils.getFlightClassEnglish(passengerClass);


		// If the builder returns null, nothing is added and no separator is drawn.
		LinearLayout panel = mMyTripsViewUtils.buildFlightDetailsPanel(flightDetails,
                segmentIndex,
                flightDetailsClass,flightNameForAccessibility,  segmentStatus, cachedTimeData);

		if (panel != null) {

			final FlightDetailsPanel flightPanel = (FlightDetailsPanel) panel
			        .findViewById(R.id.tripdetails_flightdetailpanel);
			if (flightPanel != null) {
				// Flight panels here are display only: the chevron is hidden and the click state
				// is disabled.
				flightPanel.hideRightShevron();
				flightPanel.disableClickState();
			}

			mFlightDetailsContainer.addView(panel);

			// A separator follows only when cachedTimeData trims to length DEFAUL_STOP (0).
			// cachedTimeData must not be null.
			if (cachedTimeData.trim().length() == DEFAUL_STOP) {
				mFlightDetailsContainer.addView(mMyTripsViewUtils.buildSeparator());
			}
		}

	}



	public void setCompleteFlightDetails(
	        final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] completeFlightDetails) {
		this.completeFlightDetails = completeFlightDetails;
	}

	public void clearFlightsPanelLayout() {
		mFlightDetailsContainer.removeAllViews();
	}

	public void clearPassengerPanelLayout() {
		mPassengerPanelLayout.removeAllViews();
	}

	public void setIsCheckInMode(final boolean isCheckInMode) {
		mIsCheckInMode = isCheckInMode;
	}

	public boolean isCheckInMode() {
		return mIsCheckInMode;
	}

	public void showBtnContinue(final String statusCode) {
		// Each call replaces the previous click listener. The statusCode given here is the one
		// reported on click.
		mBtnContinue.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				mViewListener.onBtnContinueClicked(statusCode);
			}
		});

		mBtnContinue.setVisibility(View.VISIBLE);
	}

	public void enableBtnContinue(final boolean value) {
		mBtnContinue.setEnabled(value);
	}

	/**
	 * This is built at construction, before onFinishInflate, and is passed to every panel through
	 * setPassengerInfo. It forwards without a null check, so a listener must be set before users
	 * interact.
	 */
	PassengerPanel.Listener passengerListener = new PassengerPanel.Listener() {

		@Override
		public void onPassengerPanelClicked(
		        final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
			mViewListener.onPassengerPanelClicked(passenger);
		}

		@Override
		public void getProfileImage(final String skywardNum, final String firstName, final String lastName) {
			mViewListener.getPassengerProfilePhoto(skywardNum, firstName, lastName);

		}

		@Override
		public void onPassengerPanelChecked() {

		}

		@Override
		public void onPassengerPanelUnchecked() {

		}

		@Override
		public void onPassengerAddImageClicked(final ImageView imageView) {

		}

	};

}
