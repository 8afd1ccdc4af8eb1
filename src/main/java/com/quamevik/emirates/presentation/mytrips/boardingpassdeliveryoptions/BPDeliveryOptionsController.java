/*
 * Runs the boarding pass delivery options screen. The constructor injects services, shows a
 * please-wait notice, registers itself with the view and starts an asynchronous database load of
 * the trip for the PNR and last name. GetGetTripCallbackHandler stores the result in mPnrEntity.
 * On a database fetch it can fill empty meal slots with the logged-in passenger's dietary
 * preference before calling loadData. loadData turns mSeatsInfo into per-passenger seat maps,
 * fills the passenger section and builds one flight panel per flight number. View events are
 * forwarded to the Listener, and getProfileImage loads a passenger photo from the user's own
 * profile or from the matching travelmate.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions;

import android.graphics.Bitmap;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewController;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.List;

import javax.inject.Inject;

/**
 * 
 *         This controller manages of the logic involving Delivery Choose
 *         Options screen in presentation layer.
 * 
 */
public class BPDeliveryOptionsController implements BPDeliveryOptionsOverview.Listener {

	@Inject
	protected IRememberMeService mRememberMeService;
	@Inject
	protected IMyTripsService myTripsService;
	@Inject
	protected TridionTripsUtils mTridionTripsUtils;
	@Inject
	protected ISessionHandler mSessionHandler;
	@Inject
	protected IMyAccountService mMyAccountService;
	@Inject
	protected TripUtils mTripUtils;
	@Inject
	protected ITridionManager mTridionManager;
	@Inject
	protected IMyTripsService mMyTripsService;
	@Inject
	protected IGTMUtilities mGTMUtilities;
	public static final String EMPTY_STRING = "";
	public static final String SPACE = " ";
	private static final String TRIP = "Trip";
	/**
	 * The view helper that enabled view to interact with the controller.
	 */
	private final BPDeliveryOptionsOverview mView;
	/**
	 * Reference to the listener which is going to handle the events fired by
	 * the view
	 */
	private final Listener mControllerListener;
	/**
	 * mPnrEntity stays null until a trip callback runs. onDoneSelected and populateFlightDetails
	 * dereference it, so they depend on that callback having run.
	 */
	private String mPnr;
	private String mLName;
	private TripDetailsEntity mPnrEntity;
	private String[] mTicketList;
	private String[] mFlightNos;
	private String mSeatsInfo;
	public static final String HASH_TAG = "#";
	public static final String STR_COMMA = ",";
    /**
     * Used both as the key for the network-error text shown to the user and as the label sent to
     * mGTMUtilities.
     */
    private static final String TRIDION_KEY_MYTRIPS_NETWORK_ERROR = "pullToRefresh_noConnection_Extended";


	public BPDeliveryOptionsController(BPDeliveryOptionsOverview view, String lastName,
			String pnr, String [] ticketList,String seatsInfo, String[] flightNos, Listener controllerListener) {
		// Injection has to come before the mTridionManager and myTripsService calls further down,
		// which would otherwise find null fields.
		mView = Preconditions.checkNotNull(view);
		EmiratesModule.getInstance().inject(this);
		mLName = lastName;
		mTicketList=ticketList;
		mPnr = pnr;
		mSeatsInfo=seatsInfo;
		mFlightNos=flightNos;
		mControllerListener = Preconditions.checkNotNull(controllerListener);
		mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
				mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
		// The listener is set before the trip fetch starts, so view events reach the controller
		// even while the load is still pending.
		mView.setViewListener(this);
		// The result arrives asynchronously through GetGetTripCallbackHandler, and the please-wait
		// notice stays up until one of its paths hides it or replaces it.
		myTripsService.getTibcoTripFromDB(pnr, mLName, new GetGetTripCallbackHandler());

	}

	/**
	 * Shown to the user and also sent as the analytics error label when the trip cannot be
	 * retrieved.
	 */
	public static final String RETRIEVE_TRIP_FAILED = "Retrieve trip failed";


	@Override
	public void onExitButtonTouched() {
		mControllerListener.onExitButtonTouched();
	}

	@Override
	public void onFlightDetailsSelected(String airDepart, String airArrive, String tripTitle) {

	}

	@Override
	public void onChooseDeliveryOptionsSelected(String airDepart, String airArrive, String tripTitle) {
		mControllerListener.onGoToChooseDeliveryOptionsSelected(airDepart,
				airArrive, tripTitle,mLName);

	}

	@Override
	public void onDoneSelected() {
		// A title that differs from the stored trip name gets " Trip" appended. For example, a
		// tripName "ABC" that maps to "Cityname" becomes "Cityname Trip", while a name returned
		// unchanged (ignoring case) stays as it is.
		String tripTitle = mTridionTripsUtils.getCityNameFromAirportCode
				(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripName);
		if(!mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripName.equalsIgnoreCase(tripTitle)) {
			tripTitle = tripTitle + " " + TRIP;
		}
		mControllerListener.onGoToDoneButton(mPnrEntity, tripTitle);
	}

	@Override
	public void onGetFlightDetailsError(String message) {
		mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
				message, "");
	}

	@Override
	public void getProfileImage(final String skywardId, final String firstName,final String lastName)
	{

		// Guest sessions skip photo loading entirely.
		if (!mSessionHandler
				.isGuestUser())
		{
			// The logged-in passenger's own photo comes from the profile. Any other passenger is
			// looked up among the user's travelmates by first and last name.
			if (mTripUtils.isPassengerIsCurrentLoggedIn(skywardId, firstName, lastName)){
				myTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {
					@Override
					public void onSuccess(byte[] imageStream) {
						ImageUtils.getBitmapFrom(imageStream, new ImageUtils.Callback<Bitmap>() {
							@Override
							public void onSuccess(Bitmap object) {
								// The photo is keyed by skywardId here, but by first and last name
								// in the travelmate branch.
								mView.setPassengerPhoto(object, skywardId);
							}

							@Override
							public void onFailure() {
								PassengersOverviewController.class.getSimpleName();
								mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");
							}
						});
					}

					@Override
					public void onSuccessDBFetch(byte[] savedRecord) {

					}

					@Override
					public void onFailure(Exception exception) {
						mGTMUtilities.onServerSiteError("My Trips", exception.getMessage());
					}

					@Override
					public void onNetworkFailure() {
						mGTMUtilities.onServerSiteError("My Trips", "001.detail");
					}
				});

			}else {
				mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
					@Override
					public void onSuccess(List<MyAccountTravelmate> travelMates) {

						// A null or empty travelmate list, or a list with no name match, leaves
						// the photo unset and reports nothing.
						if (travelMates != null && travelMates.size() != 0) {
							final MyAccountTravelmate travelmate = TripUtils.getTravelMate(travelMates, firstName, lastName);
							if (travelmate != null) {
								mMyTripsService.retrieveTravelmateImage(travelmate, new IMyTripsService.Callback<MyAccountTravelmate>() {
									@Override
									public void onSuccess(MyAccountTravelmate travelmate) {

										if (travelmate != null) {
											ImageUtils.getBitmapFrom(travelmate.getPhoto(), new ImageUtils.Callback<Bitmap>() {
												@Override
												public void onSuccess(Bitmap object) {
													mView.setPassengerPhoto(object, firstName, lastName);
												}

												@Override
												public void onFailure() {

												}
											});
										}

									}

									@Override
									public void onSuccessDBFetch(MyAccountTravelmate savedRecord) {

									}

									@Override
									public void onFailure(Exception exception) {
										mGTMUtilities.onServerSiteError("My Trips", "Failure");
									}

									@Override
									public void onNetworkFailure() {
										mGTMUtilities.onServerSiteError("My Trips", "001.detail");

									}
								});
							}

						}
					}

					@Override
					public void onFailure(Exception cause) {
						mGTMUtilities.onServerSiteError("My Trips", cause.getMessage());
					}

					@Override
					public void onNetworkFailure() {
						mGTMUtilities.onServerSiteError("My Trips", "001.detail");
					}
				});
			}
		}


	}
	private class GetGetTripCallbackHandler implements
			IMyTripsService.TripsDetailsCallback {

		@Override
		public void onSuccess(TripDetailsEntity savedRecord) {
			// This path only stores the entity and hides the notice. It does not call loadData, so
			// the view is filled only through onSuccessDBFetch.
			mPnrEntity = savedRecord;
			mControllerListener.hideGsrNotification();
		}


		@Override
		public void onFailure(Exception exception) {
			mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, RETRIEVE_TRIP_FAILED, "");
			mGTMUtilities.onServerSiteError("My Trips", RETRIEVE_TRIP_FAILED);
		}

        @Override
        public void onNetworkFailure() {
            mView.getContext();
            mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NETWORK_ERROR), "");
			mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_NETWORK_ERROR);

        }

        @Override
		public void onSuccessDBFetch(final TripDetailsEntity savedRecord)
		{
			// Records whether the preference lookup took over the job of calling loadData. If it
			// did not, loadData must be called directly after the loop.
			boolean isLoggedInUserFound = false;
			mPnrEntity = savedRecord;
			if (savedRecord != null) {
				mGTMUtilities.onPNRCheckIn(savedRecord.trips.response.myTripsDomainObject.tripDetails.pnr);
				// The loop stops at the first passenger who is the logged-in user. The preference
				// fetch is asynchronous, and each of its three callbacks calls loadData, so the
				// view is filled exactly once on this path.
				for (int i = 0; i < savedRecord.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
					final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger =
							savedRecord.trips.response.myTripsDomainObject.tripDetails.passengers[i];

					if(mTripUtils.isPassengerIsCurrentLoggedIn(TripUtils
							.getSkywardNummber(passenger),passenger.firstName,passenger.lastname)) {
						isLoggedInUserFound = true;
						mMyAccountService
								.retrievePersonalPreference(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalPreference>() {
									@Override
									public void onSuccess(
											MyAccountPersonalPreference details) {
										String dietReference = details
												.getDietaryPreference();
										// Only legs with a null or empty meal code take the
										// preference, and existing codes are kept. For example,
										// with legs 1 and 2, mealMap {"1":"X"} and preference "Y",
										// the result is {"1":"X","2":"Y"}.
										if (dietReference != null && !dietReference.equalsIgnoreCase("")) {
											for (int j = 0; j < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; j++) {
												RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails =
														mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[j];
												// mealMap is keyed by the leg id in string form,
												// matching how seatMap, mainClassMap and
												// fareBrandMap are read elsewhere.
												String mealCode = passenger.mealMap.get(String.valueOf(flightDetails.legId));
												if(mealCode == null || mealCode.equalsIgnoreCase(EMPTY_STRING)) {
													passenger.mealMap.put(String.valueOf(flightDetails.legId), dietReference);
												}
											}
										loadData(mPnrEntity);
										mControllerListener.hideGsrNotification();
                                        } else {
											loadData(mPnrEntity);
											mControllerListener.hideGsrNotification();
										}
									}

									@Override
									public void onFailure(Exception cause) {
										loadData(mPnrEntity);
										mControllerListener.hideGsrNotification();
										mGTMUtilities.onServerSiteError("My Trips", cause.getMessage());
									}

									@Override
									public void onNetworkFailure() {
										loadData(mPnrEntity);
										mControllerListener.hideGsrNotification();
										mGTMUtilities.onServerSiteError("My Trips", "001.detail");
									}
								});
						break;
					}
				}
				if(!isLoggedInUserFound)
				{
					loadData(mPnrEntity);
					mControllerListener.hideGsrNotification();
				}
			} else {
				mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, RETRIEVE_TRIP_FAILED, "");
				mGTMUtilities.onServerSiteError("My Trips", RETRIEVE_TRIP_FAILED);
			}
		}
	}

	private void loadData(TripDetailsEntity tripDetailsEntity) {
		// mSeatsInfo alternates e-ticket and comma-separated seat tokens separated by '#'. For
		// example, "111 22#12A,14C#333#3B" gives the pairs ("111 22","12A,14C") and ("333","3B").
		// Stepping by two with i < length-1 ignores an unpaired trailing token.
		String[] seatsList = mSeatsInfo.split(HASH_TAG);
		for (int i = 0; i < seatsList.length - 1; i = i + 2) {
			String eTicket = TripUtils.removeAllWhiteSpaces(seatsList[i]);
			String[] seats = seatsList[i + 1].split(STR_COMMA);
			for (int j = 0; j < tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; j++) {
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger =
						tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers[j];
				// Matches by substring after whitespace is stripped from both sides. Passengers
				// without an eTicketRecept are skipped, and only the first matching passenger
				// receives the seats.
				if (passenger.eTicketRecept != null && eTicket
						.contains(TripUtils.removeAllWhiteSpaces(TripUtils
								.getTicketNumber(passenger)))) {
					// Seat k belongs to mFlightNos[k], so seats beyond the number of flight
					// numbers are dropped.
					for (int k = 0; k < seats.length; k++) {
						if(k < mFlightNos.length) {
							passenger.seatMap.put(String.valueOf(TripUtils.getFlight(mFlightNos[k],
									tripDetailsEntity.trips
                                            .response.myTripsDomainObject.tripDetails.tripsFlightDetails)),
                                    seats[k]);
						}
					}
					break;
				}
			}
		}
		// The passenger section is filled only after every seat map has been updated, and the
		// flight panels follow.
		mView.populatePassengerInfor(tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails,
				mTicketList,mFlightNos);
		populateFlightDetails();
		mControllerListener.hideGsrNotification();

	}

	private void populateFlightDetails() {

		// With no flight numbers, no flight panels are built.
		if(mFlightNos != null) {
			// The first pass builds the complete flight array so getConnectionTime can look at
			// neighbouring flights by index i. An entry can be null when a flight number is not
			// found.
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flights =
					new RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[mFlightNos.length];
			for (int i = 0; i < mFlightNos.length; i++) {
				flights[i] =
						TripUtils.getFlightDetailsByFlightNo(mFlightNos[i],
								mPnrEntity.trips.response
										.myTripsDomainObject.tripDetails);
			}
			for (int i = 0; i < mFlightNos.length; i++) {
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails =
						TripUtils.getFlightDetailsByFlightNo(mFlightNos[i],
								mPnrEntity.trips.response
										.myTripsDomainObject.tripDetails);
				if (flightDetails != null) {
					// The cabin class and fare brand come from the first passenger only, looked up
					// by the flight's leg id, so the trip must have at least one passenger.
					String flightClass = (String) mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap.get(
							String.valueOf(flightDetails.legId));
					String flightType = mTridionTripsUtils.getFlightClass
							(flightClass);
					String cabinClass = mTridionTripsUtils.getFlightClassEnglish(flightClass);
					String fareBrand = (String) mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].fareBrandMap.get(String.valueOf(flightDetails.legId));
					// Both a missing value and the literal text "null" show up as an empty fare
					// brand.
					if(fareBrand==null || fareBrand.equals("null")) {
						fareBrand = EMPTY_STRING;
					}
					int icon = TripUtils.getFlightImageResourceId(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails,
							flightDetails);
					String connectionTime = TripUtils.getConnectionTime(flights,
							i);
					// Flights not found in the trip get no panel, but they keep their place in the
					// array used for connection times.
					mView.populateFlightPanel(icon, fareBrand, flightType, cabinClass, connectionTime, flightDetails);
				}
			}
		}

	}


	/**
	 * Listener interface to be implemented by classes who wants to receive
	 * events from this controller.
	 * 
	 */
	public interface Listener {

		public void onExitButtonTouched();

		/**
		 * Every call made from this controller passes an empty callAPIName.
		 */
		public void showGSRNotification(GSRNotification.GSR_TYPE gsrType, String message, String callAPIName);

		/**
		 * Called on every path that completes a trip load, sometimes more than once for the same
		 * load.
		 */
		public void hideGsrNotification();

		public void onGoToChooseDeliveryOptionsSelected (
				String airDepart, String airArrive, String tripTitle, String lastName );

		/**
		 * The header is the title built in onDoneSelected, which may have " Trip" appended.
		 */
		public void onGoToDoneButton (TripDetailsEntity savedRecord, String header);
	}

}
