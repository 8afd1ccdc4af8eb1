/*
 * Hosts the trip details screen: a TripDetailsView is inflated, a TripDetailsController is built
 * around it, and the fragment acts as the controller's Listener, turning each callback into a
 * launch of another screen. State moves in a fixed order: setParams stores the booking values,
 * onCreate injects mTridionManager and mTridionTripsUtils, onCreateView builds the title and
 * resets the menu, and onViewCreated passes the stored values to the controller. The controller
 * then reports capability flags back through the setter callbacks, and setMenuOptionToggle turns
 * them into enabled menu items. Results from launched screens come back through onActivityResult,
 * which asks the controller to refresh its data.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.FragmentViewPagerLifecycle;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassActivity;
import com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookActivity;
import com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.hotel.HotelActivity;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewActivity;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakdownParcelable;
import com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingActivity;
import com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketActivity;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightActivity;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

public class TripDetailsFragment extends BaseFragment implements
                FragmentViewPagerLifecycle,
                TripDetailsController.Listener {

	/**
	 * Extra keys read by ETicketActivity; onOptionsItemSelected puts the booking reference and the
	 * e-ticket list under them.
	 */
	public static final String PNR = "pnr";
	public static final String ETICKETNUMBERS = "eticketno";
	
	 /**
	  * Key for the text that getTripName appends after a resolved city name.
	  */
	 private static final String TRIDION_KEY_MYTRIPS_TRIPS_TITLE = "myTrips.ekToolBar.trip";
	 
	/**
	 * Private request codes. They must stay distinct from the public codes 257–260 so that
	 * onActivityResult can tell each returning screen apart.
	 */
	private final int REQUEST_CODE_CONTACT_DETAILS_SCREEN = 261;
	private final int REQUEST_CODE_PASSENGER_OVERVIEW_SCREEN = 262;

	/**
	 * Item ids from R.menu.menu_managebooking. They serve as mMenuOptions keys and as switch
	 * cases. Each one must exist in that menu, because onPrepareOptionsMenu and updateMenuTitle
	 * call methods on findItem's result without a null check.
	 */
	protected static final int MENU_VIEW_CONTACT  = R.id.view_contact;
	protected static final int MENU_VIEW_E_TICKET = R.id.view_e_ticket;
	protected static final int MENU_UPGRADE_MILES = R.id.upgrade_flight;
	protected static final int MENU_SHARE = R.id.share;
	
	private TripDetailsView mDetailsView;
	private TripDetailsController mTripDetailsController;
	

	@Inject protected TridionManager mTridionManager;
	@Inject protected TridionTripsUtils mTridionTripsUtils;

	/**
	 * Maps a menu item id to its enabled state. Every key in this map is made visible in
	 * onPrepareOptionsMenu, and only the Boolean value decides whether the item is enabled.
	 */
	private Hashtable<Integer, Boolean> mMenuOptions = new Hashtable<Integer, Boolean>();

	/**
	 * Filled only by setParams, and read later when the title and the controller are built.
	 */
	private String mBookingRef;
	private String mSurname;
	private String mTripName;
	private boolean mShowChauffeur;
	/**
	 * Capability flags pushed in by the controller through the Listener setters. They only reach
	 * the menu when setMenuOptionToggle runs next.
	 */
	private boolean mViewETicketOption = false;
	private boolean mIsContactEditAllowed = false;
	private boolean mIsUpgradeAllowed = false;
	private String mFlightNo;
	
	/**
	 * Public request codes for screens whose results onActivityResult acts on.
	 */
	public static final int CHAUFFEUR_FLIGHT_RESULT_ID = 257;
	public static final int CHAUFFEUR_DRIVE_BOOK_ID = 258;
	public static final int PASSENGER_DETAIL_SCREEN = 259;
	public static final int FLIGHT_DETAIL_SCREEN = 260;
	private TripDetailsEntity mPnrEntity;
	/**
	 * Stays null until the controller calls setETicketNo. It is passed unchanged to
	 * ETicketActivity.
	 */
	private ArrayList<String> mETicketNumberList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to happen here, before onCreateView, because getTripName and
		// updateMenuTitle dereference the injected fields.
		EmiratesModule.getInstance().inject(this);
		setHasOptionsMenu(true);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent. It starts invisible, and nothing in this file makes it visible
		// again.
		mDetailsView = (TripDetailsView)inflater.inflate(R.layout.mytrips_details_view_new, null);
		mDetailsView.setVisibility(View.INVISIBLE);
		// Starts with all four menu items disabled until the controller reports which actions the
		// booking allows.
		setMenuItems();
		updateScreenTitle();
		return mDetailsView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Receives the values stored by setParams, so setParams must be called before the view is
		// created or the controller gets nulls and false.
		mTripDetailsController = new TripDetailsController(mDetailsView, this, mBookingRef, mSurname, mShowChauffeur, mFlightNo, mPnrEntity);
	}
		
	/**
	 * Builds the title from mTripName, or returns an empty string when it is null. If the lookup
	 * maps "ABC" to "Alpha", the result is "Alpha " plus the text for
	 * TRIDION_KEY_MYTRIPS_TRIPS_TITLE. If the lookup returns the code unchanged (compared ignoring
	 * case), the result is just the code with no suffix.
	 */
	private String getTripName() {
        String result ="";
        if (mTripName != null) {
            result = mTridionTripsUtils.getCityNameFromAirportCode(mTripName);
            if (!mTripName.equalsIgnoreCase(result)) {
                result = result + " " + mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_TRIPS_TITLE);
            }
        }
        return result;
    }


	/**
	 * Clears the map and re-adds the same four ids as disabled. Any later toggle therefore works
	 * on exactly these keys.
	 */
	protected void setMenuItems() {
		mMenuOptions.clear();
		mMenuOptions.put(MENU_VIEW_CONTACT, new Boolean(false));
		mMenuOptions.put(MENU_VIEW_E_TICKET, new Boolean(false));
		mMenuOptions.put(MENU_UPGRADE_MILES, new Boolean(false));
		mMenuOptions.put(MENU_SHARE, new Boolean(false));
		// Invalidating the menu makes the framework call onPrepareOptionsMenu again, which
		// rebuilds the items from mMenuOptions.
		getActivity().invalidateOptionsMenu();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

	}



	@Override
	public void onResumeViewPageFragment() {
	}


	@Override
	public void onPauseViewPageFragment() {
		
	}


	/**
	 * Forwards the passenger and flight values as extras. The host's doExitAnimation is cleared
	 * first, as it is before every screen launch in this class.
	 */
	@Override
	public void showViewBoardingPass(String surnameKey, String bookingref,
			String surname, String nameTicketLine, String flightNo, String eTicketNo, String mFirstName) {
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		Intent intent = new Intent(getActivity(), BoardingPassActivity.class);
		intent.putExtra("surname", surname);
		intent.putExtra("lastName", surnameKey);
		intent.putExtra("pnr", bookingref);
		intent.putExtra("deptDestination", nameTicketLine);
		intent.putExtra("flightNo", flightNo);
		intent.putExtra("eTicketNo", eTicketNo);
		intent.putExtra("extra_first_name", mFirstName);
		// REORDER_TO_FRONT brings an existing BoardingPassActivity instance to the front instead
		// of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}

	@Override
	public void onGoToPassengerOverScreen(boolean mIsCheckInMode,
			TripDetailsEntity entity) {		
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		Intent intent = new Intent(getActivity(), PassengersOverviewActivity.class);
		intent.putExtra("BOOKING_REF", mBookingRef);
		intent.putExtra("PASSENGER_SURNAME", mSurname);
		intent.putExtra("CHECK_IN_MODE", mIsCheckInMode);
		intent.putExtra("PNR_DETAILS", entity);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// When this screen returns RESULT_OK, its contact extras are applied in the last branch of
		// onActivityResult.
		startActivityForResult(intent, REQUEST_CODE_PASSENGER_OVERVIEW_SCREEN);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	@Override
	public void onBookChauffeurDropOffOrPickUpDrive(String pnr, String ticketBuyerSurname, String flightNo, boolean dropOffStatus,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetail) {
		//For chauffer booking needs mandatory contact details filled up.
		//If contact details are not present then redirect to contact details screen
		if(!TripUtils.isContactAvailable(tripDetail)) {
			((TripDetailsActivity) getActivity()).doExitAnimation = false;
			Intent intent = new Intent(getActivity(), ContactDetailsActivity.class);

			intent.putExtra("BOOKING_REF", mBookingRef);
			intent.putExtra("SURNAME", mSurname);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivityForResult(intent, REQUEST_CODE_CONTACT_DETAILS_SCREEN);
			getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
		} else {
			// Contact details exist, so the booking screen is opened directly.
			bookChauffeurDropOffOrPickUpDrive(pnr, ticketBuyerSurname, flightNo, dropOffStatus);
		}
	}

	/**
	 * Called on select of flight card
	 */
	@Override
	public void onGoToFlightDetailsScreen(int flightIndex, String ticketNumber,
			String bookingref, String surname, TripDetailsEntity entity) {
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		// Shows a short please-wait notice through the host activity. hideGSR at the end of this
		// method removes it once the launch has been requested.
		showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
		
		Intent intent = new Intent(getActivity(), FlightDetailsActivity.class);
		intent.putExtra("BOOKING_REF", bookingref);
		intent.putExtra("SURNAME", surname);
		intent.putExtra("PASSENGER_LASTNAME", surname);
		intent.putExtra("PASSENGER_SURNAME", mSurname);
		intent.putExtra("flightNo", ticketNumber);
		intent.putExtra("FLIGHT_INDEX", flightIndex);
		intent.putExtra("PNR_DETAILS", entity);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivityForResult(intent, FLIGHT_DETAIL_SCREEN);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		// Runs right after startActivityForResult returns, not when the new screen finishes
		// loading.
		hideGSR();
	}

	/**
	 * Called on tap of passenger thumbnail
	 */
	@Override
	public void onGoToPassengerDetailsScreen(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger mPassenger, TripDetailsEntity entity) {
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
		
		Intent intent = new Intent(getActivity(), PassengerDetailsActivity.class);
		intent.putExtra("FIRSTNAME", mPassenger.firstName);
		intent.putExtra("LASTNAME", mPassenger.lastname);
		intent.putExtra("BOOKING_REF", mBookingRef);
		intent.putExtra("SURNAME", mSurname);
		intent.putExtra("FLIGHT_INDEX", 0);
		intent.putExtra("PASSENGER_SURNAME", mSurname);
		intent.putExtra("PNR_DETAILS", entity);
		// The passenger's ticket number is sent with all whitespace removed.
		intent.putExtra("E_TICKET_NUMBER", TripUtils.removeAllWhiteSpaces(TripUtils.getTicketNumber(mPassenger)));	
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivityForResult(intent, PASSENGER_DETAIL_SCREEN);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		hideGSR();
	}


	/**
	 * Sets every existing entry to toggle, then overrides three items with their own flags. As a
	 * result, only MENU_SHARE actually follows toggle. For example, with toggle true and the three
	 * flags false, only Share ends up enabled.
	 */
	@Override
	public void setMenuOptionToggle(boolean toggle) {

        // Calling put on keys that already exist does not change the Hashtable's structure, so
        // changing values inside this loop does not disturb the iteration.
        for (Map.Entry<Integer, Boolean> entry : mMenuOptions.entrySet())
        {
            mMenuOptions.put(entry.getKey(), new Boolean(toggle));
        }
        // These overrides must come after the loop; otherwise the loop would overwrite the
        // per-item flags.
        mMenuOptions.put(MENU_VIEW_CONTACT, new Boolean(mIsContactEditAllowed)); // To enable/disable Contact menu
        mMenuOptions.put(MENU_UPGRADE_MILES, new Boolean(mIsUpgradeAllowed)); // To enable/disable upgrade flight menu
        mMenuOptions.put(MENU_VIEW_E_TICKET, new Boolean(mViewETicketOption)); // To enable/disable view e ticket
        getActivity().invalidateOptionsMenu();
	}


	
	@Override
	public void setETicketNo(ArrayList<String> eTicketNo) {
		mETicketNumberList = eTicketNo;
	}


	/**
	 * Does nothing if the fragment is detached or the host has no action bar. It is called from
	 * onCreateView, so mTripName must already be set.
	 */
	public void updateScreenTitle() {
		if (getActivity()!=null && getActivity().getActionBar()!=null) {
	        getActivity().getActionBar().setTitle(getTripName());
	        getActivity().getActionBar().setIcon(R.drawable.icn_actionbar_mytrips);
	    }
		
	}


	@Override
	public void onSkywardsMilesInfoClicked(
			ArrayList<TripMilesBreakdownParcelable> detailsList) {
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		Intent intent = new Intent(getActivity(), TripMilesBreakdownActivity.class);
		intent.putExtra("DEPARTURE_ADDRESS", detailsList);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);		
	}


	/**
	 * Requires the host to be a TripDetailsActivity. The cast fails for any other host, and the
	 * same holds for every method here that casts getActivity().
	 */
	@Override
	public void showGSR(GSRNotification.GSR_TYPE gsr_type, String message, String messageExtra){
		((TripDetailsActivity)getActivity()).showGsrNotification(gsr_type, message, messageExtra);
	}
	
	@Override
	public void onGoToChauffeurSelected(String pNR, String buyerSurname,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffeurObj) {
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		Intent intent = new Intent(getActivity(), ChauffeurDetailsActivity.class);
		intent.putExtra("requestPnr", pNR);
		intent.putExtra("requestTicketBuyerSurname", buyerSurname);
		// The chauffeur's contact info is passed through unchanged. chauffeurObj must not be null.
		intent.putExtra("requestAddressContactInfo", chauffeurObj.addressAndContactInfo);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// A return with result code 512 makes onActivityResult call updateDataOnChauffeurDelete.
		startActivityForResult(intent, CHAUFFEUR_FLIGHT_RESULT_ID);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}


	@Override
	public void hideGSR() {
		((TripDetailsActivity)getActivity()).hideGSRNotification();
	}
	
	/**
	 * Only stores its values; nothing updates until the view is created. Call it before the
	 * fragment's view exists.
	 */
	public void setParams(String bookingRef, String surname, String tripname, boolean showChauffeur, String flightNo, TripDetailsEntity pnrEntity){
		mBookingRef = bookingRef;
		mSurname = surname;
		mTripName = tripname;
		mShowChauffeur = showChauffeur;
		mFlightNo = flightNo;
		mPnrEntity = pnrEntity;		
	}

	@Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clears and re-inflates the menu on each prepare, then shows every id in mMenuOptions and
        // enables each one according to its stored Boolean.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.menu_managebooking, menu);
        if (mMenuOptions != null) {
            Iterator<Integer> intermediate = mMenuOptions.keySet().iterator();
            while (intermediate.hasNext()) {
                Integer next =  (Integer) intermediate.next();
                // Throws if an id in the map is missing from menu_managebooking, since findItem
                // would return null.
                menu.findItem(next).setVisible(true);
                boolean enabled = (mMenuOptions.get(next)).booleanValue();
                menu.findItem(next).setEnabled(enabled);
            }
        }
        // Item titles come from mTridionManager keys rather than the menu resource, and are set
        // again on every prepare.
        updateMenuTitle(menu);
        super.onPrepareOptionsMenu(menu);
    }
	
	/**
	 * Sends the drop-off flag so the booking screen knows which leg it is for. A return with
	 * result code 513 triggers updateDataOnChauffeurBook.
	 */
	private void bookChauffeurDropOffOrPickUpDrive(String pnr, String buyerSurname, String flightNo, boolean dropOffStatus){
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		Intent intent = new Intent(getActivity(), ChauffeurBookActivity.class);
		intent.putExtra("requestDropOffStatus", dropOffStatus);
		intent.putExtra("requestPnr", pnr);
		intent.putExtra("requestTicketBuyerSurname", buyerSurname);
		intent.putExtra("requestFlightNo", flightNo);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// The result is handled in onActivityResult under CHAUFFEUR_DRIVE_BOOK_ID.
		startActivityForResult(intent, CHAUFFEUR_DRIVE_BOOK_ID);
		getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Every branch, including home, falls through to super.onOptionsItemSelected, and the
        // method returns whatever super returns.
        switch(item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
            case MENU_VIEW_CONTACT:
            	startContactDetailScreen();
            	break;
            case MENU_VIEW_E_TICKET:
            	 ((TripDetailsActivity) getActivity()).doExitAnimation = false;
				Intent intent = new Intent(getActivity(), ETicketActivity.class);
				intent.putExtra(PNR, mBookingRef);
				intent.putExtra(ETICKETNUMBERS, mETicketNumberList);				 
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
		        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
		        
            	break;
            case MENU_UPGRADE_MILES:
              // The controller is null while no view exists (after onDestroyView), and in that
              // case the tap does nothing.
              if(mTripDetailsController!=null){
                  if(mTripDetailsController.isContactDetailsAvailable()){
                      ((TripDetailsActivity) getActivity()).doExitAnimation = false;
                	  // Reuses the intent variable declared in the e-ticket case, because all
                	  // cases of a switch share one scope.
                	  intent = new Intent(getActivity(), UpgradeFlightActivity.class);
                	  intent.putExtra("extra_pnr", mBookingRef);
                	  intent.putExtra("extra_surname", mSurname);
                	  startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
                    mGTMUtilities.onUpgradeOptionsSelectedMYB(mBookingRef);
                  }else{
                    // Without contact details, the user is sent to edit them instead of opening
                    // the upgrade screen.
                    startContactDetailScreen();
                      }
                  }
            	break;
            case MENU_SHARE:
            	((TripDetailsActivity) getActivity()).doExitAnimation = false;
                intent = new Intent(getActivity(), SocialSharingActivity.class);
                intent.putExtra("BOOKING_REF", mBookingRef);
                intent.putExtra("PASSENGER_SURNAME", mSurname);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.hold);
            	break;
            default:
        }
        // No case returns true directly; the result of the call to super is what the method
        // returns.
        return super.onOptionsItemSelected(item);        
    }

	  /**
	   * Starts Contact details Activity for editing Contact details  
	   */
	private void startContactDetailScreen(){
		((TripDetailsActivity) getActivity()).doExitAnimation = false;
		Intent intent = new Intent(getActivity(), ContactDetailsActivity.class);
		intent.putExtra("BOOKING_REF", mBookingRef);
		intent.putExtra("SURNAME", mSurname);
		// Uses the same request code as the contact redirect in
		// onBookChauffeurDropOffOrPickUpDrive, so both results arrive in the same onActivityResult
		// branch.
		startActivityForResult(intent, REQUEST_CODE_CONTACT_DETAILS_SCREEN);
	    getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}
    
    
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
	public void onSaveInstanceState(Bundle mBundle) {
		super.onSaveInstanceState(mBundle);
	}

	@Override
	public void checkForContactDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails) {
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// 512: chauffeur deleted, 513: chauffeur booked, 4107: chauffeur cancelled
		if(requestCode == CHAUFFEUR_FLIGHT_RESULT_ID && resultCode == 512) {
			// The request-specific chauffeur branches are checked first. A result code of 4107
			// from any request code reaches the next branch only if these two do not match.
			mTripDetailsController.updateDataOnChauffeurDelete();
		} else if(requestCode == CHAUFFEUR_DRIVE_BOOK_ID && resultCode == 513) {
			mTripDetailsController.updateDataOnChauffeurBook();
		} else if(resultCode == 4107) {			
				mTripDetailsController.updateDataOnChauffeurBook();
		} else if(requestCode == PASSENGER_DETAIL_SCREEN) {
			// The passenger and flight detail screens trigger a reload from the database whatever
			// result code they return.
			mTripDetailsController.getTripFromDatabase();
		} else if(requestCode == FLIGHT_DETAIL_SCREEN) {
			mTripDetailsController.getTripFromDatabase();
		} else if((requestCode == REQUEST_CODE_CONTACT_DETAILS_SCREEN || requestCode == REQUEST_CODE_PASSENGER_OVERVIEW_SCREEN) && resultCode == Activity.RESULT_OK) {
		    
		    // Contact values come back as extras. A missing sms_alert extra counts as false, and
		    // the two strings may be null.
		    String phoneNumber = data.getStringExtra("extra_phone_no");
		    String eMail = data.getStringExtra("extra_email");
		    boolean smsAlert = data.getBooleanExtra("sms_alert", false);
            // Guards against a result that arrives after onDestroyView has cleared the controller.
            if (mTripDetailsController!=null){
                mTripDetailsController.setContactDetail(phoneNumber, eMail, smsAlert);
            }
		}
	}

	@Override
	public void onGoToHotelDetailsScreen() {
		((TripDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), HotelActivity.class);

        intent.putExtra("BOOKING_REF", mBookingRef);
        intent.putExtra("SURNAME", mSurname);

        startActivity(intent);

        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}

	private void updateMenuTitle(Menu menu) {
	    // Sets each menu title to the text that mTridionManager returns for the matching key in
	    // TripDetailsUtils.
	    menu.findItem(MENU_VIEW_CONTACT).setTitle(mTridionManager.getValueForTridionKey(TripDetailsUtils.CONTACT_DETAILS_MENU_TRIDION));
	    menu.findItem(MENU_UPGRADE_MILES).setTitle(mTridionManager.getValueForTridionKey(TripDetailsUtils.UPGRADE_FLIGHT_MENU_TRIDION));
	    menu.findItem(MENU_SHARE).setTitle(mTridionManager.getValueForTridionKey(TripDetailsUtils.SHARE_MENU_TRIDION));
	    menu.findItem(MENU_VIEW_E_TICKET).setTitle(mTridionManager.getValueForTridionKey(TripDetailsUtils.VIEW_ETICKET_MENU_TRIDION));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the view and controller references. onViewCreated builds a new controller for the
		// next view.
		mDetailsView = null;
		mTripDetailsController = null;
	}

	@Override
	public void setIsContactEditAllowed(boolean value) {
		// Only stored here. It reaches the Contact menu item the next time setMenuOptionToggle
		// runs.
		mIsContactEditAllowed = value;
	}

	@Override
	public void setViewETicket(boolean showEticket) {	
		// Stored for MENU_VIEW_E_TICKET; it takes effect through setMenuOptionToggle.
		mViewETicketOption = showEticket;
	}

    @Override
    public void setIsUpgradeWithMilesAllowed(boolean isUpgradeAllowedWithMiles) {
        // Stored for MENU_UPGRADE_MILES; like the other flags, it takes effect through
        // setMenuOptionToggle.
        mIsUpgradeAllowed  = isUpgradeAllowedWithMiles;
    }
	
}
