/*
 * Drives a screen that emails one passenger's boarding pass for a trip already stored on the
 * device. The constructor injects the services, registers itself as the view's listener and loads
 * the stored trip. The trip callback picks the passenger whose ticket matches the given e-ticket,
 * then fills the passenger panel and an email address. Pressing send validates the typed address,
 * loads check-in data, asks whether emailed passes are enabled for the departure station, and only
 * then sends the email. A send needs mPassenger from the trip load and mPax and mFlightDetails
 * from the check-in fetch; success may save extra addresses, shows a notice and opens trip
 * details.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.EmailBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.AdditionalEmails.AdditionalEmail;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateAdditionalEmailsDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyAccountService.MyAccountReceiveCallBack;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.IMyTripsService.Callback;
import com.quamevik.emirates.domain.service.IMyTripsService.TripsDetailsCallback;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.BoadingPassDeliveryOptionPanel.DeliveryOptionItem;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.BoadingPassDeliveryOptionPanel.EmailDeliveryOptionItem;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SendViaEmailController implements SendViaEmailView.Listener {


	/**
	 * Supplied by the host screen, which shows and hides notices, closes the screen and opens trip
	 * details by name; every result in this controller reaches the user through it.
	 */
	public interface Listener {
		void onExit();

		void showGSR(GSR_TYPE gsrType, String text, String sourcedefault);

		void hideGSR();

		void onGoToTripDetail(String tripName);
	}

	@Inject
	protected IGTMUtilities mGTMUtilities;

	@Inject
	protected IMyTripsService myTripsService;

	@Inject
	IApisFullService mApisFullService;

	@Inject
	IMyAccountService mMyAccountService;

	@Inject
	protected TripUtils mTripUtils;

	@Inject
	protected TridionManager mTridionManager;

    /**
     * Compared ignoring case with the station status, so "on" or "On" also let the send go ahead.
     */
    public static final String EBP_ENABLED_RESPONSE = "ON";
	public static final String DELIVERY = "Mobile Boarding Pass Send By Mail";
	private static final String MBP_ENABLED_RESPONSE = "ON";
	public static final String SEND_VIA_EMAIL_TYPE = "MBPE";
	private static String mDevice = "android";
	public static final String MBP_STATUS = "mbpValue";
	public static final String TILDE = "~";
	public static final String SPACE = " ";
	public static final String COLON = ":";
	public static final String SEND_VIA_EMAIL_TO_PRINT_LATER = "BP";

	private String mFlightNo;
	private RetrieveCheckInPaxInfoDTO mRetrieveCheckInPaxInfoDTO;
	/**
	 * The stored-trip passenger whose ticket number matches mEticketNo; it stays null until the
	 * trip callback finds a match, and the send is refused while it is null.
	 */
	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger mPassenger;

	/**
	 * Flight record from the latest check-in fetch; its fnr is passed to the send.
	 */
	private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt mFlightDetails;

	/**
	 * Check-in pax record whose etk contains mEticketNo; set to null when a fetch finds no match,
	 * which also blocks the send.
	 */
	private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax mPax;
	/**
	 * One-based index of mPax in the pax array, so the third record gives 3; it is sent as a
	 * string.
	 */
	private int mSequence;
	/**
	 * Set when the stored trip loads and handed to onGoToTripDetail after a send; it stays null if
	 * the trip never loaded.
	 */
	private String tripName;

	private String mVersionofOS = "7.1.2";


	private String mEticketNo;
	private String mLastName;
	/**
	 * Caller-supplied value that sets up the action bar and is sent unchanged as the mbp value.
	 */
	private String mMbpStatus;
	private String mPNR;
	private String mSurname;
	private String mDeptStation;

	private String mAppVersion = "2.1.4";

	/**
	 * Fetching api check-in information listener
	 */
	private IApisFullService.FetchApiDetailsCallback mFetchApiDetailsCallback = new IApisFullService.FetchApiDetailsCallback() {
		@Override
		public void onSuccess(final RetrieveCheckInPaxInfoDTO result) {
			// A result that carries an error counts as a failure: its error code is both the key
			// for the shown text and the code reported to analytics.
			if (result.error == null) {
				mRetrieveCheckInPaxInfoDTO = result;
                // Must run before the status request, so that mPax, mSequence and mFlightDetails
                // are set by the time GetEmailBoardingPassHandler builds the send.
                getBoardingPassPaxFlightInfo(mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse);
				myTripsService.getEmailBoardingPassEnabledStatus(mDeptStation,
						new GetEmailBoardingPassHandler());

                mGTMUtilities.boardingPassCollectionOptionOLCI("Mobile:Email");

				mGTMUtilities.onFormSuccess("My Trips Send Via Email Page");
			} else {
				mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(result.error.errorCode), "");
				mGTMUtilities.onServerSiteError("My Trips", result.error.errorCode);
				mGTMUtilities.onFormErrorOccured("My Trips", result.error.errorCode);
			}
		}

		// The three failure paths differ only in the key they use; each shows a failure notice and
		// reports that key as both a server error and a form error.
		@Override
		public void onConnectionIssue() {
			mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), "");
			mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");
			mGTMUtilities.onFormErrorOccured("My Trips", "pullToRefresh_noConnection_Extended");
		}

		@Override
		public void onBusinessError(String errorCode) {
			mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(errorCode), "");
			mGTMUtilities.onServerSiteError("My Trips", errorCode);
			mGTMUtilities.onFormErrorOccured("My Trips", errorCode);
		}

		@Override
		public void onFailure() {
			mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("ERR_MYTRIPS_SEND_EMAIL"), "");
			mGTMUtilities.onServerSiteError("My Trips", "ERR_MYTRIPS_SEND_EMAIL");
			mGTMUtilities.onFormErrorOccured("My Trips", "ERR_MYTRIPS_SEND_EMAIL");
		}
	};

	private SendViaEmailView mSendViaEmailView;
	private Listener mSendViaEmailListener;

	public SendViaEmailController(final SendViaEmailView sendViaEmailView, final Listener sendViaEmailListener, final String pnr,
			final String lastName, final String surName, final String deptStation, final String ETicket, final String mbpValue) {

		// Injection comes first because the service call at the end of the constructor uses
		// injected fields.
		EmiratesModule.getInstance().inject(this);
		mSendViaEmailView = sendViaEmailView;
		mSendViaEmailView.setViewListener(this);
		mSendViaEmailListener = sendViaEmailListener;
		mLastName = lastName;
		mPNR = pnr;
		mSurname = surName;
		mDeptStation = deptStation;
		// Later compared, ignoring case, with ticket numbers that have their spaces removed.
		mEticketNo = ETicket;
		mMbpStatus = mbpValue;
		mSendViaEmailView.setUpActionBar(mMbpStatus);

		// Retrieving Trip from database
		GetGetTripCallbackHandler mGetGetTripCallbackHandler = new GetGetTripCallbackHandler();
		// The stored trip arrives in GetGetTripCallbackHandler.onSuccessDBFetch, which fills the
		// passenger data.
		myTripsService.getTibcoTripFromDB(pnr, surName, mGetGetTripCallbackHandler);
	}

	/**
	 * Shows a wait notice that this method never hides; the given callbacks must hide it.
	 */
	public void getRecentUsedEmails(final MyAccountReceiveCallBack<MyAccountPersonalDetails> listener) {
		mSendViaEmailListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
		this.mMyAccountService.retrieveAccountBasicsDetails(listener);
	}

	/**
	 * Nothing is requested when validation fails. Otherwise the wait notice stays up while the
	 * chain runs: check-in fetch, then station status, then the send.
	 */
	@Override
	public void onSendButton() {

		mSendViaEmailView.hideViewError();
		if (!validateEmail(mSendViaEmailView.mEmailEditText.getText().toString())) {
			return;
		}

		mSendViaEmailListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
		mGTMUtilities.onFormStart("My Trips Send Via Email Page");

		mApisFullService.fetchApiDetailsFromDB(mPNR, mLastName, mFetchApiDetailsCallback);
	}

	@Override
	public void onCloseButtonTouched() {
		mSendViaEmailListener.onExit();
	}

	@Override
	public void getPassengerProfilePhoto(final String skywardsNumber, final String forename, final String surname) {
		GetPassengerProfilePhoto(skywardsNumber, forename, surname);
	}

	/**
	 * Sorts the trip's passengers and takes the first one with a matching ticket. If that
	 * passenger's name matches the logged-in user, it loads saved addresses and falls back to the
	 * account email. Otherwise it fills in the booking's contact email.
	 */
	private void populatePassengersData(final TripDetailsEntity entity) {

		tripName = entity.trips.response.myTripsDomainObject.tripDetails.tripName;
		final String email = entity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email;

		final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers = entity.trips.response.myTripsDomainObject.tripDetails.passengers;

		// Sorts the entity's own array in place by first name, ignoring case, so "amy" comes
		// before "Ben"; this order decides which passenger wins when two tickets match.
		Arrays.sort(passengers, new Comparator<RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger>() {
			@Override
			public int compare(final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger lhs, final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger rhs) {
				return lhs.firstName.compareToIgnoreCase(rhs.firstName);
			}
		});
		for (final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger p : passengers) {

			// Passengers without a ticket receipt are skipped.
			if (p.eTicketRecept == null) {

			} else if (TripUtils.getTicketNumber(p).replaceAll(" ", "").equalsIgnoreCase(mEticketNo)) {
				mPassenger = p;
				mSendViaEmailView.getPassengerPanel(p, TripUtils.getInfantName(p, passengers));
				if (mTripUtils.checkLoggedInPassengerWithNameOnly(p.firstName, p.lastname)) {
					this.getRecentUsedEmails(new MyAccountReceiveCallBack<MyAccountPersonalDetails>() {

						@Override
						public void onSuccess(final MyAccountPersonalDetails result) {
							// With no profile or no saved address list, the account email is
							// loaded instead; an empty list does the same below.
							if (result == null || result.getAdditionalEmails() == null) {
								retrieveEmail();
							} else {
								AdditionalEmail[] emails = result.getAdditionalEmails();
								if (emails.length > 0) {
									List<DeliveryOptionItem> infos = new ArrayList<DeliveryOptionItem>();
									for (final AdditionalEmail email : emails) {
										infos.add(new EmailDeliveryOptionItem(email));
									}
									// Offers each saved address as a delivery option, then hides
									// the wait notice that getRecentUsedEmails showed.
									mSendViaEmailView.setRecentUsedEmails(infos);
									mSendViaEmailListener.hideGSR();
								} else {
									retrieveEmail();
								}
							}
						}

						@Override
						public void onFailure(final Exception e) {
							retrieveEmail();
							if (e != null && e.getMessage() != null && e.getMessage().length() > 0) {
								mGTMUtilities.onServerSiteError("My Trips", e.getMessage());

							}
						}

						// Unlike onFailure, this path does not fall back to retrieveEmail; the
						// field stays empty and only the notice is hidden.
						@Override
						public void onNetworkFailure() {
							mSendViaEmailListener.hideGSR();
							mGTMUtilities.onServerSiteError("My Trips", "001.detail");
						}
					});
				} else {
					mSendViaEmailView.setEmailAddress(email);
				}
				// Stops at the first match, so the container is shown only when no passenger
				// matches.
				return;
			}
		}
		mSendViaEmailView.mSendViaEmailContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the address field with the account email; all three outcomes hide the wait notice left
	 * by getRecentUsedEmails.
	 */
	private void retrieveEmail() {
		mMyAccountService.retrieveEmail(new MyAccountReceiveCallBack<String>() {
			@Override
			public void onSuccess(final String result) {
				mSendViaEmailView.setEmailAddress(result);
				mSendViaEmailListener.hideGSR();
			}

			@Override
			public void onFailure(final Exception e) {
				mSendViaEmailListener.hideGSR();
				mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
			}

			@Override
			public void onNetworkFailure() {
				mSendViaEmailListener.hideGSR();
				mGTMUtilities.onServerSiteError("My Trips", "001.detail");
			}
		});
	}

	/**
	 * Fetches a photo only when the names match the logged-in user. The bytes are decoded into a
	 * Bitmap through a callback, and the view gets the bitmap together with the given number so it
	 * can place the photo.
	 */
	public void GetPassengerProfilePhoto(final String skywardsNumber, final String firstName, final String lastName) {
		if (mTripUtils.checkLoggedInPassengerWithNameOnly(firstName, lastName)) {
			myTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {

				@Override
				public void onSuccess(final byte[] result) {
					ImageUtils.getBitmapFrom(result, new ImageUtils.Callback<Bitmap>() {

						@Override
						public void onSuccess(final Bitmap bitmap) {
							mSendViaEmailView.setPassengerPhoto(bitmap, skywardsNumber);
						}

						@Override
						public void onFailure() {
							SendViaEmailController.class.getSimpleName();
							mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");

						}
					});
				}

				@Override
				public void onFailure(final Exception e) {
					mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
				}

				@Override
				public void onNetworkFailure() {
					mGTMUtilities.onServerSiteError("My Trips", "001.detail");
				}

				// Photos returned from the database cache are ignored; only the network result is
				// shown.
				@Override
				public void onSuccessDBFetch(final byte[] result) {

				}
			});
		}
	}

	/**
	 * Returns false only for a non-empty address that EmailValidator rejects. An empty string
	 * returns true and is treated as a success.
	 */
	@Override
	public boolean validateEmail(final String email) {
		boolean valid = true;
		ValidationContext context = new ValidationContext();

		boolean validEmail = EmailValidator.isValidEmail(email);
		if (!email.isEmpty() && validEmail == false) {
			mGTMUtilities.onClientSiteError("My Trips", "Email Invalid");
			valid = false;
		} else {
			mSendViaEmailView.emailValidationSucceeded();
		}

		return valid;
	}

	/**
	 * Each change to the input clears errors and refreshes the send button state.
	 */
	@Override
	public void validateInputDataLength(final View v) {
		mSendViaEmailView.hideViewError();
		mSendViaEmailView.changeSendButton();
	}

	/**
	 * Retrieve boarding pass passenger flight info
	 *
	 * @param paxResponse OLCI data from APIs
	 */
	public void getBoardingPassPaxFlightInfo(
			final RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse paxResponse) {
		RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax pax = null;

		try {
			// Uses contains, so any pax whose etk includes the ticket number matches, and the
			// first match wins.
			for (int i = 0; i < paxResponse.rec.pax.length; i++) {
				// Set passenger info
				if (paxResponse.rec.pax[i].etk.contains(mEticketNo)) {
					pax = paxResponse.rec.pax[i];

					mSequence = i + 1;
					break;
				}
			}
			// Replaces any earlier match, so an unmatched fetch clears mPax.
			mPax = pax;

			mFlightDetails = paxResponse.rec.flt;
		} catch (Exception e) {
		}
	}

	/**
	 * Decides whether to send, based on the station's status for emailed passes. A null result
	 * does nothing, so the wait notice stays up.
	 */
	private class GetEmailBoardingPassHandler implements IMyTripsService.Callback<EmailBoardingPassDTO> {
		@Override
		public void onSuccess(final EmailBoardingPassDTO result) {
			if (result != null) {
				// The email is sent only when ebpEnabledResponse equals "ON", ignoring case, and the
				// passenger was found. Otherwise an error is shown.
				if ((result == null || result.response.myTripsDomainObject.ebpEnabledResponse.equalsIgnoreCase(EBP_ENABLED_RESPONSE))
						&& mPassenger != null && mPax != null) {
					// The address is read from the field when the response arrives, not when the
					// button was pressed.
					String emailValue = mSendViaEmailView.mEmailEditText.getText().toString();

					String sdd = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.sdd;

					String mbpValue = mMbpStatus;
					// Joins the names and the check-in ref; for example first "Amy", last "Lee"
					// and ref "R1" give "Amy:Lee:~R1".
					String paxInfo = mPassenger.firstName + COLON + mPassenger.lastname + COLON + TILDE
							+ mPax.ref;

					String checkInKey = mPax.ref;
					String pnrAlphaNumericValue = mPNR;
					String fnrValue = mFlightDetails.fnr;

					// mLastName is sent here, while the stored trip was looked up by the surname
					// argument.
					myTripsService.sendOLCIEmail(emailValue, pnrAlphaNumericValue, mbpValue, mSequence + "", paxInfo, sdd,
							mLastName, checkInKey, "", fnrValue, DELIVERY, new SendOLCIEmailCallback());
				} else {
					mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("ERR_MYTRIPS_SEND_EMAIL"), "");
					mGTMUtilities.onServerSiteError("My Trips", "ERR_MYTRIPS_SEND_EMAIL");
				}
			}
		}

		/**
		 * The exception message is both the key for the shown text and the code reported to
		 * analytics.
		 */
		@Override
		public void onFailure(final Exception e) {
			mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), "");
			mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
		}

		@Override
		public void onNetworkFailure() {
			mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
			mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");
		}

		@Override
		public void onSuccessDBFetch(final EmailBoardingPassDTO result) {
		}
	}

	private class SendOLCIEmailCallback implements Callback<Void> {

		@Override
		public void onFailure(final Exception e) {
			mSendViaEmailListener.hideGSR();
			mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), "");
			mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
		}

		@Override
		public void onNetworkFailure() {
			mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
			mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");

		}

		/**
		 * Tags which kind of address was used. It then either saves the edited extra addresses
		 * before finishing or finishes straight away.
		 */
		@Override
		public void onSuccess(final Void data) {
			// Tag click event to GTM
			if (mSendViaEmailView.isPreferredEmailUsed()) {
				mGTMUtilities.tagEmailDeliveryOptionsPreferred();
			} else if (mSendViaEmailView.isAlternateEmailUsed()) {
				mGTMUtilities.tagEmailDeliveryOptionsAlternate();
			}

			if (mSendViaEmailView.isUpdateAdditionalEmail()) {
				updateAdditionalEmails();
			} else {
				sendingEmailComplete();
			}

		}

		/**
		 * A database-cache result only hides the notice; no success is shown.
		 */
		@Override
		public void onSuccessDBFetch(final Void result) {
			mSendViaEmailListener.hideGSR();
		}
	}

	/**
	 * Runs only after the email was sent, so a failure here concerns only the saved address list.
	 * Success tags a set-preferred choice when one was made, then finishes.
	 */
	private void updateAdditionalEmails() {
		List<AdditionalEmail> emails = mSendViaEmailView.getUpdateAdditionalEmails();
		this.mMyAccountService.updateAdditionalEmails(emails, new MyAccountReceiveCallBack<UpdateAdditionalEmailsDTO>() {

			@Override
			public void onSuccess(final UpdateAdditionalEmailsDTO result) {
				if (mSendViaEmailView.isSetPreferred()) {
					mGTMUtilities.tagEmailDeliveryOptionsSetPreferred();
				}
				sendingEmailComplete();
			}

			@Override
			public void onFailure(final Exception e) {
				mSendViaEmailListener.hideGSR();
				mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()),
						"");
				mGTMUtilities.onServerSiteError("My Trips", e.getMessage());

			}

			@Override
			public void onNetworkFailure() {
				mSendViaEmailListener.showGSR(GSR_TYPE.GSR_FAIL,
						mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
				mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");

			}
		});
	}

	private void sendingEmailComplete() {
		// The text found for the success key is shown.
		mSendViaEmailListener.showGSR(GSR_TYPE.GSR_SUCCESS,
				mTridionManager.getValueForTridionKey("mytrips.OLCI.updateBPDeliveryEmailSuccess"), "");
		// Handler() binds to the calling thread's Looper, so this must run on a thread that has
		// one. The listener is told 800 ms after the success notice appears.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mSendViaEmailListener.onGoToTripDetail(tripName);
			}
		}, 800L);

	}

	/**
	 * Only the database result is used; the network onSuccess does nothing, and a null stored trip
	 * leaves the screen unfilled.
	 */
	private class GetGetTripCallbackHandler implements TripsDetailsCallback {

		@Override
		public void onFailure(final Exception e) {
			mGTMUtilities.onServerSiteError("My Trips", e.getMessage());

		}

		@Override
		public void onNetworkFailure() {
			mGTMUtilities.onServerSiteError("My Trips", "001.detail");

		}

		@Override
		public void onSuccess(final TripDetailsEntity result) {

		}

		@Override
		public void onSuccessDBFetch(final TripDetailsEntity result) {
			if (result != null) {
				populatePassengersData(result);
			}
		}
	}
}
