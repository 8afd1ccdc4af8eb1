/*
 * Custom layout for the check-in confirmation screen that shows flight panels, one panel per
 * checked-in passenger, a Continue button and a closable action-bar header. After inflation it
 * injects its content manager and view helpers, then uses localised content keys for the title and
 * the button text. Callers fill the screen with populatePassengerInfor and populateFlightPanel,
 * and can later push profile photos in by skywards number or by passenger name. User actions are
 * passed to the registered Listener. Panel clicks and photo requests go through passengerListener,
 * and the close button goes through actionBarListener.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInConfirmationOverview extends RelativeLayout {

	/**
	 * These constants are keys looked up through mTridionManager for on-screen text, not the text
	 * itself.
	 */
	private static final String TRIDION_KEY_MYTRIPS_NO_INFO = "mytrips.tripdetails.flightdetails.inflightfeatures.datanotavailable";
	private static final String TRIDION_KEY_MYTRIPS_CHECKIN_CNF_TITLE = "mytrips.tripdetails.passengers_overview.confirm";
	private static final String TRIDION_KEY_MYTRIPS_NO_BP_ALERT = "myTrips.OLCI.noMBPalertHeading";
	private static final String NO_MOBILE_BOARDIN_PASS_MESSAGE_TRIDION_KEY = "mytrips.tripdetails.olci_delievryoptions_sts_nok";
	private static final String TRIDION_OK_BUTTON = "Ok_Button";
	public static final String TRIDION_KEY_MYTRIPS_PAX_CONTINUE = "myTrips.paxtripbottompanelvc.buttontitle2";
	
	public static final String SPACE = " ";
	public static final int DEFAUL_STOP = 0;
	public static final String EMPTY_STRING = "";
	private ActionBarAcceptClose mActionBarAcceptClose;
	
	private PassengerPanel mPassengerPanel;

	/**
	 * Keeps every passenger panel built here so setPassengerPhoto can match panels by displayed
	 * name.
	 */
	private List<PassengerPanel> mListPassengerPanels;
	public static final int INDEX_1 = 1;
	public static final int INDEX_2 = 2;
	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] completeFlightDetails;
	@Inject
	protected ITridionManager mTridionManager;
	@Inject
	protected TridionTripsUtils mTridionTripsUtils;
	
	private LinearLayout mFlightContainer;
	
	private LinearLayout mPassengerContainer;
	
	private Button mContinue;
	
	/**
	 * Set by populatePassengerInfor; it is passed to each passenger panel and read by the
	 * flight-panel click listener.
	 */
	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails mTripDetails;
	
	@Inject
	protected MyTripsViewUtils mMyTripsViewUtils;
	
	public CheckInConfirmationOverview(Context context) {
		super(context);
		if (isInEditMode()) {
		}
	}

	public CheckInConfirmationOverview(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (isInEditMode()) {
		}
	}

	public CheckInConfirmationOverview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (isInEditMode()) {
		}
	}

	private Listener mViewListener;

	public void setViewListener(Listener listener) {
		this.mViewListener = listener;
	}
	
	public void setCompleteFlightDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] completeFlightDetails)
	{
		this.completeFlightDetails = completeFlightDetails;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Injection has to come first because the lines below read mTridionManager for the title
		// and button text.
		EmiratesModule.getInstance().inject(this);
		mListPassengerPanels = new ArrayList<PassengerPanel>();
		// checkNotNull throws immediately if the layout lacks the header view, instead of failing
		// later on first use.
		mActionBarAcceptClose = Preconditions.checkNotNull(findViewById(R.id.mytrips_check_in_confirmation_action_header));
		mActionBarAcceptClose.makeCloseActionbar();
		mFlightContainer = (LinearLayout)findViewById(R.id.check_in_confirmation_flight_container);
		mPassengerContainer = (LinearLayout)findViewById(R.id.check_in_confirmation_passenger_details_container);
		mActionBarAcceptClose.setListener(actionBarListener);
		setUpTitleHeader();
		mContinue = (Button)findViewById(R.id.mytrips_check_in_confirmation_options_done);
		mContinue.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_PAX_CONTINUE));
		TypefaceHelper.applyFont(getContext(),TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR, mContinue);
		mContinue.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mViewListener.onContinueButtonClicked();
			}
		});
		// Moves the header to the top of this RelativeLayout's drawing order so overlapping
		// children do not cover it.
		mActionBarAcceptClose.bringToFront();
	}

	private void setUpTitleHeader() {
		mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_CHECKIN_CNF_TITLE));
	}
	/**
	 * Stores the trip before building panels because addPassengerDetails passes mTripDetails to
	 * each panel.
	 */
	public void populatePassengerInfor(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails, String[] ticketNumbers,String []flightNos)
	{
		this.mTripDetails = tripDetails;
		addPassengerDetails(tripDetails.passengers,ticketNumbers,flightNos);
	}
	/**
	 * Shows an alert informing the user that a mobile boarding pass is not available;
	 * on dismiss the trip detail screen is opened.
	 * @param tripName name of the trip passed on to the trip detail screen
	 */

	public void showNoMobileBoardingPassInfoDialog(final String tripName) {
		AlertDialog alertDialog =  DialogUtil.getAlertDialogWithOneButton(getContext(), mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NO_BP_ALERT),
				mTridionManager.getValueForTridionKey(NO_MOBILE_BOARDIN_PASS_MESSAGE_TRIDION_KEY),
				mTridionManager.getValueForTridionKey(TRIDION_OK_BUTTON));
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

			@Override
			public void onDismiss(DialogInterface dialog) {
				// The dismiss listener fires however the dialog closes, by its OK button or
				// otherwise, so trip details always opens afterwards.
				mViewListener.onGoToTripDetailScreen(tripName);
			}
		});
		alertDialog.show();
	}
	public void addPassengerDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] listPassengers,String[] eTickets,String []flightNos) {
		// Rebuilds from scratch so repeated calls do not duplicate passenger panels in the
		// container.
		mPassengerContainer.removeAllViews();
		for (int i = 0; i < listPassengers.length; i++) {
			mPassengerPanel =  new PassengerPanel(getContext());
			RetrievePnrDTO.Response. MyTripsDomainObject.TripDetails .Passenger passenger = listPassengers[i];
			// A passenger gets a panel only if its ticket number equals one of the given tickets,
			// ignoring spaces and case; for example "176 2401" matches "1762401". Passengers
			// without an e-ticket receipt are skipped.
			for(int j = 0;j<eTickets.length;j++)
			{
				if(passenger.eTicketRecept != null &&  TripUtils.getTicketNumber(passenger).replaceAll(SPACE, EMPTY_STRING).equalsIgnoreCase(eTickets[j].replaceAll(SPACE, EMPTY_STRING)))
				{
				mPassengerPanel.setPassengerInfo(true, passenger, TripUtils.getInfantName(passenger, listPassengers), passengerListener,mTripDetails,flightNos);
				mPassengerPanel.setVisibility(View.VISIBLE);
				// The skywards number is used as the tag so setPassengerPhoto(Bitmap, String) can
				// find this panel with findViewWithTag.
				mPassengerPanel.setTag(TripUtils.getSkywardNummber(passenger));
				mPassengerPanel.setListener(passengerListener); 
				mPassengerPanel.showSeparatorTop();
				mPassengerPanel.setProfilePhoto(TripUtils.getSkywardNummber(passenger), passenger.firstName, passenger.lastname);
					mPassengerContainer.addView(mPassengerPanel);
					mListPassengerPanels.add(mPassengerPanel);
				}
			}
		}
	}

	public void setPassengerPhoto(Bitmap profilepic, String tag) {
		// findViewWithTag compares tags with equals and returns null when no panel carries the
		// tag, in which case the photo is dropped.
		PassengerPanel passengerPanel = (PassengerPanel)mPassengerContainer.findViewWithTag(tag);
		if(passengerPanel!=null)
			passengerPanel.setPassengerImage(profilepic);
	}

	public void setPassengerPhoto(Bitmap profilepic, String firstName, String lastName) {
		for(int i=0;i<mListPassengerPanels.size();i++){
			PassengerPanel passenger = mListPassengerPanels.get(i);
			// The name is built as first name, one space, last name, for example "Ann Lee", and
			// compared case-insensitively with each panel's displayed name, so every panel with
			// that name gets the photo.
			String name = firstName +" "+lastName;
			if(passenger.getPassengerName().equalsIgnoreCase(name))
				passenger.setPassengerImage(profilepic);
		}		
	}

	
	/**
	 * Forwards panel clicks and profile-photo requests to mViewListener; check, uncheck and
	 * add-image events are ignored on this screen.
	 */
	PassengerPanel.Listener passengerListener = new PassengerPanel.Listener() {
		
		@Override
		public void onPassengerPanelUnchecked() {
		}
		@Override
		public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
			mViewListener.onPassengerPanelClicked(passenger);
			
		}
		
		@Override
		public void onPassengerPanelChecked() {
		}
		
		@Override
		public void onPassengerAddImageClicked(ImageView passengerImage) {
			
		}
		
		@Override
		public void getProfileImage(String skywardNumber, String paxfirstname, String paxSurname) {
			mViewListener.getPassengerProfilePhoto(skywardNumber,paxfirstname, paxSurname);
		}
	};
	
	/**
	 * Callbacks raised by this view, by the passenger panels, by the Continue button and by the
	 * close button.
	 */
	public interface Listener {
		void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger);
		void onFlightDetailsSelected(final String departureDate,final String pnr, String lastName);
		void getPassengerProfilePhoto(String skywardNumber, String paxfirstname, String paxSurname);
		void onContinueButtonClicked();
		void onExitButtonTouched();
		void onGoToTripDetailScreen(String tripName);
		void onGetFlightDetailsError(String message);
	}

	public void populateFlightPanel(int flightIndex,final String departureDate,String flightNumber, String tripName,String bookingClass,RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetail)
	{
		// The helper may return null, in which case nothing is added for this flight.
		LinearLayout flightPanel = mMyTripsViewUtils.buildFlightDetailsPanel(flightDetail, flightIndex, flightNumber, tripName, departureDate, bookingClass);
		if(flightPanel!=null){
			FlightDetailsPanel flightDetailPanel = (FlightDetailsPanel)flightPanel.findViewById(R.id.tripdetails_flightdetailpanel);
			if(flightDetailPanel!=null)
			{
				flightDetailPanel.hideRightShevron();	
				flightDetailPanel.disableClickState(); 
			}
			mFlightContainer.addView(flightPanel);
			// A separator follows the panel only when the booking class is blank after trimming,
			// for example "  " gives length 0.
			if(bookingClass.trim().length()==0){
				View view = mMyTripsViewUtils.buildSeparator();
				mFlightContainer.addView(view);
			}
	 	}
	}

	/**
	 * populateFlightPanel only appends, so callers clear the container first when they redraw the
	 * flights.
	 */
	public void clearFlightContainer() {
			mFlightContainer.removeAllViews();
		}
	FlightDetailsPanel.Listener mListener = new FlightDetailsPanel.Listener() {

		@Override
		public void onclick(String departureDate) {
			mViewListener.onFlightDetailsSelected(departureDate, mTripDetails.pnr, mTripDetails.lastName);
		}
	};
	private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {
		@Override
		public void onAcceptButtonTouched(ActionBarAcceptClose view) {
		}
		
		@Override
		public void onCloseButtonTouched(ActionBarAcceptClose view) {
			// The null check means a close tap before setViewListener has been called is ignored.
			if (mViewListener != null) {
				mViewListener.onExitButtonTouched();
			}
		}
	};

}
