/*
 * Drives the boarding-pass delivery options screen by chaining lookups that decide which options
 * the view shows. The constructor injects services, shows a please-wait notice and loads the
 * stored check-in details for the PNR and surname; the callback finds the passenger by e-ticket
 * and requests the boarding pass. If no passenger on the first flight has status "NOK", the trip
 * is loaded through GetGetTripCallbackHandler, which may then query mobile boarding pass
 * availability to show the SMS, boarding pass and email options. Failures along the chain show a
 * fail notification through the Listener, and view taps are forwarded to that Listener.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.BoardingPassEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.MobileBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassController;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Registers itself as the view's listener in the constructor and passes each option tap on to its
 * own Listener, leaving navigation to the hosting screen.
 */
public class DeliveryOptionsController implements DeliveryOptionsView.Listener {

	/**
	 * Keys passed to mTridionManager to look up the text shown in notifications.
	 */
	public static final  String TRIDION_MY_TRIPS_ERR_BP = "ERR_MYTRIPS_BOARDING_PASS";
	public static final  String  EMPTY_STRING = "";
	private static final String TRIDION_MY_TRIPS_NETWORK_ISSUE = "pullToRefresh_noConnection_Extended";
	/**
	 * These injected fields stay null until the constructor calls inject, so nothing may use them
	 * before that call.
	 */
	@Inject protected IMyTripsService myTripsService;
	@Inject protected ITridionManager mTridionManager;
	@Inject protected IGTMUtilities mGTMUtilities;
	@Inject protected IApisFullService mApisFullService;

	private DeliveryOptionsView mDeliveryOptionsView;
	private Listener mDeliveryOptionsControllerListener;
	private RetrieveCheckInPaxInfoDTO mRetrieveCheckInPaxInfoDTO;
	/**
	 * mETicketNo picks the passenger in the check-in details, while mFName and mLName pick the
	 * same traveller in the trip details.
	 */
	private String  mPnr, mSurname, mFName, mLName, mETicketNo, mFlightNo, mDepStation;
	/**
	 * When true the view-boarding-pass option is never offered, because the user is already on
	 * that screen.
	 */
	private boolean isFromBoardingPassScreen;

	public DeliveryOptionsController(DeliveryOptionsView mDeliveryOptionsView, Listener mDeliveryOptionsControllerListener, String mPnr,
									 String mSurname, String mDepStation, String mFName, String mLName, String mETicketNo, String mFlightNo, boolean isFromBoardingPassScreen) {
		super();
		this.mDeliveryOptionsView = mDeliveryOptionsView;
		this.mDeliveryOptionsView.setViewListener(this);
		this.mDepStation = mDepStation;
		this.mFName = mFName;
		this.mPnr = mPnr;
		this.mSurname = mSurname;
		this.mLName = mLName;
		this.mETicketNo = mETicketNo;
		this.mFlightNo = mFlightNo;
		this.isFromBoardingPassScreen = isFromBoardingPassScreen;
		this.mDeliveryOptionsControllerListener = mDeliveryOptionsControllerListener;
		// Must run before the next two lines, which read mTridionManager and mApisFullService and
		// would otherwise hit null fields.
		EmiratesModule.getInstance().inject(this);
		mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
		// mFetchApiDetailsCallback is already set here, because field initializers run before the
		// constructor body.
		mApisFullService.fetchApiDetailsFromDB(mPnr,mSurname,mFetchApiDetailsCallback);
	}

	/**
	 * Implemented by the hosting screen, which receives the exit, option and notification events.
	 */
	public interface Listener {
		void onExit();

		void onSendViaEmail(boolean isClicked);

		void onSendViaSMS();

		void onViewBoardingPass();

		void showGSRNotification(GSRNotification.GSR_TYPE gsrType, String infoContent, String errorCode);

		void hideGsrNotification();

	}

	/**
	 * Start of the callback chain; every path either hides the please-wait notice or replaces it
	 * with a fail notification.
	 */
	private IApisFullService.FetchApiDetailsCallback mFetchApiDetailsCallback = new IApisFullService.FetchApiDetailsCallback() {
		@Override
		public void onSuccess(RetrieveCheckInPaxInfoDTO fetchApisFullDetailsDTO) {
			if(fetchApisFullDetailsDTO.error == null) {
				// Kept for getMobileBoardingPassStatus, which builds its request header from it
				// later.
				mRetrieveCheckInPaxInfoDTO = fetchApisFullDetailsDTO;
				RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax selectedPax = null;
				// Linear scan that takes the first passenger whose etk contains mETicketNo.
				for (int i = 0; i < fetchApisFullDetailsDTO.response.myTripsDomainObject.paxResponse.rec.pax.length; i++) {
					if (fetchApisFullDetailsDTO.response.myTripsDomainObject.paxResponse.rec.pax[i].etk.contains(mETicketNo)) {
						selectedPax = fetchApisFullDetailsDTO.response.myTripsDomainObject.paxResponse.rec.pax[i];
						break;
					}
				}
				if (selectedPax == null) {
					mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), EMPTY_STRING);
					return;
				}
				// Requests the pass for the first flight's brd, sdd and fnr and the matched
				// passenger's ref, reusing request settings held in static fields of
				// BoardingPassController.
				myTripsService.getBoardingPassFromDB(fetchApisFullDetailsDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd,
						fetchApisFullDetailsDTO.response.myTripsDomainObject.paxResponse.rec.flt.sdd, fetchApisFullDetailsDTO.response.myTripsDomainObject.paxResponse.rec.flt.fnr,
						selectedPax.ref, BoardingPassController.mGateComment, BoardingPassController.mMode, BoardingPassController.mLogging, BoardingPassController.mDevice, mPnr, BoardingPassController.mAppVersion,
						BoardingPassController.mVersionofOS, "RetrieveBoardingPass", mDeliveryOptionsView.getResources().getConfiguration().locale.toString(), "SKYWARD_APP", new IMyTripsService.GetBoardingPassCallback() {
							@Override
							public void onSuccess(BoardingPassEntity boardingPassEntity) {
								mDeliveryOptionsControllerListener.hideGsrNotification();
								boolean isPassengerCCVNeeded = false;
								String ccvMessage = EMPTY_STRING;
								// Only the first flight is checked; a null or empty flight list
								// falls to the error branch below.
								if (boardingPassEntity.boardingPassRes.flt != null && boardingPassEntity.boardingPassRes.flt.length > 0) {
									if (boardingPassEntity.boardingPassRes.flt.length > 0) {
										if (boardingPassEntity.boardingPassRes.flt[0].pax != null) {
											for (BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT.PAX pax : boardingPassEntity.boardingPassRes.flt[0].pax) {
												// The first passenger with status "NOK" stops the
												// scan, and that passenger's det becomes the message
												// if present.
												if (pax.sts.equals("NOK")) {
													isPassengerCCVNeeded = true;
													ccvMessage = (pax.det != null) ? pax.det : ccvMessage;
													break;
												}
											}
										}
										if (isPassengerCCVNeeded) {
											// Example: det "ccv" matches "CCV" ignoring case and
											// shows the NOK_CCV text; det "CCV Needed" shows
											// NOK_CCV_Needed; any other non-empty det shows
											// NOK_NO.CCV.
											if(ccvMessage.length() > 0 ) {
												if (ccvMessage.equalsIgnoreCase("CCV Needed"))
													mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("myTrips.OLCI.BoardingPass.NOK_CCV_Needed"), EMPTY_STRING);
												else if (ccvMessage.equalsIgnoreCase("CCV"))
													mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("myTrips.OLCI.BoardingPass.NOK_CCV"), EMPTY_STRING);
												else
													mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("myTrips.OLCI.BoardingPass.NOK_NO.CCV"), EMPTY_STRING);

											}else {
												// Reached when the NOK passenger had a null det, so
												// ccvMessage stayed empty.
												mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
														mTridionManager.getValueForTridionKey("mytrips.tripdetails.olci_delievryoptions_sts_nok"), EMPTY_STRING);
											}
										} else {
											// No passenger is NOK, so the trip is read to decide
											// which delivery options to offer.
											myTripsService.getTibcoTripFromDB(mPnr, mSurname, new GetGetTripCallbackHandler());
										}
									}
								}else{
									mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP),EMPTY_STRING);
								}
							}

							@Override
							public void onFailure(Exception exception) {
								mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP),EMPTY_STRING);
							}

							@Override
							public void onNetworkFailure() {
								mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE),EMPTY_STRING);
							}

							@Override
							public void onSuccessDBFetch(BoardingPassEntity boardingPassEntity) {
								// A boarding pass served from the database is treated as a failure
								// on this screen.
								mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP),EMPTY_STRING);
							}

						});
			}else{
				// The service's error code is used directly as the lookup key for the message.
				mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(fetchApisFullDetailsDTO.error.errorCode), EMPTY_STRING);
			}
		}


		@Override
		public void onConnectionIssue() {
			mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
					.getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE), EMPTY_STRING);
		}

		@Override
		public void onBusinessError(String message) {
			mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
					.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), EMPTY_STRING);
		}

		@Override
		public void onFailure() {
			mDeliveryOptionsControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
					.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), EMPTY_STRING);
		}


	};

	/**
	 * Matches first and last name ignoring case and returns the first match, or null when no
	 * passenger matches.
	 */
	private  RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger getSelectedPassenger(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengerArray) {
		for (int i = 0; i < passengerArray.length; i++) {
			if (passengerArray[i].firstName.equalsIgnoreCase(mFName) && passengerArray[i].lastname.equalsIgnoreCase(mLName))
				return passengerArray[i];
		}
		return null;
	}

	/**
	 * Needs mRetrieveCheckInPaxInfoDTO from a successful details fetch; in this class it is
	 * reached only through that chain.
	 */
	public void getMobileBoardingPassStatus(final TripDetailsEntity data) {

		String requestHeader = TripUtils.getMbpRequestParams(mRetrieveCheckInPaxInfoDTO);

		myTripsService.getMobileBoardingPassEnabledStatus(requestHeader, new IMyTripsService.Callback<MobileBoardingPassDTO>() {
			@Override
			public void onSuccess(MobileBoardingPassDTO mobileBoardingPassDto) {
				// SMS and email options are shown only when the response is non-null and reports
				// mobile boarding pass as available; otherwise only the notice is hidden.
				if (mobileBoardingPassDto != null && TripUtils.isMbpAvialable(mobileBoardingPassDto.response.myTripsDomainObject.mbpEnabledResponse)) {
					mDeliveryOptionsView.showSendViaSMSOption();
					TripUtils tripUtils = new TripUtils();

					RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengerArray = data.trips.response.myTripsDomainObject.tripDetails.passengers;
					RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger selectedPassenger = getSelectedPassenger(passengerArray);

					boolean isNeedToShowBP = tripUtils.isNeedToShowBoardingPass(selectedPassenger, passengerArray);
					// The boarding pass option also requires the passenger check to pass and the
					// screen not to have been opened from the boarding pass screen.
					if (isNeedToShowBP && (isFromBoardingPassScreen == false))
						mDeliveryOptionsView.showBoardingPassOption();

					mDeliveryOptionsView.showSendViaEmailOption();
				}
				// Runs whether or not options were shown, closing the please-wait notice.
				mDeliveryOptionsControllerListener.hideGsrNotification();
			}

			@Override
			public void onFailure(Exception exception) {
				mDeliveryOptionsControllerListener.hideGsrNotification();
				// Reports the failure through mGTMUtilities; the user sees no error notice, only
				// the hidden please-wait.
				mGTMUtilities.onServerSiteError("My Trips", exception.getMessage());
			}

			@Override
			public void onNetworkFailure() {
				mDeliveryOptionsControllerListener.hideGsrNotification();
				mGTMUtilities.onServerSiteError("My Trips", "001.detail");
			}

			@Override
			public void onSuccessDBFetch(MobileBoardingPassDTO object) {
				mDeliveryOptionsControllerListener.hideGsrNotification();
			}
		});
	}

	@Override
	public void onCloseButtonTouched() {
		mDeliveryOptionsControllerListener.onExit();
	}

	@Override
	public void onSendViaEmail(boolean isEmailPrintOption) {
		mDeliveryOptionsControllerListener.onSendViaEmail(isEmailPrintOption);
	}

	@Override
	public void onSendViaSMS() {
		mDeliveryOptionsControllerListener.onSendViaSMS();
	}

	@Override
	public void onViewBoardingPass() {
		mDeliveryOptionsControllerListener.onViewBoardingPass();
		// Records the tap after the listener has been told.
		mGTMUtilities.boardingPassClickedMYB();
	}

	/**
	 * Handles the trip read started once no passenger is NOK; only the database-fetch result
	 * drives the options.
	 */
	public class GetGetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {

		@Override
		public void onSuccess(TripDetailsEntity tripDetailsEntity) {

		}


		@Override
		public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity) {
			// The email-print option is shown before the infant check, so every passenger reaching
			// this step gets it.
			mDeliveryOptionsView.showSendViaEmailPrintOption();
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengerArray = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers;
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger selectedPassenger = getSelectedPassenger(passengerArray);
			// A non-null result means the selected passenger travels with an infant.
			String infantTicketNumber = TripUtils.getInfantName(selectedPassenger, passengerArray);

			// Mobile boarding pass status is only checked for passengers without an infant who are not infants themselves
			if (infantTicketNumber != null || TripUtils.getPaxType(selectedPassenger) == "BABY")
				mDeliveryOptionsControllerListener.hideGsrNotification();
			else
				getMobileBoardingPassStatus(tripDetailsEntity);
		}

		@Override
		public void onFailure(Exception exception) {
			// Trip read failures only close the notice, leaving whatever options were already
			// shown.
			mDeliveryOptionsControllerListener.hideGsrNotification();
		}

		@Override
		public void onNetworkFailure() {
			mDeliveryOptionsControllerListener.hideGsrNotification();
		}
	}
}
