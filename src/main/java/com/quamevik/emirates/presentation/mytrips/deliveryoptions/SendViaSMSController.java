/*
 * Drives the screen that sends a check-in boarding pass to a phone by SMS. The constructor injects
 * itself, registers as the view's listener and loads the stored trip. When the trip arrives, the
 * passenger whose ticket number matches is shown and a phone number is prefilled: from the
 * account's additional contacts or account phone for the logged-in passenger, otherwise from the
 * trip contact mobile. Sending validates the number, loads check-in passenger info, picks the
 * matching pax and flight, checks that mobile boarding passes are enabled at the departure station
 * and only then sends the SMS. Success may update additional contacts, then shows a notice and
 * returns to trip detail. State passes between these asynchronous steps through member fields, and
 * errors go to the host Listener and to analytics.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.MobileBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.AdditionalContacts.AdditionalContact;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateAdditionalContactsDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyAccountService.MyAccountReceiveCallBack;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountConstant;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("all")
public class SendViaSMSController implements SendViaSMSView.Listener {

    /**
     * Passed as the message type argument of sendSMS.
     */
    public static final String SMS_TYPE = "SMSBP";
    /**
     * Matched case-insensitively against the second part of each status entry; any other value
     * counts as not enabled.
     */
    public static final String MBP_ENABLED_RESPONSE = "ON";
    public static final String MBP_DISABLED_RESPONSE = "NON";
    /**
     * Each mobile boarding pass status entry is split on this into station and status. For
     * example, "DXB~ON" gives ["DXB", "ON"].
     */
    public static final String MBP_SPLITTER = "~";
    public static final String COLON = ":";
    public static final String BACK_SLASH = "/";
    public static final String HASH_STRING = "#";
    public static final String EMPTY_STRING = "";
    public static final String SPACE = " ";
    public static final String TILDE = "~";
    /**
     * Stripped from the front of a stored country code in setPhoneNumber, and prepended to the
     * destination number before sending.
     */
    private static final String PLUS_DELIMITER = "+";
    private static String mDevice = "android";
    @Inject
    protected IMyTripsService myTripsService;
    @Inject
    protected TripUtils mTripUtils;
    @Inject
    protected TridionManager mTridionManager;
    @Inject
    protected IGTMUtilities mGTMUtilities;
    /*
     * app name
     */
    private static final String SITE = "SKYWARD_APP";
    /**
     * Set when the trip loads and handed to onGoToTripDetail after a successful send. It stays
     * null if the trip never loaded from the database.
     */
    private String tripName;

    @Inject
    IApisFullService mApisFullService;

    @Inject
    IMyAccountService mMyAccountService;

    @Inject
    TridionTripsUtils mTridionTripsUtils;

    private SendViaSMSView mSendViaSMSView;
    private Listener mSendViaSMSListener;
    /**
     * Used with mPNR for the check-in info fetch, while mSurname is used for the stored trip
     * lookup.
     */
    private String mLastName;
    private String mPNR;
    private String mSurname;
    private String mDeptStation;
    /**
     * Matched against passenger ticket numbers in two ways: by case-insensitive equality after
     * spaces are removed in populatePassengersData, and by plain containment in
     * getBoardingPassPaxFlightInfo.
     */
    private String mEticketNo;

    /**
     * Receives the check-in info requested by onSendButton. On a response without an error it
     * stores the DTO and selects the pax before asking for mobile boarding pass status. That order
     * matters because GetMobileBoardingPassHandler reads mPax, mSequence and
     * mRetrieveCheckInPaxInfoDTO.
     */
    private IApisFullService.FetchApiDetailsCallback mFetchApiDetailsCallback = new IApisFullService.FetchApiDetailsCallback() {
        @Override
        public void onSuccess(RetrieveCheckInPaxInfoDTO retrieveCheckInPaxInfoDTO) {
            if (retrieveCheckInPaxInfoDTO.error == null) {
                mRetrieveCheckInPaxInfoDTO = retrieveCheckInPaxInfoDTO;
                getBoardingPassPaxFlightInfo(mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse);
                myTripsService.getMobileBoardingPassEnabledStatus(mDeptStation, new GetMobileBoardingPassHandler());
                mGTMUtilities.boardingPassCollectionOptionOLCI("Mobile:SMS");
                mGTMUtilities.onFormSuccess("My Trips Send Via SMS Page");
            } else {
                // The server error code serves both as the content key for the shown message and
                // as the value reported to analytics.
                mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(retrieveCheckInPaxInfoDTO.error.errorCode), "");
                mGTMUtilities.onServerSiteError("My Trips", retrieveCheckInPaxInfoDTO.error.errorCode);
                mGTMUtilities.onFormErrorOccured("My Trips", retrieveCheckInPaxInfoDTO.error.errorCode);
            }
        }

        @Override
        public void onConnectionIssue() {
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), "");
            mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");
            mGTMUtilities.onFormErrorOccured("My Trips", "pullToRefresh_noConnection_Extended");
        }

        @Override
        public void onBusinessError(String errorKey) {
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(errorKey), "");
            mGTMUtilities.onServerSiteError("My Trips", errorKey);
            mGTMUtilities.onFormErrorOccured("My Trips", errorKey);

        }

        @Override
        public void onFailure() {
            // A generic send-SMS failure key is shown and reported when the service gives no
            // specific error.
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("ERR_MYTRIPS_SEND_SMS"), "");
            mGTMUtilities.onServerSiteError("My Trips", "ERR_MYTRIPS_SEND_SMS");
            mGTMUtilities.onFormErrorOccured("My Trips", "ERR_MYTRIPS_SEND_SMS");
        }
    };

    /**
     * Injection must come first, because the services used below are null until EmiratesModule
     * fills them.
     */
    public SendViaSMSController(SendViaSMSView sendViaSMSView, Listener sendViaSMSListener, String pnr, String lastName, String surename, String deptStation, String eticketNo) {
        EmiratesModule.getInstance().inject(this);

        mSendViaSMSView = sendViaSMSView;
        // Registering here routes every view event (send, text change, spinner, close) to this
        // controller.
        mSendViaSMSView.setViewListener(this);
        mSendViaSMSListener = sendViaSMSListener;
        this.mLastName = lastName;
        this.mPNR = pnr;
        this.mSurname = surename;
        this.mDeptStation = deptStation;
        this.mEticketNo = eticketNo;

        // Only the database result in GetGetTripCallbackHandler.onSuccessDBFetch fills the screen;
        // the network onSuccess is empty.
        myTripsService.getTibcoTripFromDB(pnr, mSurname, new GetGetTripCallbackHandler());
    }

    /**
     * Also used by populatePassengersData to prefill contacts for the logged-in passenger.
     */
    public void getRecentUsedPhoneNumbers(IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails> callBack) {
        mMyAccountService.retrieveAccountBasicsDetails(callBack);
    }

    @Override
    public void onCloseButtonTouched() {
        mSendViaSMSListener.onExit();
    }

    @Override
    public void getPassengerProfilePhoto(String skywardID, String firstName, String lastName) {
        GetPassengerProfilePhoto(skywardID, firstName, lastName);
    }

    /**
     * Populate Passengers Data.
     *
     * @param tridsDb trip details entity.
     */
    private void populatePassengersData(TripDetailsEntity tridsDb) {
        // Reads the trip name, contact mobile and passenger array from the stored trip. It shows
        // the first passenger, in first-name order, who has eTicketRecept set and whose ticket
        // number matches mEticketNo once spaces are removed. For example, "176 1234567890" becomes
        // "1761234567890" before the case-insensitive comparison.
        tripName = tridsDb.trips.response.myTripsDomainObject.tripDetails.tripName;
        final String mobilephone = tridsDb.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone;
        Passenger[] passengersList = tridsDb.trips.response.myTripsDomainObject.tripDetails.passengers;
        // Sorts the entity's own array in place, so every later reader of it sees first-name
        // order. The order also decides which passenger wins if two match.
        Arrays.sort(passengersList, new Comparator<Passenger>() {
            @Override
            public int compare(Passenger lhs, Passenger rhs) {
                return lhs.firstName.compareToIgnoreCase(rhs.firstName);
            }
        });

        for (Passenger passenger : passengersList) {
            if (passenger.eTicketRecept != null
                    && TripUtils.getTicketNumber(passenger).replaceAll(SPACE, EMPTY_STRING).equalsIgnoreCase(mEticketNo)) {
                // Kept for GetMobileBoardingPassHandler, which builds the SMS passenger name from
                // it and refuses to send while it is null.
                mPassenger = passenger;
                mSendViaSMSView.getPassengerPanel(passenger,
                        TripUtils.getInfantName(passenger, passengersList));

                // The logged-in passenger is matched by name only. That passenger gets account
                // contacts as choices, while anyone else gets the trip's contact mobile prefilled.
                if (mTripUtils.checkLoggedInPassengerWithNameOnly(passenger.firstName, passenger.lastname)) {
                    mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                            mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
                    // Tries a fallback chain: a non-empty contacts array fills the list; a null
                    // result, null contacts, an empty array or a failure falls back to
                    // retrievePhoneNumber. A network failure only hides the notice.
                    MyAccountReceiveCallBack<MyAccountPersonalDetails> callback = new MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
                        @Override
                        public void onSuccess(MyAccountPersonalDetails myAccountPersonalDetails) {
                            if (myAccountPersonalDetails != null && myAccountPersonalDetails.getAdditionalContacts() != null) {
                                AdditionalContact[] additionalContacts = myAccountPersonalDetails.getAdditionalContacts();
                                if (additionalContacts.length > 0) {
                                    List<BoadingPassDeliveryOptionPanel.DeliveryOptionItem> listItems = new ArrayList<>();
                                    for (AdditionalContact additionalContact : additionalContacts) {
                                        listItems.add(new BoadingPassDeliveryOptionPanel.PhoneDeliveryOptionItem(additionalContact));
                                    }
                                    mSendViaSMSView.setRecentUsedPhoneNumbers(listItems);
                                    mSendViaSMSListener.hideGSR();
                                } else {
                                    retrievePhoneNumber();
                                }

                            } else {
                                retrievePhoneNumber();
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // Only a non-empty exception message is reported; the fallback runs
                            // either way.
                            if (e != null) {
                                if (e.getMessage() != null && e.getMessage().length() > 0) {
                                    mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                                }
                            }
                            retrievePhoneNumber();
                        }

                        @Override
                        public void onNetworkFailure() {
                            mSendViaSMSListener.hideGSR();
                            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                        }
                    };
                    getRecentUsedPhoneNumbers(callback);
                } else {
                    setPhoneNumber(mobilephone);
                }
                // Returning after the first match means the container is made visible below only
                // when no passenger matched.
                return;
            }
        }
        mSendViaSMSView.mSendViaSMSContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Prefills the field from the account's stored phone number. The "please wait" notice is
     * hidden on every outcome.
     */
    private void retrievePhoneNumber() {
        mMyAccountService.retrievePhoneNumber(new MyAccountReceiveCallBack<String>() {
            @Override
            public void onSuccess(String phoneNumber) {
                setPhoneNumber(phoneNumber);
                mSendViaSMSListener.hideGSR();
            }

            @Override
            public void onFailure(Exception e) {
                mSendViaSMSListener.hideGSR();
                if (e != null) {
                    mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                }
            }

            @Override
            public void onNetworkFailure() {
                mSendViaSMSListener.hideGSR();
                mGTMUtilities.onServerSiteError("My Trips", "001.detail");
            }
        });
    }

    /**
     * Expects "code#number". For example, "+971#501234567" gives the code "971", whose country
     * name is looked up and appended to form prefixNumber, and the number "501234567". Null, empty
     * or '#'-free input changes nothing. A lone "+" is kept because of the length check. "971#"
     * splits into one element, so the number stays empty.
     */
    private void setPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && !EMPTY_STRING.equalsIgnoreCase(phoneNumber) && phoneNumber.contains(HASH_STRING)) {
            String phoneNumberArr[] = phoneNumber.split(HASH_STRING);

            String countryPreCode = phoneNumberArr[0];
            if (countryPreCode.length() > 1 && String.valueOf(countryPreCode.charAt(0)).equalsIgnoreCase(PLUS_DELIMITER)) {
                countryPreCode = countryPreCode.substring(1);
            }
            String countryName = mTridionTripsUtils.getMobileCountryCodeFromPhoneCode(countryPreCode);

            String prefixNumber = countryPreCode + countryName;
            String number = EMPTY_STRING;
            if (phoneNumberArr.length > 1) {
                number += phoneNumberArr[1];
            }
            mSendViaSMSView.setPhoneNumber(prefixNumber, number);
        }
    }

    /**
     * Fetches a photo only when the names match the logged-in passenger. The bytes are decoded to
     * a bitmap off the service callback, and the bitmap is tagged with skywardsId so the view can
     * place it.
     */
    public void GetPassengerProfilePhoto(final String skywardsId, String firstName, String lastName) {
        if (mTripUtils.checkLoggedInPassengerWithNameOnly(firstName, lastName)) {
            IMyTripsService.Callback<byte[]> callback = new IMyTripsService.Callback<byte[]>() {
                @Override
                public void onSuccess(byte[] imageBytes) {
                    ImageUtils.getBitmapFrom(imageBytes, new ImageUtils.Callback<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            mSendViaSMSView.setPassengerPhoto(bitmap, skywardsId);
                        }

                        @Override
                        public void onFailure() {
                            SendViaEmailController.class.getSimpleName();
                            mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");
                        }
                    });
                }

                @Override
                public void onSuccessDBFetch(byte[] result) {
                }

                @Override
                public void onFailure(Exception e) {
                    mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                }

                @Override
                public void onNetworkFailure() {
                    mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                }
            };
            myTripsService.retrievePassengerProfilePhoto(callback);
        }
    }

    @Override
    public void onMobilePhoneFocusChangeListener() {
        validateMobilePhoneNumber();
    }

    @Override
    public void onMobilePhoneTextChangeListener(String textString) {
        // Each edit clears any shown error, then refreshes the required-field state and the send
        // button's enabled state.
        mSendViaSMSView.getPhoneNumberMobile().hideError(mSendViaSMSView.getPhoneNumberMobile().getPhoneNumberView());
        mSendViaSMSView.manageRequiredField(mSendViaSMSView.getPhoneNumberMobile().getPhoneNumberView(), textString, MyAccountConstant.SelectPreferredNumber.MOBILE.ordinal());
        mSendViaSMSView.isEnableDisableSendButton();
    }

    /**
     * Validity is decided entirely by the phone number view.
     */
    private boolean validateMobilePhoneNumber() {
        return mSendViaSMSView.getPhoneNumberMobile().isPhoneNumberValid();
    }

    @Override
    public void onMobileNumberSpinnerTouched() {
        // Records which spinner asked for a country so that updatePrefixPhoneNumberCountry knows
        // where to apply the host's answer.
        whichSpinnerClicked = WhichSpinnerClicked.MOBILE_NUMBER;
        mSendViaSMSListener.onUpdatePhonePrefixNumberRequest(mSendViaSMSView.getMobilePrefixCountryName());
    }

    @Override
    public void validateInputDataLength(View view) {
    }

    @Override
    public void onSendButton() {
        // With an invalid number nothing happens here. With a valid one it shows a wait notice,
        // starts the form analytics and fetches check-in info.
        if (validateMobilePhoneNumber()) {
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
            mGTMUtilities.onFormStart("My Trips Send Via SMS Page");
            mApisFullService.fetchApiDetailsFromDB(mPNR, mLastName, mFetchApiDetailsCallback);
        }
    }

    private Passenger mPassenger;
    /**
     * Set from the check-in response by getBoardingPassPaxFlightInfo.
     */
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt mFlightDetails;
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax mPax;
    private RetrieveCheckInPaxInfoDTO mRetrieveCheckInPaxInfoDTO;
    /**
     * One-based index of the matched pax, sent as the boarding sequence: the third pax gives "3".
     * It keeps its earlier value, 0 at first, when no pax matches.
     */
    private int mSequence;

    /**
     * Does a linear search for the first pax whose etk contains mEticketNo. If none matches, mPax
     * becomes null, and the status handler then reports failure instead of sending. An exception
     * such as a null array is printed and swallowed, leaving mPax and mFlightDetails as they were.
     */
    public void getBoardingPassPaxFlightInfo(RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse paxResponse) {
        try {
            RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax foundedPax = null;
            for (int u = 0; u < paxResponse.rec.pax.length; u++) {
                if (paxResponse.rec.pax[u].etk.contains(mEticketNo)) {
                    foundedPax = paxResponse.rec.pax[u];
                    mSequence = u + 1;

                    break;
                }
            }

            mPax = foundedPax;
            mFlightDetails = paxResponse.rec.flt;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Which spinner is clicked.
     */
    private enum WhichSpinnerClicked {
        NONE,
        MOBILE_NUMBER
    }

    private WhichSpinnerClicked whichSpinnerClicked = WhichSpinnerClicked.NONE;

    /**
     * Must follow onMobileNumberSpinnerTouched. With the NONE state it throws
     * IllegalStateException, and a null country throws NullPointerException through Preconditions.
     */
    public void updatePrefixPhoneNumberCountry(String countryName) {
        Preconditions.checkNotNull(countryName, "Country code cannot be null");
        switch (whichSpinnerClicked) {
            case MOBILE_NUMBER:
                mSendViaSMSView.updateMobilePrefixPhoneNumber(countryName);
                break;
            case NONE:
                throw new IllegalStateException("Which spinner clicked has invalid state (" + whichSpinnerClicked.name() + ").");
        }
    }

    public void enableClicksOnView() {
        mSendViaSMSView.enableClicksOnView();
    }

    /**
     * Handles the station status answer. It sends at most one SMS, for the first "station~ON"
     * entry matching mDeptStation, and only when both mPax and mPassenger are set.
     */
    private class GetMobileBoardingPassHandler implements IMyTripsService.Callback<MobileBoardingPassDTO> {

        @Override
        public void onSuccess(MobileBoardingPassDTO mbpDTO) {
            boolean isMobileBPEnabled = false;
            // The number is read from the view at reply time, not when send was pressed.
            String phoneNumber = mSendViaSMSView.getPhoneNumber();
            if (mbpDTO != null && mbpDTO.response.myTripsDomainObject.mbpEnabledResponse.size() > 0) {
                for (String mbpEnabledResponse : mbpDTO.response.myTripsDomainObject.mbpEnabledResponse) {
                    String[] mbpData = mbpEnabledResponse.split(MBP_SPLITTER);
                    if (mPax != null && mPassenger != null && mbpData.length > 1 && mDeptStation.equalsIgnoreCase(mbpData[0]) && MBP_ENABLED_RESPONSE.equalsIgnoreCase(mbpData[1])) {

                        isMobileBPEnabled = true;
                        String pnr = mPNR;
                        String seatRow = mPax.sea;
                        String bookingClass = mPax.ref;
                        // Formatted as "LASTNAME/FIRSTNAME", last name first.
                        String passengerName = mPassenger.lastname + BACK_SLASH + mPassenger.firstName;
                        String arrivalAirportCode = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.dst;
                        String flightNumber = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fnr;
                        String boardingTime = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd;
                        String boardingDay = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.sdd;
                        String departureTime = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.std;
                        String departureGate = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.gat;
                        String arrvialAirport = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.dst;

                        String boardingSequence = mSequence + EMPTY_STRING;
                        // The booking class and the boarding group are both taken from the pax's
                        // ref value.
                        String boardingGroup = mPax.ref;
                        // A "+" is prepended to whatever the view returns. For example,
                        // "971501234567" becomes "+971501234567".
                        String destinationMobileNumber = PLUS_DELIMITER + phoneNumber;

                        myTripsService.sendSMS(destinationMobileNumber, pnr, boardingSequence, seatRow,
                                bookingClass, passengerName, arrivalAirportCode, boardingGroup,
                                SMS_TYPE, "1.5.0", SITE, flightNumber, boardingTime,
                                boardingDay, departureTime, departureGate, arrvialAirport, new SendOLCISMSCallback());

                        break;
                    }
                }
            }
            // Covers a null DTO, an empty list, no matching station, a status other than ON, and a
            // missing pax or passenger. All of them show the same send-SMS failure.
            if (!isMobileBPEnabled) {
                mSendViaSMSListener.hideGSR();
                mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("ERR_MYTRIPS_SEND_SMS"), null);
                mGTMUtilities.onServerSiteError("My Trips", "ERR_MYTRIPS_SEND_SMS");
            }
        }

        @Override
        public void onSuccessDBFetch(MobileBoardingPassDTO mobileBoardingPassDTO) {
        }

        @Override
        public void onFailure(Exception e) {
            // The exception message is used as the content key for the shown text.
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), "");
            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
            mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");
        }
    }

    /**
     * On success it tags which contact kind was used. It then either updates additional contacts,
     * which ends in onSendOLCISMSSuccess, or goes straight to the success path.
     */
    private class SendOLCISMSCallback implements IMyTripsService.Callback<Void> {
        @Override
        public void onSuccess(Void aVoid) {
            if (mSendViaSMSView.isPreferredContactUsed()) {
                mGTMUtilities.tagContactDeliveryOptionsPreferred();
            } else if (mSendViaSMSView.isAlternateContactUsed()) {
                mGTMUtilities.tagContactDeliveryOptionsAlternate();
            }
            if (mSendViaSMSView.isUpdateAdditionalContact()) {
                updateAdditionalContacts();
            } else {
                onSendOLCISMSSuccess();
            }
        }

        @Override
        public void onFailure(Exception e) {
            mSendViaSMSListener.hideGSR();
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
            mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");
        }

        @Override
        public void onSuccessDBFetch(Void aVoid) {
            // A database-level result only hides the wait notice.
            mSendViaSMSListener.hideGSR();
        }
    }

    /**
     * Saves the contact list the view has collected; the success notice and navigation wait for
     * this call to succeed.
     */
    private void updateAdditionalContacts() {
        List<AdditionalContact> additionalContacts = mSendViaSMSView.getUpdateAdditionalContacts();
        MyAccountReceiveCallBack<UpdateAdditionalContactsDTO> callback = new MyAccountReceiveCallBack<UpdateAdditionalContactsDTO>() {

            @Override
            public void onSuccess(UpdateAdditionalContactsDTO updateAdditionalContactsDTO) {
                if (mSendViaSMSView.isSetPreferred()) {
                    mGTMUtilities.tagContactDeliveryOptionsSetPreferred();
                }
                onSendOLCISMSSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                mSendViaSMSListener.hideGSR();
                mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), "");
                mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
            }

            @Override
            public void onNetworkFailure() {
                mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
                mGTMUtilities.onServerSiteError("My Trips", "pullToRefresh_noConnection_Extended");
            }
        };
        mMyAccountService.updateAdditionalContacts(additionalContacts, callback);
    }

    /**
     * Shows the success notice, then opens trip detail 800 ms later so the notice can be seen. new
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
     */
    private void onSendOLCISMSSuccess() {
        mSendViaSMSListener.showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS,
                mTridionManager.getValueForTridionKey("mytrips.OLCI.updateBPDeliverySmsSuccess"), "");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSendViaSMSListener.onGoToTripDetail(tripName);
            }
        }, 800);
    }

    /**
     * Only the database fetch fills the screen. A null entity is ignored, leaving the passenger
     * panel and phone number unset.
     */
    private class GetGetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {

        @Override
        public void onSuccess(TripDetailsEntity tripDetailsEntity) {

        }

        @Override
        public void onFailure(Exception exception) {
            mGTMUtilities.onServerSiteError("My Trips", exception.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity) {
            if (tripDetailsEntity != null) {
                populatePassengersData(tripDetailsEntity);
            }
        }
    }

    /**
     * Callbacks from the controller to its host.
     */
    public interface Listener {
        /**
         * Callers pass either "" or null as the button text.
         */
        void showGSR(GSRNotification.GSR_TYPE gsrType, String argMessage, String buttonText);

        void hideGSR();

        /**
         * Receives the view's current prefix country name; the host answers through
         * updatePrefixPhoneNumberCountry.
         */
        void onUpdatePhonePrefixNumberRequest(String currentCountryCode);

        void onExit();

        /**
         * The trip name can be null if the stored trip never loaded.
         */
        void onGoToTripDetail(String tripName);
    }
}
