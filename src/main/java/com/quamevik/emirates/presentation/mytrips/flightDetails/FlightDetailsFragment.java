/*
 * Shows one trip's flight details and acts as the listener for FlightDetailsController, turning
 * each controller callback into an intent that opens a seat map, meal, contact, passenger or other
 * screen. Results from the screens opened for a result come back through onActivityResult and are
 * pushed into the view and controller. Two PDF downloads run through the system DownloadManager,
 * and each is polled on its own Timer every 200 ms so the controller can show progress. Polling
 * flags survive onStop, which cancels the timers, so onStart can restart polling. setDetails must
 * be called before onCreateView, because the controller is built from those fields.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassActivity;
import com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsActivity;
import com.quamevik.emirates.presentation.mytrips.ice.IceGuideActivity;
import com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceActivity;
import com.quamevik.emirates.presentation.mytrips.mealselector.MealSelectorActivity;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsActivity;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapActivity;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatRequestParams;
import com.quamevik.emirates.presentation.mytrips.winelist.WinesActivity;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Fragment side of the flight details screen; the view and controller are created in onCreateView
 * and dropped in onDestroyView.
 */
public class FlightDetailsFragment extends BaseFragment implements FlightDetailsController.Listener {
    
    /**
     * Keys passed to TridionManager.getValueForTridionKey to fetch display text, not the text
     * itself.
     */
    public static final String TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_DOWNLOAD = "mytrips.tripdetails.alert_message_download";
    public static final String TRIDION_FLIGHT_DETAILS_TITLE = "myTrips.flightDetails.title";
    public static final String TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_SURE_YOU_WANTS_TO_DOWNLOAD = "mytrips.tripdetails.alert_message_sure_you_wants_to_download";
    public static final String TRIDION_MYTRIPS_TRIPDETAILS_NO_PDF_MESSAGE = "myTrips.icepdf.noViewerInstalled";

    public static final String TRIDION_CANCEL_BUTTON = "Cancel_Button";
    public static final String PDF_FILE_MIME_TYPE = "application/pdf";
    public static final int REQUEST_SELECT_SEAT = 257;
    public static final String EMPTY_STRING = "";
    
    /**
     * Request codes for startActivityForResult; onActivityResult tells the returning screens apart
     * by these values alone.
     */
    private final int REQUEST_CODE_SELECT_MEAL = 123;
    private final int REQUEST_CODE_CONTACT_DETAILS = 4423;
    private final int REQUEST_CODE_PASSENGER_DETAILS = 4680;
    
    private FlightDetailsView mRootView;
    private FlightDetailsController mFlightDetailsController;
    private String mPnr;
    private String mLastName;
    private String mFlightNo;
    public static final String Y_STR = "Y";
    public static final String N_STR = "N";
    /**
     * Progress is a whole-number percentage, so 100 means complete; cancel paths also report 100
     * to the controller.
     */
    public static final int MAX_PROGRESS = 100;
    /**
     * Milliseconds between DownloadManager queries while a download is polled.
     */
    public static final int TIMER_TICK_INTERVAL = 200;
    public static final String PDF = ".pdf";
    public static final String ADOBE_READER_IN_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=com.adobe.reader";
    private DownloadManager mDownloadManager;
    /**
     * Ids returned by DownloadManager.enqueue; the pollers filter their queries by them and the
     * cancel methods remove by them.
     */
    private long mDownloadId;
    private long mDownloadIdForFoodMenu;
    /**
     * Keeps unregisterReceiver from being called for a receiver that is not registered, and
     * registerReceiver from running twice.
     */
    private boolean mIsBroadcastReceiverRegistered = false;
    /**
     * Replaced by a new Timer each time polling starts, because a cancelled java.util.Timer cannot
     * schedule tasks again.
     */
    Timer mPdfTimer = new Timer();
    Timer mPdfTimerForFoodMenu = new Timer();
    /**
     * Set while a download is being polled and left set by onStop, so onStart knows which poller
     * to restart.
     */
    private boolean mIsPdfPolling = false;
    private boolean mIsFoodMenuPolling = false;
    /**
     * Set inside the download dialog's confirm handler from the orc value plus ".pdf".
     */
    private StringBuilder pdfFilename;
    @Inject
    protected TridionManager mTridionManager;
    @Inject
    protected TripUtils mTripUtils;
    private TripDetailsEntity mPNREntity;
    private String mSurname;
    private GSRUpdateFragment mGSRNotification;
    
    /**
     * Used both to launch the seat map in seatSelected and to match its result in
     * onActivityResult.
     */
    private static final int REQUEST_SEAT_SCREEN = 321;
    public static final int SELECT_SEAT_SUCCESSFULLY = 258;
    private static final int REQUEST_CONTACT = 1001;
    
    /**
     * Builds the view and controller; mPnr, mLastName, mFlightNo, mSurname and mPNREntity are read
     * here, so setDetails has to come first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, before mTridionManager is read for the action bar title below.
        EmiratesModule.getInstance().inject(this);
        mRootView = (FlightDetailsView) inflater.inflate(R.layout.mytrips_flight_details, container, false);
        // The notification fragment is a child fragment found by id in the inflated layout.
        mGSRNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_flight_details);
        // The download service is cached once and shared by both download paths, their pollers and
        // the cancel methods.
        mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        mFlightDetailsController = new FlightDetailsController(mRootView, mFlightNo, mPnr, mLastName, mSurname, mPNREntity, this);
        getActivity().getActionBar().setIcon(getResources().getDrawable(R.drawable.icn_actionbar_mytrips));
        getActivity().getActionBar().setTitle(
                mTridionManager.getValueForTridionKey(TRIDION_FLIGHT_DETAILS_TITLE));
        getActivity().getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white));
        
        return mRootView;
    }
    
    /**
     * Routes each returning screen by request code and acts only on a success result code; other
     * results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(requestCode == REQUEST_CODE_SELECT_MEAL){
            if (resultCode == Activity.RESULT_OK) {
                String currentMeal = intent.getStringExtra("KEY_CURRENT_MEAL");
                // The view id sent out in showMealSelectorDialog comes back here, so the view
                // knows which meal entry to update; 0 is used if the extra is missing.
                int viewId = intent.getIntExtra("KEY_VIEW_ID", 0);
                mRootView.onUpdatedMealSuccessfully(viewId, currentMeal);
            }
        } else if (requestCode == REQUEST_SEAT_SCREEN) {
            if (resultCode == SeatMapActivity.CHANGE_SEAT_SUCCESS) {
                // The same changed-seat map is applied to the view for display and to the
                // controller for its own record.
                mRootView.updateViewWithNewSeat((HashMap) intent.getSerializableExtra("ChangedSeatList"));
                mFlightDetailsController.updateSeat((HashMap) intent.getSerializableExtra("ChangedSeatList"));
            }
        } else if (requestCode == REQUEST_CODE_CONTACT_DETAILS) {
            if(resultCode ==  Activity.RESULT_OK) {
                String mobileNumber = intent.getStringExtra("extra_phone_no");
                String emailId = intent.getStringExtra("extra_email");
                boolean smsAlertStatus = intent.getBooleanExtra("sms_alert",false);
                mFlightDetailsController.setContactDetail(mobileNumber, emailId,smsAlertStatus);
            }
        } else if(requestCode == REQUEST_CODE_PASSENGER_DETAILS){
            if(resultCode ==  Activity.RESULT_OK){
                String selectedMeal = intent.getStringExtra("KEY_CURRENT_MEAL");
                HashMap selectedSeat = (HashMap) intent.getSerializableExtra("ChangedSeatList");
                String ffpNumber = intent.getStringExtra("ffp_number_with_code");
                String passengerFirstName = intent.getStringExtra("PASSENGER_FIRST_NAME");
                String passengerLastName = intent.getStringExtra("PASSENGER_LAST_NAME");
                
                // The passenger details screen returns only what changed, so each extra is applied
                // only when present.
                if(selectedMeal != null){
                    mRootView.onUpdatedMealSuccessfullyFromPD(selectedMeal);
                }
                if(selectedSeat != null){
                    mRootView.updateViewWithNewSeatFromPD(selectedSeat);
                    
                }
                if(ffpNumber != null){
                    mRootView.onUpdatedFFPSuccessfullyFromPD(ffpNumber, passengerFirstName, passengerLastName);
                }
            }
        }
    }
    
    @Override
    public void invokeContactDetailScreen(){
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), ContactDetailsActivity.class);
        intent.putExtra("BOOKING_REF", mPnr);
        intent.putExtra("SURNAME", mLastName);
        // Launched for a result so the edited contact details flow back through onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_CONTACT_DETAILS);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }
    
    @Override
    public void onGoToWinesListScreen(FlightDetails flightDetails, String travelClass) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), WinesActivity.class);
        intent.putExtra("extra_destination_code", flightDetails.arrivalDestination);
        intent.putExtra("extra_origin_code", flightDetails.deptDestination);
        intent.putExtra("extra_flight_number", flightDetails.flightNo);
        intent.putExtra("extra_travel_date", flightDetails.tripStartDate);
        intent.putExtra("extra_travel_class", travelClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onGoToFlightServicesListScreen(FlightDetails flightDetails) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), InFlightServiceActivity.class);
        intent.putExtra(InFlightServiceActivity.KEY_FLIGHT_NUMBER, flightDetails.flightNo);
        intent.putExtra(InFlightServiceActivity.KEY_DESTINATION_DEP_DATE, flightDetails.tripStartDate);
        // The configuration extra is always sent as an empty string.
        intent.putExtra(InFlightServiceActivity.KEY_CONFIGURATION, EMPTY_STRING);
        intent.putExtra(InFlightServiceActivity.KEY_ORIGIN_CODE, flightDetails.deptDestination);
        intent.putExtra(InFlightServiceActivity.KEY_DESTINATION_CODE, flightDetails.arrivalDestination);
        intent.putExtra(InFlightServiceActivity.KEY_AIRCRAFT_TYPE, flightDetails.aircraftType);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }
    
    @Override
    public void openIceGuideScreen(String flightNumber, String depDate) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), IceGuideActivity.class);
        intent.putExtra("extra_flight_number", flightNumber);
        intent.putExtra("extra_dep_date", depDate);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }
    
    @Override
    public void onGoToPassengerDetailsScreen(Passenger passenger, String bookingRef, String surname) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        showGSRNotification(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        Intent intent = new Intent(getActivity(), PassengerDetailsActivity.class);
        intent.putExtra("FIRSTNAME", passenger.firstName);
        intent.putExtra("LASTNAME", passenger.lastname);
        intent.putExtra("BOOKING_REF", bookingRef);
        intent.putExtra("SURNAME", surname);
        intent.putExtra("PASSENGER_SURNAME", mSurname);
        intent.putExtra("PNR_DETAILS", mPNREntity);
        // Sends the ticket number with all whitespace removed, or an empty string when the
        // passenger has no eTicketRecept.
        intent.putExtra("E_TICKET_NUMBER", 
                (passenger.eTicketRecept != null) ? TripUtils.removeAllWhiteSpaces(TripUtils.getTicketNumber(passenger)) : EMPTY_STRING);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, REQUEST_CODE_PASSENGER_DETAILS);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        hideGsrNotification();
    }
    
    @Override
    public void showGSRNotification(GSR_TYPE type, String message, String linkMsg) {
        mGSRNotification.showGsrNotification(type, message, linkMsg);
    }
    @Override
    public void hideGsrNotification() {
         mGSRNotification.hideGSRNotification();
    }

    /**
     * Forwards every meal selector parameter as its own string extra; viewId rides along so the
     * result can be matched to the view that asked.
     */
    @Override
    public void showMealSelectorDialog(int viewId, String deptDate, String origin, String destination, String paxType, String currentMeal,
            String orc, String accFN, String accLN, String fName, String lName, String hct, String accList, String flightNos,
            String dateList, String freeText, String shc, String cabins, String rcv, String qfPrimeFlightMealMap, String rlc) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), MealSelectorActivity.class);
        intent.putExtra("KEY_VIEW_ID", viewId);
        intent.putExtra("KEY_FLIGHT_ORIGIN", origin);
        intent.putExtra("KEY_FLIGHT_DESTINATION", destination);
        intent.putExtra("KEY_CURRENT_MEAL", currentMeal);
        intent.putExtra("KEY_PAX_TYPE", paxType);
        intent.putExtra("KEY_FIRST_NAME", fName);
        intent.putExtra("KEY_ORC", orc);
        intent.putExtra("KEY_ACCOMPANY_FIRST_NAME", accFN);
        intent.putExtra("KEY_ACCOMPANY_LAST_NAME", accLN);
        intent.putExtra("KEY_LAST_NAME", lName);
        intent.putExtra("KEY_HCT", hct);
        intent.putExtra("KEY_ACC_LIST", accList);
        intent.putExtra("KEY_FLIGHT_NOS", flightNos);
        intent.putExtra("KEY_DATE_LIST", dateList);
        intent.putExtra("KEY_FREE_TEXT", freeText);
        intent.putExtra("KEY_SHC", shc);
        intent.putExtra("KEY_CABINS", cabins);
        intent.putExtra("KEY_RCV", rcv);
        intent.putExtra("KEY_QF_PRIME_FLIGHT_MEAL_MAP", qfPrimeFlightMealMap);
        intent.putExtra("KEY_RLC", rlc);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, REQUEST_CODE_SELECT_MEAL);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void goToPreDepartureQuestions(String eTicketNo) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), PreDepartureQuestionsActivity.class);
        intent.putExtra("KEY_LAST_NAME", mLastName);
        intent.putExtra("KEY_PNR", mPnr);
        // The target screen takes an array of tickets, so the single ticket is wrapped in a
        // one-element array.
        String[] eTickets = { eTicketNo };
        intent.putExtra("KEY_E_TICKETS", eTickets);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void showViewBoardingPass(String lastName, String pnr, String surname, String deptDestination,
            String flightNo, String ticketNo, String firstName) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), BoardingPassActivity.class);
        intent.putExtra("surname", surname);
        intent.putExtra("lastName", lastName);
        intent.putExtra("pnr", pnr);
        intent.putExtra("deptDestination", deptDestination);
        intent.putExtra("flightNo", flightNo);
        intent.putExtra("eTicketNo", ticketNo);
        intent.putExtra("extra_first_name", firstName);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }
    @Override
    public void cancelPDF() {
        if(mPdfTimer != null) {
            mPdfTimer.cancel();
        }
        mDownloadManager.remove(mDownloadId);
        mIsPdfPolling = false;
        if(mFlightDetailsController != null ){
            mFlightDetailsController.updateDownloadProgressIndicator(MAX_PROGRESS);
        }
    }
    
    @Override
    public void cancelPDFDownloadingForFoodMenu() {
        mDownloadManager.remove(mDownloadIdForFoodMenu);
        mPdfTimerForFoodMenu.cancel();
        mIsFoodMenuPolling = false;
         if(mFlightDetailsController != null ){
            mFlightDetailsController.updateDownloadProgressIndicatorForFoodMenu(MAX_PROGRESS);
        }
    }

    @Override
    public void onMapIconCliked(String airPortCode) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), AirportLocationMapActivity.class);
        intent.putExtra("KEY_FLIGHT_DESTINATION", airPortCode);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom,0);
    }
    @Override
    public void downloadPDF(String url, String orc, final String documentName) {
        final String pdfUrl = url;
        final String cabinClass = orc;
        DialogUtil.getAlertDialog(getActivity(), mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_DOWNLOAD) + " " + documentName, mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_SURE_YOU_WANTS_TO_DOWNLOAD), 
                mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_DOWNLOAD), 
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));
                        // The file is named from the orc argument, e.g. orc "abc" gives "abc.pdf"
                        // in the app's external Downloads folder.
                        pdfFilename = new StringBuilder(cabinClass);
                        pdfFilename.append(PDF);
                        request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, pdfFilename.toString());
                        mDownloadId = mDownloadManager.enqueue(request);
                        updateDownloadProgress();
                        // URL, download id and document name are saved under keys that
                        // downloadFoodMenuPDF also writes, so the most recent download of either
                        // kind overwrites them.
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                        editor.putString("ORIGINAL_URL", pdfUrl);
                        editor.putLong("DOWNLOAD_ID", mDownloadId);
                        editor.putString("EXTRA_DOCUMENT_NAME", documentName);
                        editor.commit();
                        
                    }
                }, mTridionManager.getValueForTridionKey(TRIDION_CANCEL_BUTTON) , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }
    
    @Override
    public void downloadFoodMenuPDF(String url) {
        getActivity().registerReceiver(mPDFDownloadingFaliedReceiver, new IntentFilter("com.quamevik.emirates.pdf.failed"));
        mIsBroadcastReceiverRegistered = true;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The file name is everything from the last slash on, slash included, e.g.
        // ".../menus/lunch.pdf" gives "/lunch.pdf".
        String documentName = url.substring(url.lastIndexOf("/"));
        request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, documentName);
        mDownloadIdForFoodMenu = mDownloadManager.enqueue(request);
        updateDownloadProgressForFoodMenu();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString("ORIGINAL_URL", url);
        editor.putLong("DOWNLOAD_ID", mDownloadIdForFoodMenu);
        editor.putString("EXTRA_DOCUMENT_NAME", documentName);
        editor.commit();
    }
    
    /**
     * Polls the food menu download every 200 ms starting at once, and reports the percentage to
     * the controller on the UI thread.
     */
    public void updateDownloadProgressForFoodMenu() {
        
        mPdfTimerForFoodMenu = new Timer();
        // Set before scheduling so that onStop followed by onStart restarts this poller.
        mIsFoodMenuPolling = true;
        mPdfTimerForFoodMenu.schedule(new TimerTask() {

            @Override
            public void run() {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(mDownloadIdForFoodMenu);
                Cursor cursor = mDownloadManager.query(query);
                cursor.moveToFirst();
                // With no row for the id, the cursor is closed and the next tick tries again.
                if (cursor.getCount() <= 0) {
                    cursor.close();
                } else {
                    int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    cursor.close();
                    // Integer percent, e.g. 512000 of 1024000 bytes gives 50; truncation means
                    // 1023999 of 1024000 gives 99, so only a full download reaches 100.
                    final int downloadProgress = (bytesDownloaded * 100) / bytesTotal;
                    Activity activity = getActivity();
                    // A detached fragment has no activity to post to, so this tick is skipped
                    // while the timer keeps running.
                    if (activity == null) {
                        return;
                    }
                    // TimerTask runs on the timer's background thread, so controller and view
                    // updates are posted to the UI thread.
                    activity.runOnUiThread((new Runnable() {
                        @Override
                        public void run() {
                            if(mFlightDetailsController != null ){
                                mFlightDetailsController.updateDownloadProgressIndicatorForFoodMenu(downloadProgress);
                                // Reaching 100 ends polling and clears the flag, so onStart will
                                // not restart it.
                                if (downloadProgress == MAX_PROGRESS) {
                                    mPdfTimerForFoodMenu.cancel();
                                    mIsFoodMenuPolling = false;
                                }
                            }
                        }
                    }));
                }
            }

        }, 0, TIMER_TICK_INTERVAL);
    }
    @Override
    public void onStop() {
        super.onStop();
        if (mPdfTimer != null) {
            mPdfTimer.cancel();
        }
        if(mPdfTimerForFoodMenu != null){
            mPdfTimerForFoodMenu.cancel();
            // Unregistered here only when a food menu timer exists; onStart registers it again if
            // food menu polling is still pending.
            if(mIsBroadcastReceiverRegistered){
                getActivity().unregisterReceiver(mPDFDownloadingFaliedReceiver);
                mIsBroadcastReceiverRegistered = false;
            }
        }
     }

    /**
     * Same polling loop as the food menu version, for the download started from the confirmation
     * dialog, using mDownloadId and mPdfTimer.
     */
    public void updateDownloadProgress() {
        mPdfTimer = new Timer();
        mIsPdfPolling = true;
        mPdfTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(mDownloadId);
                Cursor cursor = mDownloadManager.query(query);
                cursor.moveToFirst();
                if (cursor.getCount() <= 0) {
                    cursor.close();
                } else {
                    int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    cursor.close();
                    final int downloadProgress = (bytesDownloaded * 100) / bytesTotal;
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread((new Runnable() {
                        @Override
                        public void run() {
                            
                            if(mFlightDetailsController != null ){
                                mFlightDetailsController.updateDownloadProgressIndicator(downloadProgress);
                                if (downloadProgress == MAX_PROGRESS) {
                                    mPdfTimer.cancel();
                                    mIsPdfPolling = false;
                                }
                            }
                            
                        }
                    }));
                }
            }

        }, 0, TIMER_TICK_INTERVAL);
    }

    /**
     * Handles the food menu failure broadcast: stops that poller, shows a failure notification,
     * reports 100 and unregisters itself.
     */
    private BroadcastReceiver mPDFDownloadingFaliedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(mPdfTimerForFoodMenu != null) {
                mPdfTimerForFoodMenu.cancel();
                mIsFoodMenuPolling = false;
                // Nothing touching resources, the notification or the receiver runs once the
                // fragment is detached; the timer is still cancelled.
                if(getActivity() != null ){
                    showGSRNotification(GSR_TYPE.GSR_FAIL,getResources().getString(R.string.technical_error_problem),EMPTY_STRING);
                    if(mFlightDetailsController != null ){
                        mFlightDetailsController.updateDownloadProgressIndicatorForFoodMenu(MAX_PROGRESS);
                        if(mIsBroadcastReceiverRegistered){
                            getActivity().unregisterReceiver(mPDFDownloadingFaliedReceiver);
                            mIsBroadcastReceiverRegistered = false;
                        }
                    }
                }
            }
        }
    };
    
    @Override
    public void displayPdf(String BULKY_FILES_PATH, final String documentName){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(BULKY_FILES_PATH), PDF_FILE_MIME_TYPE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // With no PDF viewer installed, a dialog offers to open a store page; its positive
            // button sends a view intent for that page.
            DialogUtil.getAlertDialog(getActivity(), mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_DOWNLOAD) + " " + documentName, mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_TRIPDETAILS_NO_PDF_MESSAGE), 
                    mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_DOWNLOAD), 
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(ADOBE_READER_IN_GOOGLE_PLAY));
                            startActivity(intent);
                        }
                    }, mTridionManager.getValueForTridionKey(TRIDION_CANCEL_BUTTON) , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    @Override
    public void seatSelected(Passenger passenger, FlightDetails selectedFlightDetails) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        // Both the cabin class and the current seat are looked up in per-passenger maps keyed by
        // the leg id as a string.
        String cabinClass = passenger.cabinClassMap.get(String.valueOf(selectedFlightDetails.legId));

        // hct becomes "Y" only when the passenger has a ticket number and some pax entry on this
        // flight is checked in and matches the passenger; otherwise it stays "N".
        String hct = N_STR;
        if (!TripUtils.getTicketNumber(passenger).equals("") && selectedFlightDetails.tripFlightPaxList != null) {
        	for(PaxInfo passengerFlightDetailsEntity:selectedFlightDetails.tripFlightPaxList){
        		if (mTripUtils.isPassengerCheckedIn(passengerFlightDetailsEntity) &&
        				mTripUtils.isThePassengerOnFlightDetailPAxInfoEqualsTripDetailsPassenger(passengerFlightDetailsEntity, passenger)) {
        			hct = Y_STR;
        		}
        	}
        }
        SeatRequestParams requestParams = 
                new SeatRequestParams(selectedFlightDetails.legId,
                        selectedFlightDetails.deptDestination, 
                        selectedFlightDetails.tripStartDate, cabinClass, 
                        selectedFlightDetails.flightNo, selectedFlightDetails.arrivalDestination, 
                        mPnr, passenger.firstName, passenger.lastname, hct,
                        mLastName);
        // The passenger's current seat on this leg is passed so the seat map can show it.
        requestParams.setSelectedPassgerCurrentSeat(passenger.seatMap.get(String.valueOf(selectedFlightDetails.legId)));
        Intent intent = new Intent(getActivity(), SeatMapActivity.class);
        intent.putExtra("seatMap_request_params", requestParams);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, REQUEST_SEAT_SCREEN);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void showDeliveryOptionsScreen(String lastName, String pnr, String surname, String deptDestination,
            String flightNo, String ticketNo, String firstName, String passengerLastName) {
        ((FlightDetailsActivity)getActivity()).doExitAnimation = false;
        Intent intent = new Intent(getActivity(), DeliveryOptionsActivity.class);
        intent.putExtra("lastName", lastName);
        intent.putExtra("pnr", pnr);
        intent.putExtra("surname", surname);
        intent.putExtra("deptDestination", deptDestination);
        intent.putExtra("flightNo", flightNo);
        intent.putExtra("eTicketNo", ticketNo);
        intent.putExtra("extra_passenger_first_name", firstName);
        intent.putExtra("extra_passenger_last_name", passengerLastName);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    /**
     * Both mLastName and mSurname receive the same surname argument; all of these fields are read
     * in onCreateView.
     */
    public void setDetails(String pnr, String surname, String flightNo, TripDetailsEntity pnrEntity) {
        mPnr = pnr;
        mLastName = surname;
        mFlightNo = flightNo;
        mSurname = surname;
        mPNREntity = pnrEntity;
    }

    /**
     * The result comes straight from the view's hidePopUpWindow.
     */
    public boolean onBackPressed() {
        return mRootView.hidePopUpWindow();
    }
    @Override
    public void onStart() {
        super.onStart();
        if (mIsPdfPolling) {
            updateDownloadProgress();
        }
        if (mIsFoodMenuPolling) {
            if (!mIsBroadcastReceiverRegistered) {
                getActivity().registerReceiver(mPDFDownloadingFaliedReceiver, new IntentFilter("com.quamevik.emirates.pdf.failed"));
                mIsBroadcastReceiverRegistered = true;
            }
            updateDownloadProgressForFoodMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns view clicks back on each time the fragment resumes.
        mFlightDetailsController.enableClicksOnView();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
        mFlightDetailsController = null;
    }

}
