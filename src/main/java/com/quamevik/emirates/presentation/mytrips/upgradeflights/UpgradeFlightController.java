/*
 * Drives the screen for upgrading the cabin of a booked trip. The constructor injects services and
 * then either shows guest options or chains three loads: account miles, then the stored trip
 * (mTripDetailCallback), then upgrade availability (mSkywardUpgradeCheckCallback), which fills the
 * view with date and flight panels. Selections flow through onCabinClassSelected and
 * onCalculateButtonPressed, which requests a miles and tax quote. onPaymentButtonClicked then
 * either starts a redirect payment, whose result returns through retrieveCPGData, or upgrades
 * directly when no tax applies. upgradeFlights performs the upgrade and reports to the Listener.
 * Fields set by earlier steps (mTripData, mSkywardUpgradeData, mSkywardTaxDTO,
 * mSelectedUpgradeFlights) are read by later ones, so the steps must run in this order.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeflights;

import android.text.Spannable;
import android.text.TextUtils;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.request.model.CpgPaymentRequest;
import com.quamevik.emirates.datapipeline.request.model.CpgRedirectRequest;
import com.quamevik.emirates.datapipeline.parse.dataobject.CPGRedirectDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveUserDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardUpgradeCheckDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardUpgradeWithMilesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveCurrencyConverterDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.SkywardsMilesDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryListener;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.BillingAddressDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.CreditCardDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentMethodListener;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the listener for the upgrade view, the review itinerary panel and the payment method
 * panel. Navigation and notifications are reported through mControllerListener rather than handled
 * here.
 */
public class UpgradeFlightController implements ReviewItineraryListener,
		PaymentMethodListener, UpgradeFlightView.Listener {

	/**
	 * COLON, DASH and VERTICLE_DASH build the analytics route strings ("class:from-to" joined by
	 * "|"). COMMA joins the flight keys sent in the tax request.
	 */
	public static final String COMMA = ",";
	public static final String VERTICLE_DASH = "|";
	public static final String DASH = "-";
	public static final String COLON = ":";
	public static final int ONE = 1;
	public static final int SECOND_POS = 1;
	/**
	 * Set only by mTripDetailCallback. Every later step dereferences it, so none of them may run
	 * before the stored trip has loaded.
	 */
	private TripDetailsEntity mTripData;

	private UpgradeFlightView mView;

	/**
	 * Kept from the availability check. Its mybAvailability map is keyed like flightMapKey, and
	 * its Flight entries carry the availability and isSelected flags that the selection methods
	 * read.
	 */
	private SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade mSkywardUpgradeData;

	/**
	 * Started from mTripDetailCallback once the stored trip is known. Only the network result is
	 * used; the DB variant does nothing.
	 */
	private IMyTripsService.GetSkywardUpgradeCheckCallback mSkywardUpgradeCheckCallback = new IMyTripsService.GetSkywardUpgradeCheckCallback() {

		@Override
		public void onSuccessDBFetch(SkywardUpgradeCheckDTO responseData) {
		}

		@Override
		public void onSuccess(SkywardUpgradeCheckDTO returnObj) {
			mControllerListener.hideGsrNotification();
			// The Flight objects handed to addFlightDetailPanel below are entries of this same
			// map. Any flag changed on them is therefore seen through mSkywardUpgradeData later.
			mSkywardUpgradeData = returnObj.response.myTripsDomainObject.skywardsUpgrade;
			Map<String, SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight> map = returnObj.response.myTripsDomainObject.skywardsUpgrade.mybAvailability;
			boolean isUpgradeAvailable = false;

			// A single available flight is enough to offer upgrades, so the loop stops at the
			// first one.
			for (Map.Entry<String, SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight> entry : map
					.entrySet()) {
				SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight flight = entry
						.getValue();
				if (flight.availability) {
					isUpgradeAvailable = true;
					break;
				}
			}
			// Tells the view whether to show the upgrade options for a logged-in user, based on
			// the flag just found.
			mView.showOptionsForLoggedInUser(isUpgradeAvailable);

			if (isUpgradeAvailable) {
				// Called before index 0 is read, because that entry's start date is taken as the
				// trip's first date.
				TripUtils.sortFlightsOfTrips(mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);

				Date firstFlightDate = DateUtils.getDate(mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[0].tripStartDate);
				Spannable date = DateUtils.getPresentationFormattedDate(
						firstFlightDate, mView.getResources()
								.getConfiguration().locale, true);

				// The first date panel is added before the loop. The loop then adds a panel only
				// when a flight's formatted date differs from the last one shown; for example,
				// flights on days A, A, B give the panels A and B.
				mView.addSeparator();
				mView.addDatePanel(date.toString());
				mView.addSeparator();

				for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails : mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails) {
					Date tripDate = DateUtils.getDate(flightDetails.tripStartDate);
					Spannable presentationFormattedDate = DateUtils
							.getPresentationFormattedDate(tripDate, mView
									.getResources().getConfiguration().locale, true);

					// The comparison uses the locale-formatted text, so flights whose dates format
					// the same share one panel.
					if (!date.toString().equals(presentationFormattedDate.toString())) {
						mView.addDatePanel(presentationFormattedDate.toString());
						mView.addSeparator();
						date = presentationFormattedDate;
					}

					int imageTripId = TripUtils
							.getFlightImageResourceId(mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails,
									flightDetails);

					// Both labels come from the first passenger's class code for this leg:
					// cabinClass is localized and monarchFlightMainClass is in English. Other
					// passengers are not consulted.
					String cabinClass = mTridionTripsUtils
							.getFlightClass(mTripData.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
									.get(String.valueOf(flightDetails.legId)));

					String monarchFlightMainClass = mTridionTripsUtils
							.getFlightClassEnglish(mTripData.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
									.get(String.valueOf(flightDetails.legId)));


					String fareBrand = mTripData.trips.response.myTripsDomainObject.tripDetails.passengers[0].fareBrandMap
							.get(String.valueOf(flightDetails.legId));
					// A missing entry and the literal text "null" both show as an empty fare
					// brand.
					if (fareBrand == null || fareBrand.equals("null")) {
						fareBrand = "";
					}
					// The date inside the key is formatted in the US locale with spaces removed,
					// so the lookup key does not depend on the device locale.
					String departureDate = DateUtils
							.getPresentationFormattedDate(tripDate,
									Locale.US, true).toString()
							.replaceAll(" ", "");
					// Key format is flightNo~departureDate~deptDestination. It must match the keys
					// of the availability map, or skywardUpgrade comes back null.
					String flightMapKey = flightDetails.flightNo +
							TILDE_SEPARATOR +
							departureDate +
							TILDE_SEPARATOR +
							flightDetails.deptDestination;
					// Null when the availability map has no entry for this flight. The panel is
					// still added, with a null upgrade.
					SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight skywardUpgrade = map
							.get(flightMapKey);

					// The flag only ever turns on. Once any available flight's upgradeClass is a
					// business RBD, getFlightCabinClass reports "J" instead of "F".
					if (!mIsBusinessClassUpgradeFound && skywardUpgrade != null) {
						if (skywardUpgrade.availability) {
							mIsBusinessClassUpgradeFound = mTridionTripsUtils.isBusinessRBD(skywardUpgrade.upgradeClass);
						}
					}

					mView.addFlightDetailPanel(flightDetails, imageTripId,
							cabinClass, monarchFlightMainClass, fareBrand, skywardUpgrade);

					mView.addSeparator();
				}
			} else {
				// With no upgrade available, no flight panels are added; only the separator for
				// the miles info is shown.
				mView.addSeparatorForMilesInfo();
			}
		}

		// The exception message is used as the key for the text lookup, so the shown text depends
		// on the service returning a known key.
		@Override
		public void onFailure(Exception e) {
			mControllerListener
					.showGSRNotification(
							GSRNotification.GSR_TYPE.GSR_FAIL,
							mTridionManager.getValueForTridionKey(e.getMessage()),
							"");
		}

		@Override
		public void onNetworkFailure() {
			// Network failures always show the text for the fixed key "001.detail".
			mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
					mTridionManager.getValueForTridionKey("001.detail"), "");
		}
	};

	/**
	 * Only the DB fetch result drives the flow; onSuccess is left empty.
	 */
	private IMyTripsService.TripsDetailsCallback mTripDetailCallback = new IMyTripsService.TripsDetailsCallback() {
		@Override
		public void onSuccessDBFetch(TripDetailsEntity entity) {
			mTripData = entity;
			// This runs after the miles request has finished, because the trip load is started
			// from its handlers. If that request failed, the miles shown are still 0.
			mView.setTotalAvailableSkywardMiles(mTotalAvailableSkywardsMiles);
			// mTripData must be assigned before this call, because the availability callback reads
			// it.
			myTripsService.checkSkywardUpgradeForFlights(entity.trips.response.myTripsDomainObject.tripDetails.tripId,
                    mSkywardUpgradeCheckCallback);

		}

		@Override
		public void onSuccess(TripDetailsEntity entity) {
		}

		@Override
		public void onFailure(Exception e) {
			mControllerListener
					.showGSRNotification(
							GSRNotification.GSR_TYPE.GSR_FAIL,
							mTridionManager.getValueForTridionKey(
									e.getMessage()),
							"");
		}

		@Override
		public void onNetworkFailure() {
			mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
					mTridionManager.getValueForTridionKey("001.detail"), "");
		}
	};

	/**
	 * legIds of the flights chosen in onCalculateButtonPressed, taken from each Flight's nbr when
	 * it is all digits. onPaymentButtonClicked matches them against FlightDetails.legId.
	 */
	private ArrayList<Integer> mSelectedUpgradeFlights;

	/**
	 * The quote returned by getSkywardMilesTax. onPaymentButtonClicked and upgradeFlights
	 * dereference its skywardsUpgrade, so paying requires a completed calculation first.
	 */
	private SkywardMilesTaxDTO mSkywardTaxDTO;

	/**
	 * Class codes are compared case-insensitively against mainClassMap values.
	 * buildTripsStringUpgraded raises ECONOMY_CHAR to BUSINESS_CHAR and BUSINESS_CHAR to
	 * FIRST_CHAR.
	 */
	public static String FIRST_CHAR = "F";
	public static String BUSINESS_CHAR = "J";
	public static String ECONOMY_CHAR = "Y";

	private Listener mControllerListener;

	/**
	 * Copied from the last redirect request, so that retrieveCPGData can rebuild the payment
	 * request after the redirect returns.
	 */
	private String mBookingType;
	private String mDelCode;

	private boolean mIsThirdParty;
	/**
	 * True after the card branch of onPaymentButtonClicked. When it is false, retrieveCPGData
	 * blanks the card fields of the redirect result.
	 */
	private boolean mIsPaymentWithCreditDebitCard;

	/**
	 * Set while the flight panels are built, and read by getFlightCabinClass for the benefits
	 * screen.
	 */
	private boolean mIsBusinessClassUpgradeFound;

	/**
	 * These fields are filled by the inject call in the constructor, so they are usable only after
	 * that call.
	 */
	@Inject
	protected ISessionHandler mSessionHandler;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected IMyTripsService myTripsService;

	@Inject
	protected TridionTripsUtils mTridionTripsUtils;

	@Inject
	protected IMyAccountService mMyAccountService;
	
	@Inject
	protected IGTMUtilities mGTMUtilities;

	/**
	 * Handles the quote requested by onCalculateButtonPressed.
	 */
	private IMyTripsService.GetSkywardMilesTaxCallback mSkywardMilesTaxCallback = new IMyTripsService.GetSkywardMilesTaxCallback() {

		@Override
		public void onSuccessDBFetch(SkywardMilesTaxDTO responseData) {
		}

		@Override
		public void onSuccess(SkywardMilesTaxDTO returnObj) {
			// Calculate is disabled once a quote arrives; onCabinClassSelected re-enables it when
			// the selection changes.
			mView.changeCalculateButtonState(false);
			mControllerListener.hideGsrNotification();
			mSkywardTaxDTO = returnObj;
			// Card payment data is prepared only when tax applies. The review details are cached
			// under "REVIEW_ITINERARY_DETAILS", where onPaymentButtonClicked reads the selected
			// payment type back.
			if (mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade != null && mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade.isTaxApplicable) {
				ReviewItineraryDetails itineraryDetails = new ReviewItineraryDetails();
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers = mTripData.trips.response.myTripsDomainObject.tripDetails.passengers;
				for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger : passengers) {
					// One PassengerDetails is added for each passenger in the booking.
					PassengerDetails passengerDetails = new PassengerDetails(mView.getContext(), passenger);
					itineraryDetails.passengerList.add(passengerDetails);
				}
				
				itineraryDetails.setUpgradePaymentCardList(mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade); 
				EmiratesCache.instance()
						.getMaps()
						.put("REVIEW_ITINERARY_DETAILS",
								itineraryDetails);
			}

			// The payment panel is added whether or not tax applies. The controller passes itself
			// as both panel listeners, so the payment and itinerary callbacks arrive here.
			mView.addPaymentInfoScreen(returnObj.response.myTripsDomainObject.skywardsUpgrade,
					mTotalAvailableSkywardsMiles, UpgradeFlightController.this, UpgradeFlightController.this);
			EmiratesCache.instance().putSkywardUpgradeToCache(mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade);
		}

		@Override
		public void onFailure(Exception e) {
			mControllerListener
					.showGSRNotification(
							GSRNotification.GSR_TYPE.GSR_FAIL,
							mTridionManager.getValueForTridionKey(
									e.getMessage()),
							"");
		}

		@Override
		public void onNetworkFailure() {
			mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
					mTridionManager.getValueForTridionKey("001.detail"), "");
		}
	};

	private IMyTripsService.GetCpgRedirectCallback mCpgRedirectCallback = new IMyTripsService.GetCpgRedirectCallback() {
		@Override
		public void onSuccessDBFetch(CPGRedirectDTO responseData) {
		}

		@Override
		public void onSuccess(CPGRedirectDTO cpgDTO) {
			// A true status yields a URL that the listener opens for payment. A false status shows
			// the text for the first error key.
			if (cpgDTO.response.myTripsDomainObject.skywardsUpgrade.status) {
				mControllerListener.hideGsrNotification();
				String cpgRedirectUrl = cpgDTO.response.myTripsDomainObject.skywardsUpgrade.urlRedirect;
				mControllerListener.handleCPGRequest(cpgRedirectUrl);
			} else {
				mControllerListener.hideGsrNotification();
				mControllerListener
						.showErrorMessage(mTridionManager.getValueForTridionKey(
								cpgDTO.response.myTripsDomainObject.skywardsUpgrade.errors[0]));				
			}

		}

		@Override
		public void onFailure(Exception e) {
			mControllerListener.hideGsrNotification();
			mControllerListener
					.showErrorMessage(mTridionManager.getValueForTridionKey(e.getMessage()));
		}

		@Override
		public void onNetworkFailure() {
			mControllerListener.hideGsrNotification();
			mControllerListener
					.showErrorMessage(mTridionManager.getValueForTridionKey("001.detail"));
		}
	};

	/**
	 * Wires the view, injects the fields, then starts the load chain for logged-in users: miles,
	 * then the stored trip, then availability. For guests, only the guest options are shown.
	 */
	public UpgradeFlightController(UpgradeFlightView view, String pnr, String passengerSurname, Listener listener) {
		mControllerListener = listener;
		mView = view;
		mView.setViewListener(this);
		mView.setActionBarTitle(true);

		mSessionHandler = ServicesHolder.getSessionHandler();
		// Must run before anything below uses mTridionManager, mMyAccountService or
		// myTripsService, since those are null until injected.
		EmiratesModule.getInstance().inject(this);

		if (new TripUtils().isGuestUser()) {
			mView.showOptionsForGuestUser();
		} else {
			mControllerListener.showGSRNotification(
					GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
					mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");

			// The trip is loaded whatever the miles outcome. On failure or network failure,
			// mTotalAvailableSkywardsMiles keeps its default of 0.
			mMyAccountService.retrieveSkywardsMilesDetails(new IMyAccountService.MyAccountReceiveCallBack<SkywardsMilesDetails>() {
				@Override
				public void onSuccess(SkywardsMilesDetails response) {
					mTotalAvailableSkywardsMiles = response.getSkywardsMiles();
					myTripsService.getTibcoTripFromDB(pnr, passengerSurname, mTripDetailCallback);
				}

				@Override
				public void onFailure(Exception e) {
					myTripsService.getTibcoTripFromDB(pnr, passengerSurname, mTripDetailCallback);
				}

				@Override
				public void onNetworkFailure() {
					myTripsService.getTibcoTripFromDB(pnr, passengerSurname, mTripDetailCallback);
				}
			});
		}
	}

	/**
	 * Stays 0 until the miles request succeeds. It is read by mTripDetailCallback and by the
	 * payment panel.
	 */
	private long mTotalAvailableSkywardsMiles;

	/**
	 * Removes any shown payment panel, so that a quote for an earlier selection is not left on
	 * screen. Calculate is enabled only when at least one available flight is selected.
	 */
	@Override
	public void onCabinClassSelected() {
		if(mView.isUpgradeFlightPaymentViewVisible()) 
		{
			mView.removePaymentInfoView();
		}
		
		
		boolean canCalculate = false;

		// Reads mSkywardUpgradeData, so this must not run before the availability check succeeds.
		for (Map.Entry<String, SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight> entry : mSkywardUpgradeData.mybAvailability
				.entrySet()) {
			SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight flight = entry
					.getValue();
			if (flight.availability && flight.isSelected) {
				canCalculate = true;
				break;
			}
		}
		mView.changeCalculateButtonState(canCalculate);
	}

	@Override
	public void onCalculateButtonPressed() {
		// Analytics get the whole trip with each leg's class raised one step, not only the
		// selected legs.
		mGTMUtilities.onCalculateMilesClickedMYB(buildTripsStringUpgraded(mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails));
		mControllerListener.showGSRNotification(
                GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");

		StringBuilder keysForSelectedCabins = new StringBuilder();

		Map<String, SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight> map =
				mSkywardUpgradeData.mybAvailability;
		// Rebuilt on every press, so a new calculation replaces the earlier selection.
		mSelectedUpgradeFlights =  new ArrayList<>();
		for (Map.Entry<String, SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight> entry : map
				.entrySet()) {
			SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight flight = entry.getValue();
			if (flight.availability && flight.isSelected) {
				// Each selected available flight adds the key
				// flightNumber~departureDate~departureDestination followed by a comma. For
				// example, two flights give "k1,k2,", and the trailing comma is cut below.
				keysForSelectedCabins
					   .append(flight.flightNumber)
					   .append(TILDE_SEPARATOR)
					   .append(flight.departureDate)
					   .append(TILDE_SEPARATOR)
					   .append(flight.departureDestination);

				keysForSelectedCabins.append(COMMA);
				// A non-numeric nbr is still sent in the keys but left out of the leg list used by
				// onPaymentButtonClicked.
				if (TextUtils.isDigitsOnly(flight.nbr)) {
					mSelectedUpgradeFlights.add(Integer.valueOf(flight.nbr));
				}
			}

		}

		
		String keys = keysForSelectedCabins.toString();
		// Drops the single trailing comma added after the last key.
		keys = keys.substring(0, keys.length() - ONE);

		myTripsService.getSkywardMilesTax(keys, mSkywardMilesTaxCallback);

	}

	private String buildTripsString(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] tripsFlightDetails) {
		StringBuilder aString = new StringBuilder();
		for (int i = 0; i < tripsFlightDetails.length; i++) {
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails tripFlightDetails = tripsFlightDetails[i];
			if (tripFlightDetails != null) {
				String mainMap = mTripData.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
						.get(String.valueOf(tripFlightDetails.legId));
				aString.append(mainMap + COLON + tripFlightDetails.deptDestination + DASH
						+ tripFlightDetails.arrivalDestination);
				if (i != tripsFlightDetails.length - 1) {
					aString.append(VERTICLE_DASH);
				}
			}
		}
		return aString.toString();
	}
	
	/**
	 * Builds the analytics route string with each leg's class raised one step. For example, legs
	 * with classes Y and J, from AAA to BBB and BBB to CCC, give "J:AAA-BBB|F:BBB-CCC". Other
	 * class codes pass through unchanged, and null entries are skipped.
	 */
	private String buildTripsStringUpgraded(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] tripsFlightDetails) {
		StringBuilder aString = new StringBuilder();
		for (int i = 0; i < tripsFlightDetails.length; i++) {
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails tripFlightDetails = tripsFlightDetails[i];
			if (tripFlightDetails != null) {
				String mainMap = mTripData.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
						.get(String.valueOf(tripFlightDetails.legId));
				
				if (mainMap.equalsIgnoreCase(ECONOMY_CHAR)) {
					mainMap = BUSINESS_CHAR;
				} else if (mainMap.equalsIgnoreCase(BUSINESS_CHAR)) {
					mainMap = FIRST_CHAR;
				}
				
				aString.append(mainMap + COLON + tripFlightDetails.deptDestination + DASH
						+ tripFlightDetails.arrivalDestination);
				if (i != tripsFlightDetails.length - 1) {
					aString.append(VERTICLE_DASH);
				}
			}
		}
		return aString.toString();
	}

	@Override
	public void onSeeAllBenefitsButtonPressed() {
		// Passes "J" if any available upgrade was to a business RBD, else "F".
		mControllerListener.onSeeAllBenefitsButtonPressed(getFlightCabinClass());
	}

	@Override
	public void onViewFareConditionsClicked() {
		// The boolean is received as isRegistrationTCRequest: false here, and true in
		// showTermAndCondition.
		mControllerListener.onViewFareConditionsClicked(false);
	}

	@Override
	public void onViewFareBreakdownClicked() {
		mControllerListener.onFareBreakdownClicked();
		
	}

	@Override
	public void showTermAndCondition() {
		mControllerListener.onViewFareConditionsClicked(true);
	}

	/**
	 * Needs mSkywardTaxDTO and mSelectedUpgradeFlights from a prior calculation. Sends analytics
	 * events, then either starts the redirect payment when tax applies or upgrades at once.
	 */
	@Override
	public void onPaymentButtonClicked() {
		mControllerListener.showGSRNotification(
				GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
				mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
		mGTMUtilities.onUpgradeCabinConfirmedMYB(
				buildTripsStringUpgraded(mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails), 
				mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade.skywardMilesAndTax.skywardmiles);
		
		// Sized to the number of selected legs and filled in trip order. A selected id that
		// matches no leg leaves a null slot at the end, which buildTripsStringUpgraded skips.
		RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] selectedTripsFlightDetails = new RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[mSelectedUpgradeFlights
				.size()];
		int counter = 0;

		List<RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails> flightDetailsFClassList = new ArrayList<>();
		List<RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails> flightDetailsJClassList = new ArrayList<>();

		// Checks every trip leg against every selected legId. The int legId is compared to the
		// Integer by value through unboxing.
		for (int j = 0; j < mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; j++) {

			for (int i = 0; i < mSelectedUpgradeFlights.size(); i++) {
				if (mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[j].legId == mSelectedUpgradeFlights
						.get(i)) {
					RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails = mTripData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[j];

					selectedTripsFlightDetails[counter++] = flightDetails;

					// Economy legs go to the J list and business legs to the F list, named after
					// the class they are upgraded to. Legs in any other class are counted in
					// neither list.
					if (ECONOMY_CHAR.equalsIgnoreCase(mTripData.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
							.get(String.valueOf(flightDetails.legId)))) {
						flightDetailsJClassList.add(flightDetails);
					} else if(BUSINESS_CHAR.equalsIgnoreCase(mTripData.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
							.get(String.valueOf(flightDetails.legId)))) {
						flightDetailsFClassList.add(flightDetails);
					} 
				}
			}

		}
		if(selectedTripsFlightDetails.length > 0) {
			mGTMUtilities.onUpgradedRouteClassMYB(buildTripsStringUpgraded(selectedTripsFlightDetails));
		}
		
		if(flightDetailsFClassList.size() >  0) {
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] arrayTripsFlightDetails = new RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[flightDetailsFClassList.size()];
			
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] tripsFlightDetails = flightDetailsFClassList.toArray(arrayTripsFlightDetails);
			
			// Reports legs times passengers; for example, 2 legs and 3 passengers report 6.
			int currentPassenger = tripsFlightDetails.length * mTripData.trips.response.myTripsDomainObject.tripDetails.passengers.length;
			mGTMUtilities.onUpgradedToFirstMYB(buildTripsStringUpgraded(tripsFlightDetails), currentPassenger);
		}

		if(flightDetailsJClassList.size() > 0) {
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] arrayTripsFlightDetails = new RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[flightDetailsJClassList.size()];
			
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] tripsFlightDetails = flightDetailsJClassList.toArray(arrayTripsFlightDetails);
			int currentPassenger = tripsFlightDetails.length * mTripData.trips.response.myTripsDomainObject.tripDetails.passengers.length;
			mGTMUtilities.onUpgradedToBusinessMYB(buildTripsStringUpgraded(tripsFlightDetails), currentPassenger);
		}

		// When tax applies, a redirect request is built from the cached review details. Otherwise
		// the upgrade runs without payment data.
		if (mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade.isTaxApplicable) {
			ReviewItineraryDetails reviewDetails = (ReviewItineraryDetails) EmiratesCache.instance()
					.get("REVIEW_ITINERARY_DETAILS");

			CpgRedirectRequest cpgRedirectRequest = new CpgRedirectRequest();
			cpgRedirectRequest.bookingType = "";
			// Any payment type other than "PTYPES_PP", including null, takes the card branch.
			if ("PTYPES_PP".equalsIgnoreCase(reviewDetails.selectedPaymentType)) {
				// Paypal Details
				cpgRedirectRequest.delCode = "ETKT";
				cpgRedirectRequest.bookingType = "PTYPES_PP";
				cpgRedirectRequest.isThirdParty = false;

				BillingAddressDetails billingAddressDetails = reviewDetails.payPalDetails.billingAddressDetails;
				cpgRedirectRequest.addressLine1 = billingAddressDetails.addressLine1;
				cpgRedirectRequest.addressLine2 = billingAddressDetails.addressLine2;
				cpgRedirectRequest.addressLine3 = "";
				cpgRedirectRequest.city = billingAddressDetails.cityTown;
				cpgRedirectRequest.zipCode = billingAddressDetails.zipCode;
				cpgRedirectRequest.country = billingAddressDetails.countryCode;

				cpgRedirectRequest.cardNumber = "";
				cpgRedirectRequest.cardType = "";
				cpgRedirectRequest.securityCode = "";
				cpgRedirectRequest.expiryMonth = "";
				cpgRedirectRequest.expiryYear = "";
				cpgRedirectRequest.startDate = "";
				cpgRedirectRequest.issueNumber = "";
				cpgRedirectRequest.cardHolderName = "";
				cpgRedirectRequest.additionalInfo = "";
				cpgRedirectRequest.state = billingAddressDetails.state;

				mIsPaymentWithCreditDebitCard = false;

			} else {
				// Credit Card Details
				cpgRedirectRequest.delCode = "ETKT";
				cpgRedirectRequest.bookingType = "PTYPES_CC";
				cpgRedirectRequest.isThirdParty = false;

				CreditCardDetails card = reviewDetails.getNewCardDetails();

				cpgRedirectRequest.addressLine1 = card.addressLine1;
				cpgRedirectRequest.addressLine2 = card.addressLine2;
				cpgRedirectRequest.addressLine3 = "";
				cpgRedirectRequest.city = card.cityTown;
				cpgRedirectRequest.zipCode = card.zipCode;
				cpgRedirectRequest.country = card.country;
				
				cpgRedirectRequest.cardNumber = card.cardNumber;
				cpgRedirectRequest.cardType = card.cardType.getCcTypeStr();
				cpgRedirectRequest.securityCode = card.securityNumber;

				// expirationDate is split on "/". The month part is 1-based, so "03" becomes index
				// 2 for getMonthNameInShortForm; the part after the slash is sent unchanged as the
				// year.
				String[] exp = card.expirationDate.split("/");
				cpgRedirectRequest.expiryMonth = DateUtils.getMonthNameInShortForm(
						Integer.parseInt(exp[0]) - 1,
						mView.getResources().getConfiguration().locale);
				cpgRedirectRequest.expiryYear = exp[1];
				cpgRedirectRequest.startDate = "";
				cpgRedirectRequest.issueNumber = "";
				cpgRedirectRequest.cardHolderName = card.firstName + " " + card.lastName;
				cpgRedirectRequest.additionalInfo = "";
				cpgRedirectRequest.state = card.state;


				mIsPaymentWithCreditDebitCard = true;
			}

			// Saved for retrieveCPGData, which needs these values after the redirect returns.
			mBookingType = cpgRedirectRequest.bookingType;
			mDelCode = cpgRedirectRequest.delCode;
			mIsThirdParty = cpgRedirectRequest.isThirdParty;
			myTripsService.getCPGRedirectURL(cpgRedirectRequest, mCpgRedirectCallback);
		} else {
			upgradeFlights(null);
		}
	}
	
	/**
	 * cpgPaymentRequest is null when no tax applied. It decides whether the web view is closed and
	 * whether the payment codes and currency conversion appear on the confirmation screen.
	 */
	private void upgradeFlights(final CpgPaymentRequest cpgPaymentRequest) {
		mControllerListener.showGSRNotification(
	                GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
	                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
		
		// Hands the selected legs to the listener before the upgrade request is sent.
		mControllerListener.setSelectedUpgradeList(mSelectedUpgradeFlights);
		
		myTripsService.doUpgradeFlightWithMiles(cpgPaymentRequest, new IMyTripsService.GetDoUpgradeFlightWithMilesCallback() {
			@Override
			public void onSuccessDBFetch(SkywardUpgradeWithMilesDTO responseData) {
				
			}

			@Override
			public void onSuccess(SkywardUpgradeWithMilesDTO returnObj) {
				boolean isUpgradeSuccess = false;
				// Any missing part of the response is caught here and counts as a failed upgrade.
				try {
					isUpgradeSuccess = returnObj.response.myTripsDomainObject.skywardsUpgrade.status;
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (isUpgradeSuccess) {
					// The reported class defaults to "F" and becomes "J" if any quoted flight's
					// upgradeClass is a business RBD.
					String flightCabinClass = "F";

					for (Map.Entry<String, SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight> entry : mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade.mybAvailability
							.entrySet()) {
						SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight flight = entry
								.getValue();
						if (mTridionTripsUtils.isBusinessRBD(flight.upgradeClass)) {
							flightCabinClass = "J";
							break;
						}
					}

					// The quoted miles are parsed to a long and passed to
					// updateSkywardsMilesIntoFly after a successful upgrade.
					String milesUsed = mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade.skywardMilesAndTax.skywardmiles;
					mMyAccountService.updateSkywardsMilesIntoFly(TripUtils.getNumberInLong(milesUsed));
					
					if(cpgPaymentRequest != null)  {
						mControllerListener.hideWebViewDialog();
						final String finalFlightCabinClass = flightCabinClass;
						// With a payment, the quote currency is converted into the user's
						// preferred currency before confirming. If either request fails, the
						// confirmation is still shown, with an empty currency or a zero amount.
						mMyAccountService.getAppSettings(new IMyAccountService.MyAccountReceiveCallBack<RetrieveUserDataDTO>() {

							@Override
							public void onFailure(Exception e) {
								mControllerListener.showConfirmationScreen(finalFlightCabinClass, mSkywardTaxDTO,
										"",
										cpgPaymentRequest.getOrderCode(),
										cpgPaymentRequest.getPayReference(),
										cpgPaymentRequest.getAuthCode(), 0,
										mTripData);
								mControllerListener.hideGsrNotification();
							}

							@Override
							public void onNetworkFailure() {
								mControllerListener.showConfirmationScreen(finalFlightCabinClass, mSkywardTaxDTO,
										"",
										cpgPaymentRequest.getOrderCode(),
										cpgPaymentRequest.getPayReference(),
										cpgPaymentRequest.getAuthCode(), 0,
										mTripData);
								mControllerListener.hideGsrNotification();
							}

							@Override
							public void onSuccess(RetrieveUserDataDTO response) {
								final String currency = response.response.skywardsDomainObject.appSettings.perferredCurrency;
								IFlyService flyService = ServicesHolder.getFlyService();
								flyService.retrieveCurrencyConverter(
                                    mSkywardTaxDTO.response.myTripsDomainObject.skywardsUpgrade.skywardMilesAndTax.currency,
										currency, BASIC_EXCHANGE_AMOUNT,
										new IFlyService.RetrieveCurrencyConverterCallback() {
									@Override
									public void onFailure(Exception exception) {
										mControllerListener.showConfirmationScreen(finalFlightCabinClass, mSkywardTaxDTO,
												currency,
												cpgPaymentRequest.getOrderCode(),
												cpgPaymentRequest.getPayReference(),
												cpgPaymentRequest.getAuthCode(), 0,
												mTripData);
										mControllerListener.hideGsrNotification();
									}

									@Override
									public void onNetworkFailure() {
										mControllerListener.showConfirmationScreen(finalFlightCabinClass, mSkywardTaxDTO,
												currency,
												cpgPaymentRequest.getOrderCode(),
												cpgPaymentRequest.getPayReference(),
												cpgPaymentRequest.getAuthCode(), 0,
												mTripData);
										mControllerListener.hideGsrNotification();
									}

									@Override
									public void onSuccess(RetrieveCurrencyConverterDTO response) {
										// The service converts BASIC_EXCHANGE_AMOUNT units, so
										// dividing by it gives the value per unit; for example,
										// 372500 for 100000 gives 3.725. Zero or negative results
										// are passed on unchanged.
										double amountIncludedTax = response.response.flyDomainObject.currencyConvertedAmt;
										amountIncludedTax = amountIncludedTax > 0 ? amountIncludedTax /
												FareBrandingUtils.parseDouble(BASIC_EXCHANGE_AMOUNT) : amountIncludedTax;
										mControllerListener.showConfirmationScreen(finalFlightCabinClass, mSkywardTaxDTO,
												currency, cpgPaymentRequest.getOrderCode(),
												cpgPaymentRequest.getPayReference(),
												cpgPaymentRequest.getAuthCode(), amountIncludedTax,
												mTripData);
									}
								});
							}
						});

									
					} else {
						// Without a payment, the confirmation gets empty payment codes and an
						// amount of 0.
						mControllerListener.showConfirmationScreen(flightCabinClass, mSkywardTaxDTO,
								"", "", "", "", 0, mTripData);
					}
				} else {

					// A false or unreadable status closes the payment web view if one was used,
					// then shows the text for the fixed key "001.detail".
					if(cpgPaymentRequest != null)  {
						mControllerListener.hideWebViewDialog();
					}
					
					mControllerListener.hideGsrNotification();
					mControllerListener
							.showErrorMessage(mTridionManager
									.getValueForTridionKey("001.detail"));
				}
			}
			
			@Override
			public void onFailure(Exception e) {
				
				// The web view is open only on the payment path, so it is closed only when a
				// payment request exists.
				if(cpgPaymentRequest != null)  {
					mControllerListener.hideWebViewDialog();
				}
				
				mControllerListener.hideGsrNotification();
				mControllerListener
						.showErrorMessage(mTridionManager.getValueForTridionKey(e.getMessage()));
			}
			
			@Override
			public void onNetworkFailure() {
				
				if(cpgPaymentRequest != null)  {
					mControllerListener.hideWebViewDialog();
				}
				
				mControllerListener.hideGsrNotification();
				mControllerListener
						.showErrorMessage(mTridionManager.getValueForTridionKey("001.detail"));
			}
		});
		
	}

	@Override
	public void onLoginButtonClicked() {
		mControllerListener.doLogin();
	}

	@Override
	public void onActionTitleCloseClicked() {
		mControllerListener.onCloseScreenEvent();
	}

	private static final String TRIDION_KEY_PGSP_ERROR = "myb.upgrade.cpgerror.pgsp";
	private static final String CPG_CARD_TYPE = "cardType";
	private static final String CPG_CARD_NO = "cardNo";
	private static final String CPG_CARD_HOLDER_NAME = "cardHolderName";
	private static final String CPG_EXP_DATE = "expDate";
	private static final String CPG_ERROR_CODE = "errorCode";
	private static final String CPG_ERROR_DESC = "errorDesc";
	private static final String CPG_ORDER_CODE = "orderCode";
	private static final String CPG_STATUS = "status";
	private static final String CPG_START_DATE = "startDate";
	private static final String CPG_STREET_ADDRESS = "streetAddress";
	private static final String CPG_POSTAL_ADDRESS = "postalAddress";
	private static final String CPG_CITY_ADDRESS = "cityAddress";
	private static final String CPG_STATE_ADDRESS = "stateAddress";
	private static final String CPG_CODE_ADDRESS = "codeAddress";
	private static final String CPG_SECURE_CODE = "secureCode";
	private static final String TILDE_SEPARATOR = "~";
    private static final String CPG_AUTH_CODE = "authCode";
    private static final String CPG_PAY_REFERENCE = "payReference";

	private static final String CPG_PGSP_STATUS = "pgsp";
	private static final String CPG_STATUS_AUTHORISED ="AUTHORISED";
    private static final String CPG_STATUS_PAYMENT_ACCEPT ="PAYMENT ACCEPTED";
    private static final String CPG_STATUS_ACCEPT = "ACCEPT";
	
	/**
	 * Receives the redirect's result fields. An accepted status (ACCEPT, AUTHORISED or PAYMENT
	 * ACCEPTED, in any case) rebuilds the payment request with the values saved in
	 * onPaymentButtonClicked and runs upgradeFlights. Any other status closes the web view and
	 * shows the PGSP error text.
	 */
	public void retrieveCPGData(Map<String, String> response) {
		
		String errorCode = response.get(CPG_ERROR_CODE);
		String errorDesc = response.get(CPG_ERROR_DESC);
		String orderCode = response.get(CPG_ORDER_CODE);
		String status = response.get(CPG_STATUS);
		// The card fields stay empty for the non-card payment branch, whatever the response holds.
		String cardType = mIsPaymentWithCreditDebitCard ? response.get(CPG_CARD_TYPE) : "";
		String cardNo = mIsPaymentWithCreditDebitCard ? response.get(CPG_CARD_NO) : "";
		String cardHolderName = mIsPaymentWithCreditDebitCard ? response.get(CPG_CARD_HOLDER_NAME) : "";
		String expDate = mIsPaymentWithCreditDebitCard ? response.get(CPG_EXP_DATE) : "";
		String startDate = response.get(CPG_START_DATE);
        String authCode = response.get(CPG_AUTH_CODE);
        String streetAddress = response.get(CPG_STREET_ADDRESS);
        String postalAddress = response.get(CPG_POSTAL_ADDRESS);
        String cityAddress = response.get(CPG_CITY_ADDRESS);
        String stateAddress = response.get(CPG_STATE_ADDRESS);
        String codeAddress = response.get(CPG_CODE_ADDRESS);
        String secureCode = response.get(CPG_SECURE_CODE);
        String payReference = response.get(CPG_PAY_REFERENCE);
        String pgsp = response.get(CPG_PGSP_STATUS);

        if (status.equalsIgnoreCase(CPG_STATUS_ACCEPT)
                || status.equalsIgnoreCase(CPG_STATUS_AUTHORISED)
                || status.equalsIgnoreCase(CPG_STATUS_PAYMENT_ACCEPT)) {
			
			CpgPaymentRequest cpgPaymentRequest = new CpgPaymentRequest(mBookingType, mIsThirdParty, mDelCode, errorCode,
					errorDesc, orderCode, status, cardType, cardNo,
					cardHolderName, expDate, startDate,
                    authCode, streetAddress, postalAddress, cityAddress,
                    stateAddress, codeAddress, secureCode,
                    payReference, pgsp);
			
			upgradeFlights(cpgPaymentRequest);
			
		} else {
			mControllerListener.hideWebViewDialog();
			mControllerListener.hideGsrNotification();
			mControllerListener.showErrorMessage(mTridionManager.getValueForTridionKey(
					TRIDION_KEY_PGSP_ERROR));
		}
	}

	/**
	 * "J" when a business-class upgrade was seen while building the panels, else "F".
	 */
	private String getFlightCabinClass() {
	    return mIsBusinessClassUpgradeFound ? "J" : "F";
    }

	/**
	 * Callbacks to the hosting screen for login, navigation, notifications, the payment web view
	 * and the final confirmation.
	 */
	public interface Listener {
		void doLogin();
        void onSeeAllBenefitsButtonPressed(String cabinClass);
        void onCloseScreenEvent();
        void showErrorMessage(String retrieveBookingInformationErrorMessage);
        void showGSRNotification(GSRNotification.GSR_TYPE infoLoading,
				String retrieveMessageData, String errorMessageCallFailure);
        void hideGsrNotification();
        void handleCPGRequest(String cpgRedirectUrl);
        void onViewFareConditionsClicked(boolean isRegistrationTCRequest);
        void onFareBreakdownClicked();
        void setSelectedUpgradeList(ArrayList<Integer> selectedUpgradeFlights);
        void showConfirmationScreen(String cabinClass, SkywardMilesTaxDTO mSkywardTaxDTO,
                                    String currency, String orderCode, String payReference, String authCode, double amountIncludedTax, TripDetailsEntity tripData);
        void hideWebViewDialog();
    }

	/**
	 * The amount sent to the currency converter. The converted result is divided by it to get a
	 * per-unit value.
	 */
	private static String BASIC_EXCHANGE_AMOUNT = "100000";
	@Override
	public void onChangePaymentStatus(boolean isChangePayment, String selectedPaymentType, String selection) {
		mView.setPaymentStatus(isChangePayment);
		if(mView.getPaymentView() != null) {
			mView.getPaymentView().collapseOpenOption(isChangePayment);		
		}
		
	}

	@Override
	public void onChangeFareLockStatus() {
	}

	@Override
	public void scrollToSection(int i) {
		// The section index is ignored; the payment info view is always the one scrolled.
		mView.scrollPaymentInfoView();
		
	}

	@Override
	public void hideGSR() {
		// Forwards the panel's notification requests to the hosting screen.
		mControllerListener.hideGsrNotification();
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE gsrType, String loading, String noNetworkError) {
		mControllerListener.showGSRNotification(gsrType, loading,
				noNetworkError);
		
	}
}
