/*
 * Drives the flight details screen for one flight. It obtains the booking entity, either as given,
 * from the local store, or from the remote service, then finds the flight whose number matches and
 * fills the view, which stays invisible until then. For a checked-in passenger it chains boarding
 * pass availability lookups, then pre-fills the logged-in passenger's dietary preference on legs
 * with no meal. View events arrive through FlightDetailsView.Listener, and most are passed on to
 * the owning screen's Listener. Meal, contact and seat changes are stored through the trips
 * service, whose silent callback swaps in the returned entity.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.EmailBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.FoodMenuDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.FoodMenuDTO.Response.FlyDomainObject.ArrayOfFoodMenu.FoodMenu;
import com.quamevik.emirates.datapipeline.parse.dataobject.IceContentDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.MobileBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.mealselector.MealItem;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Instances are built only through the package-private constructor, which must fill the injected
 * fields before anything else reads them.
 */
public class FlightDetailsController implements FlightDetailsView.Listener {

    /**
     * Passed as the third argument of each showGSRNotification call here, and compared against to
     * detect a missing meal code, check-in id or menu URL.
     */
    public static final String EMPTY_STRING = "";
    public static final String OPEN_BRACKET = "[";
    public static final String COMMA = ",";
    public static final String CLOSE_BRACKET = "]";
    public static final int ZERO = 0;
    /**
     * SimpleDateFormat pattern used by formatDate: a two-digit day followed by the abbreviated
     * month, so a trip on 5 March formats as 05Mar.
     */
    public static final String DD_MMM = "ddMMM";

    /**
     * Content key for the success banner shown after a meal update.
     */
    public static final String MYTRIPS_TRIP_MEAL_UPDATESUCCESS = "mytrips.tripMeal.updatesuccess";
    /**
     * Content key for the message shown when check-in is tapped without a check-in id.
     */
    public static final String PI_19 = "PI19";

    /**
     * Serves trip loading, content requests, boarding pass status and every store call;
     * mMyTripsService below has the same type and is used only for travelmate photo lookups.
     */
    @Inject
    protected IMyTripsService myTripsService;

    @Inject
    protected IRememberMeService mRememberMeService;

    /**
     * Maps a cabin class to the guide PDF URL and name, and a meal code to its display name.
     */
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    /**
     * The injected instance is used for the logged-in passenger checks; the other TripUtils
     * helpers are called statically.
     */
    @Inject
    protected TripUtils mTripUtils;

    /**
     * Checked for guest users before photo lookups, and handed to each store call.
     */
    @Inject
    protected ISessionHandler mSessionHandler;

    /**
     * Turns content keys into the text shown in notifications.
     */
    @Inject
    protected ITridionManager mTridionManager;

    /**
     * Supplies the logged-in member's dietary preference for updatePreferredMeal.
     */
    @Inject
    protected IMyAccountService mMyAccountService;

    /**
     * Receives error reports along with passenger-count, meal and boarding pass tracking events.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected IMyTripsService mMyTripsService;

    /**
     * Reads the stored check-in passenger info that builds the mobile boarding pass request.
     */
    @Inject
    protected IApisFullService mApisFullService;

    /**
     * Booking being shown. It is null until the constructor argument or a load callback supplies
     * it, and each successful store replaces it through mGetTripCallbackSilent.
     */
    private TripDetailsEntity mPnrEntity;
    /**
     * Ticket number of the passenger whose meal was last tapped.
     */
    private String eTicketNumber = EMPTY_STRING;
    /**
     * Pax id of the passenger whose meal was last tapped. onUpdatedMealSuccessfully sends it along
     * with the new meal code, so a meal update relies on onMealInfoClicked having run first.
     */
    private int mPaxId;
    /**
     * Flight in mPnrEntity whose flightNo equals mFlightNo, or null when none matches.
     */
    private FlightDetails mFlightDetails;
    /**
     * Compared with each flight's full flightNo, so it must include the same two-character prefix;
     * onMealInfoClicked resets it from mFlightDetails.
     */
    private String mFlightNo;
    private String mPnrNumber;
    /**
     * Used for the local-store lookup, the guide PDF passenger match, passenger navigation and the
     * contact store. mSurname goes instead to the remote fetch, the check-in info lookup and the
     * seat store.
     */
    private String mLastName;
    private final FlightDetailsView mView;
    /**
     * Owning screen; it performs navigation, notifications and PDF downloads for this controller.
     */
    private final Listener mListener;
    private String mSurname;
    /**
     * Stored as mobileAlert when alerts are on; when they are off, the empty string is stored.
     */
    private static final String VALID = "valid";

    /**
     * Handles the entertainment guide content reply. An available guide opens the guide screen;
     * otherwise the code falls back to the cabin-class PDF through startPdfDownload.
     */
    private IMyTripsService.GetIceContentCallback mGetIceContentCallback = new IMyTripsService.GetIceContentCallback() {

        @Override
        public void onSuccess(IceContentDTO iceContent) {

            // Success needs a success status, no error object and an inner status other than
            // failure. The inner check dereferences response, so a success reply must carry it.
            if(iceContent!=null && iceContent.status.equalsIgnoreCase("success") && iceContent.error==null && !iceContent.response
                                                .myTripsDomainObject.iceContent.status.equalsIgnoreCase("failure")){

                mListener.hideGsrNotification();
                // The number is taken from mFlightDetails and loses its first two characters, as
                // in getFlightNumberWithoutFlightCode.
                String flightNumber = FlightDetailsController.this.mFlightDetails.flightNo.substring(2);

                try {
                    // Removing leading zeros
                    Integer integer = new Integer(flightNumber);
                    // A remainder that is not a plain integer keeps its text, because the catch
                    // leaves flightNumber unchanged; for example, 0075 becomes 75 but 75A stays
                    // 75A.
                    flightNumber = String.valueOf(integer);

                } catch (NumberFormatException ne) {

                }
                // Same date conversion as the one used to build the content request.
                String dateFormat = TripUtils.changeDateFormat(mFlightDetails.tripStartDate);

                mListener.openIceGuideScreen(flightNumber, dateFormat);
            }else if (iceContent != null && iceContent.status.equalsIgnoreCase("failure") && iceContent.error !=null) {
                // Failure with an error object: startPdfDownload chooses by the error code.
                startPdfDownload(iceContent);
            }else if (iceContent != null && iceContent.response
                                    .myTripsDomainObject.iceContent.status.equalsIgnoreCase("failure")){
                // An inner failure reached here goes to startPdfDownload, which launches the PDF
                // when error is null. A null reply matches no branch, so nothing happens and the
                // wait notification stays.
                startPdfDownload(iceContent);
            }

        }

        @Override
        public void onFailure(Exception ex) {
            // Matched as a substring of the exception message. A message containing
            // NO_ICE_ERROR_CODE falls back to the PDF; any other message is itself used as the
            // content key and the error report text.
            if (ex.getMessage().contains(NO_ICE_ERROR_CODE)) {
                launchPdfDownload();
                mListener.hideGsrNotification();
            } else {
                mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(ex.getMessage()), EMPTY_STRING);
                mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());
            }
        }

        @Override
        public void onNetworkFailure() {
            // Network failures use one fixed content key for both the notification and the error
            // report.
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }


        // Local-store results are ignored for this request.
        @Override
        public void onSuccessDBFetch(IceContentDTO data) {
            // Do Nothing
        }
    };

    /**
     * Compared exactly with the reply's error code in startPdfDownload, and as a substring of
     * exception messages in onFailure.
     */
    private static final String NO_ICE_ERROR_CODE = "NO_ICE_DATA";

    /**
     * Falls back to the cabin-class PDF when the reply has no error object or carries
     * NO_ICE_ERROR_CODE. Any other code is shown through its content text and reported.
     */
    private void startPdfDownload(IceContentDTO iceContentDTO) {

        if (iceContentDTO.error == null) {
            launchPdfDownload();
            mListener.hideGsrNotification();
            return;
        } else if (iceContentDTO.error.errorCode.equals(NO_ICE_ERROR_CODE)) {
            launchPdfDownload();
            mListener.hideGsrNotification();
            return;
        }

        mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(iceContentDTO.error.errorCode), EMPTY_STRING);
        mGTMUtilities.onServerSiteError("My Trips", iceContentDTO.error.errorCode);
    }

    /**
     * Chooses the guide PDF for the cabin class held on this leg by the passenger matching
     * mLastName. A path saved locally is opened directly; otherwise the listener is asked to
     * download. When no passenger matches, the download is requested with a null URL and class and
     * an empty name.
     */
    private void launchPdfDownload() {
        String pdfUrl = null;
        String documentName = "";
        String cabinClass;
        Passenger passenger = findPassengerForLastName(mLastName);
        if (passenger != null) {
            // Cabin classes are keyed by the leg id as a string; for example, leg 2 is looked up
            // under "2".
            cabinClass = passenger.cabinClassMap.get(String.valueOf(mFlightDetails.legId));
            pdfUrl = mTridionTripsUtils.getIcePDFUrl(cabinClass);
            documentName = mTridionTripsUtils.getIceDocumentName(cabinClass);
            // Reads a path saved in default shared preferences under the URL key. Null means
            // nothing is saved, so control falls through to the download request.
            String localPath = PreferenceManager.getDefaultSharedPreferences(mView.getContext()).getString(pdfUrl, null);
            if (localPath != null) {
                mListener.displayPdf(localPath, documentName);
                mListener.hideGsrNotification();
                return;
            }
        } else {
            cabinClass = null;
        }
        mListener.downloadPDF(pdfUrl, cabinClass, documentName);
    }

    /**
     * Exact, case-sensitive match. The first passenger with that last name wins, and null is
     * returned when none matches.
     */
    private Passenger findPassengerForLastName(String lastName) {
        Passenger[] passengers = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers;
        for (Passenger p : passengers) {
            if (p.lastname.equals(lastName)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Handles the food menu reply. It picks the menu whose travel class equals, ignoring case, the
     * first passenger's main class on this leg, then opens a saved copy or requests a download.
     */
    private IMyTripsService.GetFoodMenuCallback mGetFoodMenuCallback = new IMyTripsService.GetFoodMenuCallback() {

        @Override
        public void onSuccess(FoodMenuDTO foodMenuDTO) {
            // Hidden before any branch, so each error message replaces the wait notification.
            mListener.hideGsrNotification();
            if (foodMenuDTO != null && foodMenuDTO.status.equalsIgnoreCase("success")) {
                FoodMenu[] foodMenus = foodMenuDTO.response.flyDomainObject.arrayOfFoodMenu.foodMenu;
                // Only the first passenger's main class selects the menu.
                Passenger passenger = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0];
                String travelClass = passenger.mainClassMap.get(String.valueOf(mFlightDetails.legId));
                String pdfUrl = "";
                // The first matching entry wins. With no match, pdfUrl stays empty and the menu
                // failure message is shown.
                for (FoodMenu f : foodMenus) {
                    if (travelClass.equalsIgnoreCase(f.travelClass)) {
                        pdfUrl = f.url;
                        break;
                    }
                }
                if (pdfUrl.equals(EMPTY_STRING)) {
                    mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(FOOD_MENU_DOWNLOADING_ERROE_KEY), EMPTY_STRING);
                    return;
                }
                String localPath = PreferenceManager.getDefaultSharedPreferences(mView.getContext()).getString(pdfUrl, null);
                if (localPath != null) {
                    String documentName;
                    int lastIndex = pdfUrl.lastIndexOf("/");
                    // documentName keeps the slash: a URL ending in /menu.pdf yields /menu.pdf.
                    documentName = pdfUrl.substring(lastIndex);
                    mListener.displayPdf(localPath, documentName);
                } else {
                    mListener.downloadFoodMenuPDF(pdfUrl);
                }
            } else if (foodMenuDTO == null) {
                mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(FOOD_MENU_DOWNLOADING_ERROE_KEY), EMPTY_STRING);
            } else {
                mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(foodMenuDTO.error.errorCode), EMPTY_STRING);
            }
        }

        @Override
        public void onFailure(Exception ex) {
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(ex.getMessage()), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }

        @Override
        public void onSuccessDBFetch(FoodMenuDTO data) {
            // Do Nothing
        }

    };

    /**
     * Content key for the food menu failure message, also used when no menu matches the travel
     * class.
     */
    private final String FOOD_MENU_DOWNLOADING_ERROE_KEY = "mytrips.tripdetails.flightDetails.menu" +
            ".downloading.failed.tryAgain";

    /**
     * Injection runs first because the wait notification below already reads an injected field.
     * The view is hidden and wired to this controller, then filled from pnrEntity or, when that is
     * null, after a local-store fetch keyed by the PNR and mLastName.
     */
    FlightDetailsController(final FlightDetailsView view,
                                   String flightNumber,
                                   String pnrNumber,
                                   String lastName,
                                   String surname, final TripDetailsEntity pnrEntity, final Listener listener) {

        EmiratesModule.getInstance().inject(this);
        mSurname = surname;
        mFlightNo = flightNumber;
        mPnrNumber = pnrNumber;
        mLastName = lastName;
        mListener = listener;
        mView = view;
        mPnrEntity = pnrEntity;
        mView.setVisibility(View.INVISIBLE);
        mView.setViewListener(this);
        mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
        //Get details from DB when no entity was passed in
        if (mPnrEntity != null) {
            populateData();
        } else {
            // mGetTripCallback is already set here, because Java runs field initialisers before
            // the constructor body whatever their position in the class.
            myTripsService.getTibcoTripFromDB(mPnrNumber, mLastName, mGetTripCallback);
        }

    }

    /**
     * Shared by the local-store read and the remote fetch it may trigger. A store hit populates at
     * once; a store miss fetches remotely with mSurname and this same callback, whose onSuccess
     * then populates.
     */
    private IMyTripsService.TripsDetailsCallback mGetTripCallback = new IMyTripsService.TripsDetailsCallback() {

        @Override
        public void onSuccess(TripDetailsEntity data) {
            mPnrEntity = data;
            populateData();
        }

        @Override
        public void onFailure(Exception ex) {
            // Failures leave mPnrEntity null and the view invisible, since populateData never
            // runs.
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("service.failure"), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", "service.failure");
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity data) {
            //Call web service when nothing is stored
            mPnrEntity = data;
            if (mPnrEntity == null) {
                mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
                // Passing this routes the remote result to onSuccess of the same callback.
                myTripsService.getTibcoTrips(true, mPnrNumber, mSurname, this);
            } else {
                populateData();
            }
        }
    };

    /**
     * First fill after the entity is known. It resolves the flight, fills and shows the view,
     * starts the boarding pass chain for the first checked-in passenger only, and finally reports
     * each leg's meal names.
     */
    private void populateData() {
        mFlightDetails = getFlightDetails(mFlightNo);
        populateFlighDetails();
        mListener.hideGsrNotification();

        // A new TripUtils, not the injected mTripUtils, performs the check-in test.
        final TripUtils tripUtils = new TripUtils();
        for (Passenger p : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers) {
            boolean isCheckedIn = false;

            // Check-in is judged from this passenger's pax info on the current flight.
            if (tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(mFlightDetails, p))) {
                isCheckedIn = true;
            }

            if (isCheckedIn) {
                mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
                // Queried by departure code. The preferred-meal step runs only inside this
                // callback, so a booking with no checked-in passenger never gets a pre-filled
                // meal.
                myTripsService.getEmailBoardingPassEnabledStatus(mFlightDetails.deptDestination, new IMyTripsService.Callback<EmailBoardingPassDTO>() {
                    @Override
                    public void onSuccess(EmailBoardingPassDTO emailBoardingPassDTO) {
                        // Only a reply of ON, in any case, enables email boarding pass and
                        // continues to the mobile boarding pass check; anything else just hides
                        // the notification.
                        if(emailBoardingPassDTO!=null && emailBoardingPassDTO.response.myTripsDomainObject.ebpEnabledResponse.equalsIgnoreCase("ON")) {
                            mView.setEBPEnabled(true);
                            //Checking if MBP is available for the passenger
                            mApisFullService.fetchApiDetailsFromDB(mPnrNumber, mSurname, new IApisFullService.FetchApiDetailsCallback() {
                                @Override
                                public void onSuccess(RetrieveCheckInPaxInfoDTO retrieveCheckInPaxInfoDTO) {
                                    if(retrieveCheckInPaxInfoDTO!=null && retrieveCheckInPaxInfoDTO.error==null) {
                                        String mbpRequestParams = TripUtils.getMbpRequestParams(retrieveCheckInPaxInfoDTO);
                                        // Every outcome from here on, successful or not, hides the
                                        // notification and refills the view, so the flags set so
                                        // far are shown.
                                        myTripsService.getMobileBoardingPassEnabledStatus(mbpRequestParams, new IMyTripsService.Callback<MobileBoardingPassDTO>() {
                                            @Override
                                            public void onSuccess(MobileBoardingPassDTO mobileBoardingPassDTO) {
                                                if (mobileBoardingPassDTO != null) {
                                                    // Availability is derived from the response text by
                                                    // TripUtils.isMbpAvialable.
                                                    boolean isAvailable = TripUtils.isMbpAvialable(mobileBoardingPassDTO.response.myTripsDomainObject.mbpEnabledResponse);
                                                    mView.setMbpStatus(isAvailable);
                                                }
                                                mListener.hideGsrNotification();
                                                populateFlighDetails();
                                            }

                                            @Override
                                            public void onFailure(Exception ex) {
                                                mListener.hideGsrNotification();
                                                populateFlighDetails();
                                            }

                                            @Override
                                            public void onNetworkFailure() {
                                                mListener.hideGsrNotification();
                                                populateFlighDetails();
                                            }

                                            @Override
                                            public void onSuccessDBFetch(MobileBoardingPassDTO data) {
                                                mListener.hideGsrNotification();
                                                populateFlighDetails();
                                            }
                                        });
                                    }else{
                                        mListener.hideGsrNotification();
                                        populateFlighDetails();
                                    }
                                }

                                @Override
                                public void onConnectionIssue() {
                                    mListener.hideGsrNotification();
                                    populateFlighDetails();
                                }

                                @Override
                                public void onBusinessError(String errorCode) {
                                    mListener.hideGsrNotification();
                                    populateFlighDetails();
                                }

                                @Override
                                public void onFailure() {
                                    mListener.hideGsrNotification();
                                    populateFlighDetails();
                                }
                            });

                        }else{
                            mListener.hideGsrNotification();
                        }
                        // The passenger count is reported only when the flight has a pax list.
                        if (mFlightDetails.tripFlightPaxList != null) {
                            mGTMUtilities.totalNumberOfPassengerMYB(mFlightDetails.tripFlightPaxList.length);
                        }
                        // Called once the lookup calls above return; it does not use their
                        // results.
                        updatePreferredMeal();
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        mListener.hideGsrNotification();
                        updatePreferredMeal();
                        mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mListener.hideGsrNotification();
                        updatePreferredMeal();
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                    }

                    @Override
                    public void onSuccessDBFetch(EmailBoardingPassDTO data) {
                        // A local-store reply only hides the notification and skips the
                        // preferred-meal step.
                        mListener.hideGsrNotification();
                    }
                });
                // Only the first checked-in passenger starts the chain.
                break;
            }
        }
        // For each leg, one meal name per passenger, in passenger order, is reported. For example,
        // two legs and three passengers give two lists of three names.
        for (int i = 0; i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++) {

            List<String> mealList = new ArrayList<String>();
            for (int j = 0; j < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; j++) {
                FlightDetails flightDetails = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i];

                Passenger currentPassenger = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[j];
                // Missing meal codes are still passed to getMealName, so each list keeps one entry
                // per passenger.
                String mealCode = currentPassenger.mealMap.get(String.valueOf(flightDetails.legId));
                mealList.add(mTridionTripsUtils.getMealName(mealCode));


            }
            mGTMUtilities.mealsSelectedMYB(mealList);
        }

    }

    /**
     * Changes only the in-memory contact details; setContactDetail is the path that also stores
     * them.
     */
    public void updateContactDetail(String email, String mobileCode) {
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email = email;
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhoneType = mobileCode;
    }

    /**
     * Finds the first passenger who is the logged-in member and fetches that member's dietary
     * preference. It then pre-fills the preference on each leg where that passenger has no meal
     * code; only that one passenger is handled.
     */
    private void updatePreferredMeal() {
        for (int j = 0; j < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; j++) {

            final Passenger currentPassenger = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[j];

            // Matched by the member number from TripUtils.getSkywardNummber together with first
            // and last name.
            if (mTripUtils.isPassengerIsCurrentLoggedIn(TripUtils.getSkywardNummber(currentPassenger),
                    currentPassenger.firstName, currentPassenger.lastname)) {
                /* Getting preferred meal only if Meal is not selected */
                mMyAccountService.retrievePersonalPreference(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalPreference>() {
                    @Override
                    public void onSuccess(MyAccountPersonalPreference data) {

                        String preferredMeal = data.getDietaryPreference();
                        if (preferredMeal != null && !preferredMeal.equalsIgnoreCase(EMPTY_STRING)) {
                            for (int i = 0; i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++) {
                                FlightDetails flightDetails = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i];
                                String mealCode = currentPassenger.mealMap.get(String.valueOf(flightDetails.legId));
                                if (mealCode == null || mealCode.equalsIgnoreCase(EMPTY_STRING)) {

                                    MealItem mealItem = new MealItem();
                                    mealItem.setMealCode(preferredMeal);
                                    mealItem.setMealName(mTridionTripsUtils.getMealName(preferredMeal));
                                    // The leg index i tells the view which leg to mark; the meal
                                    // shown is the preference, not a stored selection.
                                    mView.updateMealInfo(i, mealItem, true);

                                }
                            }
                        }
                        // The notification is hidden only on success; failures are only reported.
                        mListener.hideGsrNotification();

                    }

                    @Override
                    public void onFailure(Exception ex) {
                        mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");

                    }
                });
                break;
            }
        }
    }

    @Override
    public void onPassengerPanelClicked(Passenger passenger) {
        // Forwards the booking's PNR and mLastName, not values taken from the tapped passenger.
        mListener.onGoToPassengerDetailsScreen(passenger, mPnrNumber, mLastName);
    }

    @Override
    public void onFlightPanelClicked(String flightNumber) {
        Toast.makeText(mView.getContext(), flightNumber + " clicked!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSeatInfoClicked(FlightDetails flightDetails, Passenger p, String seat) {
        // Each link of the entity chain is checked; if any is null, the tap is ignored.
        if (mPnrEntity != null && mPnrEntity.trips != null
                && mPnrEntity.trips.response != null
                && mPnrEntity.trips.response.myTripsDomainObject != null
                && mPnrEntity.trips.response.myTripsDomainObject.tripDetails != null) {
            TripDetails tripDetails = mPnrEntity.trips.response.myTripsDomainObject.tripDetails;

            // Without contact details, the user is sent to enter them before seat selection.
            if (!TripUtils.isContactAvailable(tripDetails)) {
                mListener.invokeContactDetailScreen();
            } else {
                mListener.seatSelected(p, flightDetails);
            }
        }
    }

    @Override
    public void onMapIconClicked(String departureCode) {
        mListener.onMapIconCliked(departureCode);
    }

    @Override
    public void onGetWineListPanelClicked(FlightDetails flightDetails, String flightNumber) {
        mListener.onGoToWinesListScreen(flightDetails, flightNumber);

    }

    @Override
    public void onGetFlightServicesPanelClicked(FlightDetails flightDetails) {
        mListener.onGoToFlightServicesListScreen(flightDetails);
    }


    @Override
    public void onMealInfoClicked(View mealInfoView, Passenger p) {
        // Any exception while building the request, such as a null meal tag or pax info, also
        // routes to the contact details screen.
        try {
            TripDetails tripDetails = mPnrEntity.trips.response.myTripsDomainObject.tripDetails;
            if (TripUtils.isContactAvailable(tripDetails)) {
                // The view keeps the current MealItem as a tag under R.id.meal_code.
                MealItem selectedMeal = (MealItem) mealInfoView.getTag(R.id.meal_code);
                String paxType = TripUtils.getPaxType(p);
                eTicketNumber = TripUtils.getTicketNumber(p);
                // Saves the pax id and flight number that onUpdatedMealSuccessfully later stores
                // with the chosen meal.
                mPaxId = TripUtils.getPaxInfoForPassenger(mFlightDetails, p).paxId;
                mFlightNo = mFlightDetails.flightNo;


                // Arguments follow the order of Listener.showMealSelectorDialog. The two
                // EMPTY_STRING values fill isPD and ffpAirline, and each first name is joined
                // directly to its title with no separator.
                mListener.showMealSelectorDialog(mealInfoView.getId(),
                        TripUtils.removeAllWhiteSpaces(eTicketNumber),
                        mFlightDetails.deptDestination,
                        mFlightDetails.arrivalDestination,
                        paxType,
                        selectedMeal.getMealCode(),
                        tripDetails.orc,
                        p.accompanyFirstName + p.accompanyTitle,
                        p.accompanyLastName,
                        p.firstName + p.title,
                        p.lastname,
                        String.valueOf(p.hct),
                        mFlightDetails.acc,
                        TripUtils.getFlightNumberOnly(mFlightNo),
                        formatDate(mFlightDetails.tripStartDate),
                        EMPTY_STRING,
                        p.mealStatusMap.get(String.valueOf(mFlightDetails.legId)),
                        p.cabinClassMap.get(String.valueOf(mFlightDetails.legId)),
                        String.valueOf(tripDetails.isRcv),
                        EMPTY_STRING,
                        tripDetails.rlc
                );
            } else {
                mListener.invokeContactDetailScreen();
            }
        } catch (Exception e) {
            mListener.invokeContactDetailScreen();
        }
    }


    @Override
    public void onCheckInClicked(String checkInId, String bookingStatus) {
        // Checks run in order: booking status, then check-in id, then contact details. A segment
        // whose status is rejected shows its message even when the id is also missing.
        if (!TripUtils.isSegmentStatusHkOrRr(bookingStatus)) {
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("trips.checkin.staff.block"), EMPTY_STRING);

        } else if (checkInId == null || checkInId.equalsIgnoreCase(EMPTY_STRING)) {
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(PI_19), EMPTY_STRING);

        } else {
            // Reached only with an accepted status and a non-empty id.
            TripDetails tripDetails = mPnrEntity.trips.response.myTripsDomainObject.tripDetails;


            if (!TripUtils.isContactAvailable(tripDetails)) {
                mListener.invokeContactDetailScreen();
            } else {
                mListener.goToPreDepartureQuestions(checkInId);
            }
        }
    }

    @Override
    public void onSelectDeliveryOptionClicked(String lastName, String pnrNumber, String sectorCode, String flightNumber, String tripDate) {
        // Forwards both this screen's identifiers and those of the tapped sector.
        mListener.showDeliveryOptionsScreen(mLastName, mPnrNumber, mSurname, lastName, pnrNumber, sectorCode, flightNumber, tripDate);
    }

    @Override
    public void onViewBoardingPassClicked(String lastname, String pnrNumber, String dep, String arr) {
        mListener.showViewBoardingPass(mLastName, mPnrNumber, mSurname, lastname, pnrNumber, dep, arr);
        mGTMUtilities.boardingPassClickedMYB();
    }


    @Override
    public void loadInFlightEntertainmentServices(FlightDetails flightDetails) {
        mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
        // The stripped flight number and converted date form the request, and the reply lands in
        // mGetIceContentCallback.
        myTripsService.getIceContent(getFlightNumberWithoutFlightCode(flightDetails.flightNo),
                TripUtils.changeDateFormat(flightDetails.tripStartDate),
                mGetIceContentCallback);
    }

    /**
     * Drops the first two characters, then leading zeros: XX0075 gives 0075, then 75. A remainder
     * that is not a plain integer, such as 75A, is returned unchanged, and an input shorter than
     * two characters makes substring throw.
     */
    private String getFlightNumberWithoutFlightCode(String flightNo) {
        String flightNumber = flightNo.substring(2);

        try {
            // Removing leading zeros
            Integer integer = new Integer(flightNumber);
            flightNumber = String.valueOf(integer);

        } catch (NumberFormatException ne) {

        }

        return flightNumber;
    }

    @Override
    public void loadInFlightFoodMenu(FlightDetails flightDetails) {
        mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
        // The menu request uses the arrival code, aircraft type, departure code, stripped flight
        // number and raw trip date.
        myTripsService.getFoodMenuContent(flightDetails.arrivalDestination, flightDetails.aircraftType, flightDetails.deptDestination,
                getFlightNumberWithoutFlightCode(flightDetails.flightNo), flightDetails.tripStartDate, mGetFoodMenuCallback);
    }

    @Override
    public void onGetFlightDetailsError(String errorMessage) {
        // errorMessage is displayed as it is, not looked up as a content key.
        mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, errorMessage, EMPTY_STRING);
        mGTMUtilities.onServerSiteError("My Trips", errorMessage);
    }

    @Override
    public void getPassengerProfilePhoto(String skywardsId, String firstName, String lastName) {
        GetPassengerProfilePhoto(skywardsId, firstName, lastName);
    }

    public void enableClicksOnView() {
        mView.enableClicksOnView();
    }

    /**
     * Re-resolves mFlightDetails from mFlightNo, then sends the view every leg, the flight panel
     * with the first passenger's main class, and the passenger list before making it visible. It
     * runs on the first fill and again each time the boarding pass chain ends.
     */
    private void populateFlighDetails() {
        mFlightDetails = getFlightDetails(mFlightNo);
        String travelClass = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap.get(String.valueOf(mFlightDetails.legId));
        mView.setCompleteFlightDetails(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);

        mView.populateFlightPanel(mPnrEntity.trips.response.myTripsDomainObject.tripDetails, travelClass, mFlightDetails);

        mView.populatePassengersInfo(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.bookingType, mFlightDetails, mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers, mFlightNo, mPnrEntity.trips.response
                .myTripsDomainObject.tripDetails.lastName,mPnrEntity.trips.response
                .myTripsDomainObject.tripDetails.flightStatus);

        mView.setVisibility(View.VISIBLE);
    }


    /**
     * Parses with DateUtils and re-formats with DD_MMM in the US locale, so month abbreviations
     * are always English.
     */
    private String formatDate(String date) {
        Calendar cal = DateUtils.parseDateString(date);
        SimpleDateFormat sdf = new SimpleDateFormat(DD_MMM, Locale.US);
        return sdf.format(cal.getTime());
    }

    /**
     * Returns the first leg whose flightNo equals the argument exactly, or null when none does.
     */
    private FlightDetails getFlightDetails(String flightNumber) {
        FlightDetails[] flightsDetails = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails;
        FlightDetails flightDetails = null;
        for (FlightDetails f : flightsDetails) {
            if (f.flightNo.equals(flightNumber)) {
                flightDetails = f;
                break;
            }
        }
        return flightDetails;
    }


    /**
     * Guest users get nothing. The logged-in member's own photo comes from the trips service; for
     * anyone else the travelmate list is searched by name and the matching travelmate's image is
     * fetched. Decoded bitmaps reach the view keyed by the id or by the names.
     */
    public void GetPassengerProfilePhoto(final String skywardsId, final String firstName, final String lastName) {
        if (mSessionHandler.isGuestUser()) {
            return;
        }
        if (mTripUtils.isPassengerIsCurrentLoggedIn(skywardsId, firstName, lastName)) {
            myTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {
                @Override
                public void onSuccess(byte[] data) {
                    ImageUtils.getBitmapFrom(data, new ImageUtils.Callback<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap result) {
                            mView.setPassengerPhoto(result, skywardsId);
                        }

                        @Override
                        public void onFailure() {
                            // Unable to Process Bitmap
                            String logTag = FlightDetailsController.class.getSimpleName();
                            // Decode failures are reported with a fixed message.
                            mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");
                        }
                    });
                }

                @Override
                public void onFailure(Exception ex) {
                    mGTMUtilities.onServerSiteError("My Trips", "Failure");
                }

                @Override
                public void onNetworkFailure() {
                    mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                }

                @Override
                public void onSuccessDBFetch(byte[] data) {
                    // do nothing
                }
            });
        } else {
            mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
                @Override
                public void onSuccess(final List<MyAccountTravelmate> data) {
                    // A null or empty list, or no travelmate matching the names, ends silently.
                    if (data != null && data.size() != 0) {
                        final MyAccountTravelmate travelmate = TripUtils.getTravelMate(data, firstName, lastName);
                        if (travelmate != null) {
                            mMyTripsService.retrieveTravelmateImage(travelmate, new IMyTripsService.Callback<MyAccountTravelmate>() {
                                @Override
                                public void onSuccess(MyAccountTravelmate myAccountTravelmate) {
                                    if(myAccountTravelmate != null) {
                                        ImageUtils.getBitmapFrom(myAccountTravelmate.getPhoto(), new ImageUtils.Callback<Bitmap>() {
                                            @Override
                                            public void onSuccess(Bitmap result) {
                                                mView.setPassengerPhoto(result, firstName, lastName);
                                            }

                                            @Override
                                            public void onFailure() {
                                                // Unable to Process Bitmap
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(Exception ex) {
                                    mGTMUtilities.onServerSiteError("My Trips", "Failure");
                                }

                                @Override
                                public void onNetworkFailure() {
                                    mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                                }

                                @Override
                                public void onSuccessDBFetch(MyAccountTravelmate data) {
                                    // do nothing
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());
                }

                @Override
                public void onNetworkFailure() {
                    mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                }
            });
        }
    }

    @Override
    public void onUpdatedMealSuccessfully(int seatId, String mealCode) {

        // Shows success and updates the seat's meal in the view, then stores the meal together
        // with the pax id and flight number saved by onMealInfoClicked and the booking's last
        // name.
        mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey(MYTRIPS_TRIP_MEAL_UPDATESUCCESS), EMPTY_STRING);
        MealItem mealItem = new MealItem();
        mealItem.setMealCode(mealCode);
        mealItem.setMealName(mTridionTripsUtils.getMealName(mealCode));
        mView.updateSeatMealInfo(seatId, mealItem);
        myTripsService.storeMealInfoCB(mSessionHandler, mPnrNumber, mPnrEntity.trips.response.myTripsDomainObject.tripDetails.lastName, mFlightNo, mPaxId, mealCode, mGetTripCallbackSilent);
    }

    /**
     * Callback for every store call. Success swaps in the returned entity and re-resolves the
     * flight without refilling the view; failures show a notification.
     */
    private IMyTripsService.TripsDetailsCallback mGetTripCallbackSilent = new IMyTripsService.TripsDetailsCallback() {

        @Override
        public void onSuccess(TripDetailsEntity data) {
            mPnrEntity = data;
            // Keeps mFlightDetails pointing into the new entity, so later meal taps read current
            // data.
            mFlightDetails = getFlightDetails(mFlightNo);
        }

        @Override
        public void onFailure(Exception ex) {
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("service.failure"), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", "service.failure");
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity data) {
            //Do nothing
        }

    };

    @Override
    public void onPdfDownloadClicked() {
        // Asks the owning screen to cancel the guide PDF download.
        mListener.cancelPDF();
    }

    @Override
    public void onPdfDownloadClickedForFoodMenu() {
        // Asks the owning screen to cancel the food menu PDF download.
        mListener.cancelPDFDownloadingForFoodMenu();
    }

    @Override
    public void onUpdatedMealSuccessfullyFromPD(String mealCode) {


        // Updates the view only; unlike onUpdatedMealSuccessfully, nothing is stored or announced.
        MealItem mealItem = new MealItem();
        mealItem.setMealCode(mealCode);
        mealItem.setMealName(mTridionTripsUtils.getMealName(mealCode));
        mView.updateSeatMealInfoFromPD(mealItem);
    }

    /**
     * Updates the in-memory contact details, then stores them with mLastName. Alerts on are stored
     * as VALID, and alerts off as the empty string.
     */
    public void setContactDetail(String mobileNumber, String emailId, boolean mobileAlert) {
        String mAlert;
        if (mobileAlert) {
            mAlert = VALID;
        } else {
            mAlert = EMPTY_STRING;
        }

        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone = mobileNumber;
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email = emailId;
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobileAlert = mAlert;
        myTripsService.storeContactDetailsCB(mSessionHandler, mPnrNumber, mLastName, mobileNumber, emailId, mAlert, mGetTripCallbackSilent);
    }

    public void updateSeat(HashMap<String, String> selectedSeatMap) {
        // The seat map goes straight to storage with mSurname, and the silent callback then
        // replaces the entity.
        myTripsService.mybSeatStoreInCB(mSessionHandler, mPnrNumber, mSurname, selectedSeatMap, mGetTripCallbackSilent);
    }

    public void updateDownloadProgressIndicator(int fileLength) {
        // Forwards the downloaded length to the view's guide progress display.
        mView.updateDownloadProgress(fileLength);
    }

    public void updateDownloadProgressIndicatorForFoodMenu(int fileLength) {
        // Forwards the downloaded length to the view's food menu progress display.
        mView.updateDownloadProgressForFoodMenu(fileLength);
    }


    /**
     * Implemented by the owning screen, which performs the navigation, notifications, PDF
     * downloads and display requested by this controller.
     */
    public interface Listener {

        void invokeContactDetailScreen();

        void onGoToPassengerDetailsScreen(Passenger passenger, final String pnrNumber, final String lastName);

        void onGoToWinesListScreen(FlightDetails flightDetails, String flightNumber);

        void onGoToFlightServicesListScreen(FlightDetails details);

        /**
         * messagekey receives text already looked up from a content key, except in
         * onGetFlightDetailsError, which passes the raw message.
         */
        void showGSRNotification(GSRNotification.GSR_TYPE type, String messagekey, String nextTileSectorCode);

        void onMapIconCliked(String departureCode);

        /**
         * Parameters match the argument order built in onMealInfoClicked.
         */
        void showMealSelectorDialog(int mealId,
                                    String eTicketNumber,
                                    String depDestination,
                                    String arrDestination,
                                    String paxType,
                                    String mealCode,
                                    String recoLocator,
                                    String accompaniedPaxCode,
                                    String accompaniedPaxSurname,
                                    String elPaxCode,
                                    String elPaxSurname,
                                    String hct,
                                    String airLineCode,
                                    String flightNumber,
                                    String tripDate,
                                    String isPD,
                                    String mealAllocationStatus,
                                    String cabinClass,
                                    String isRCV,
                                    String ffpAirline,
                                    String rlc);

        void hideGsrNotification();

        void openIceGuideScreen(String flightNumber, String date);

        /**
         * Called with a null URL and class when no passenger matched mLastName.
         */
        void downloadPDF(String pdfUrl, String cabinClass, String documentName);

        void downloadFoodMenuPDF(String pdfUrl);

        /**
         * documentName is the guide name or, for menus, the URL tail including its slash.
         */
        void displayPdf(String absolutePath, String documentName);

        void cancelPDF();

        void cancelPDFDownloadingForFoodMenu();

        void goToPreDepartureQuestions(String checkInId);

        void showDeliveryOptionsScreen(String lastName, String pnrNumber, String surname, String passengerLastName, String passengerPnrNumber, String sectorCode, String flightNumber, String tripDate);

        void showViewBoardingPass(String lastName, String pnrNumber, String surname, String passengerLastName, String passengerPnrNumber, String dep, String arr);

        /**
         * Reached only when the booking has contact details.
         */
        void seatSelected(Passenger currentPassenger, FlightDetails flightDetails);
    }


}
