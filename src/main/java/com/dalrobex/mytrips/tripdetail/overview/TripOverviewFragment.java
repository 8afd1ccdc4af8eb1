/*
 * Shows the trip overview tab inside a TripDetailFragment and acts as the navigator for
 * TripOverviewController: the controller decides what to do and calls back into this fragment to
 * start activities, show dialogs, toggle the progress bar and start PDF downloads. Launches that
 * need contact details first check needsContactUpdate; when that returns false they keep the built
 * intent in pendingIntent and show a contact-missing dialog. TripUpdateReceiver, registered from
 * onStart to onStop, replays that intent once a CONTACT_UPDATED broadcast arrives. The dining and
 * ICE downloaders are created first and started only from onPermissionGranted, using request codes
 * 100 and 101.
 */
package com.dalrobex.mytrips.tripdetail.overview;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.TripDetailActivity;
import com.dalrobex.mytrips.tripdetail.TripDetailFragment;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.ApiPassengerInfoActivity;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListActivity;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsActivity;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewActivity;
import com.dalrobex.mytrips.tripdetail.webbooking.BookingWebViewActivity;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.mytrips.servermodel.HashKeyResponse;
import com.quamevik.emirates.boxever.BoxeverHelper;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.quamevik.emirates.presentation.mytrips.hybrid.HybridFlowActivity;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapActivity;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakdownParcelable;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import o.AirlineCodes;
import o.AndroidIceModuleDelegate;
import o.AppConfig;
import o.ActivityTransitions;
import o.AlertDialogHelper;
import o.BaseFragment;
import o.BaggageAllowanceUtility;
import o.ChauffeurDriveActivity;
import o.ConnectivityUtil;
import o.ContactMissingListener;
import o.ComponentHolder;
import o.AppComponent;
import o.DialogBuilder;
import o.DialogMaker;
import o.DismissDialogListener;
import o.DiningMenuDownloader;
import o.FeatureFlags;
import o.FlightDetailsActivity;
import o.FlightInfoActivity;
import o.GaUrlBuilder;
import o.GetKeyAction;
import o.GetMilesBreakdownUseCase;
import o.HostActivity2;
import o.HybridUrlRepository;
import o.IceWebViewIntents;
import o.IcePdfPresenter;
import o.LocaleUtils;
import o.Logger;
import o.MilesBreakdownActivity;
import o.ParentTripUpdateAction;
import o.PaidSeatsAction;
import o.PdfDownloadHelper;
import o.PermissionHelper;
import o.RetrieveBoardingPassUseCase;
import o.RetrieveCheckInPaxInfoUseCase;
import o.RetrieveFoodMenuUseCase;
import o.RetrievePnrActivity;
import o.Scheduler;
import o.SeatSelectionActivity;
import o.TextFormatter;
import o.TridionManager;
import o.TripRepository;
import o.TripOverviewService;
import o.TripsMetaDataHelper;
import o.UpgradeFlightIntents;
import o.WebViewIntentFactory;

/**
 * Each TripOverviewNavigator callback either starts a screen, shows a dialog or forwards a request
 * to the parent TripDetailFragment or the host activity. Injection happens in onViewCreated, so no
 * injected field may be used before that point.
 */
public class TripOverviewFragment extends BaseFragment implements TripOverviewController.TripOverviewNavigator, IcePdfPresenter.IceDownloadListener, DiningMenuDownloader.DiningMenuListener, PdfDownloadHelper.PdfDownloadListener, PermissionHelper.PermissionCallback {
    @Inject
    public AppConfig config;
    /**
     * Booking reference read from the TRIP_PNR_REF argument in onViewCreated; it stays null when
     * the fragment has no arguments, and the check-in, upgrade and web view intents pass it on as
     * it is.
     */
    private String bookingRef;
    @Inject
    public AndroidIceModuleDelegate androidIceModuleDelegate;
    @Inject
    public DialogMaker dialogMaker;
    @Inject
    public SharedPreferences mSharedPrefs;
    @Inject
    public TridionManager tridionManager;
    @Inject
    public TripsMetaDataHelper tripsMetaDataHelper;
    @Inject
    public TripRepository mTripRepository;
    @Inject
    public TridionTripsUtils tridionTripsUtils;
    @Inject
    public IGTMUtilities mGTMUtilities;
    private TripOverviewView overviewView;
    @Inject
    public TripOverviewService tripOverviewService;
    @Inject
    public BaggageAllowanceUtility baggageAllowanceUtility;
    /**
     * Surname read from the TRIP_LAST_NAME argument together with bookingRef; the two are passed
     * as a pair to most of the screens launched here.
     */
    private String passengerLastName;
    public RetrievePnrResponse pnrResponse;
    public TripOverviewController controller;
    private PdfDownloadHelper pdfDownloader;
    @Inject
    public ConnectivityUtil connectivityUtil;
    @Inject
    public PaidSeatsAction paidSeatsAction;
    private DiningMenuDownloader diningMenuDownloader;
    @Inject
    public MyTripsRepository myTripsRepository;
    private IcePdfPresenter iceDownloader;
    @Inject
    public HybridUrlRepository hybridUrlServicesRepository;
    @Inject
    public BoxeverHelper boxeverHelper;
    @Inject
    public GaUrlBuilder gaUrlBuilder;
    /**
     * Set by openManageBooking and consumed by the next onResume, which sends one
     * UPDATE_PNR_ONHOLD broadcast when the user comes back from manage booking.
     */
    private boolean pnrUpdatePending = false;
    private PermissionHelper permissionHelper;
    @Inject
    public RetrieveFoodMenuUseCase retrieveFoodMenuUseCase;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;
    @Inject
    public GetKeyAction getKeyAction;
    @Inject
    public GetMilesBreakdownUseCase getMilesBreakdownUseCase;
    private TripUpdateReceiver contactUpdateReceiver;
    @Inject
    public RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    @Inject
    public RetrieveCheckInPaxInfoUseCase retrieveCheckInPaxInfoUseCase;
    /**
     * Last contact-gated intent built by an open method; TripUpdateReceiver reads it to resume
     * that launch after the contact details are saved, and each new open call overwrites it.
     */
    Intent pendingIntent;

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen name is set before any view exists, so analytics has it from creation onward.
        setScreenName("/ MYB / My Trips / Trip Details / Overview");
        // The null check keeps any helper already assigned rather than replacing it.
        if (this.permissionHelper == null) {
            // The helper is handed this fragment as both requester and PermissionCallback, so
            // grants come back through onPermissionGranted.
            this.permissionHelper = new PermissionHelper(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(2131493010, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The injection graph is a static holder; if it was never initialised this fails fast with
        // an explicit message instead of leaving every injected field null.
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.plus(new ActivityContextModule(this)).inject(this);
        // Built after injection, as it takes the injected tridionManager and connectivityUtil.
        if (this.pdfDownloader == null) {
            // Only built once per instance; the reset call in each download method clears any
            // state left from an earlier PDF.
            this.pdfDownloader = new PdfDownloadHelper(getContext(), this, this.tridionManager, this.connectivityUtil);
        }
        // The controller receives this view and drives the overview cards through it, while this
        // fragment keeps its own reference for the progress methods.
        TripOverviewView tripOverviewView = (TripOverviewView) view.findViewById(R.id.tab_tripOverview_view);
        this.overviewView = tripOverviewView;
        if (getArguments() != null) {
            this.passengerLastName = getArguments().getString("TRIP_LAST_NAME");
            this.bookingRef = getArguments().getString("TRIP_PNR_REF");
        }
        // The controller is built after injection because it takes most injected collaborators
        // plus this fragment as navigator and the fragment lifecycle, and pnrResponse is passed in
        // its current state.
        this.controller = new TripOverviewController(this.tridionManager, this.tripsMetaDataHelper, this.mSharedPrefs, this.mTripRepository, this.tridionTripsUtils, this.mGTMUtilities, tripOverviewView, this, getArguments(), this.pnrResponse, this.tripOverviewService, this.baggageAllowanceUtility, this.connectivityUtil, this.paidSeatsAction, getLifecycle(), this.hybridUrlServicesRepository, this.boxeverHelper, this.gaUrlBuilder, this.mainThreadScheduler, this.ioScheduler, this.getKeyAction, this.getMilesBreakdownUseCase, this.retrieveBoardingPassUseCase, this.retrieveCheckInPaxInfoUseCase);
        // The parent is asked to refresh the trip name with its rename feature flag; any other
        // parent is rejected with a RuntimeException, since several callbacks cast
        // getParentFragment to TripDetailFragment.
        if (getParentFragment() instanceof TripDetailFragment) {
            TripDetailFragment tripDetailFragment = (TripDetailFragment) getParentFragment();
            tripDetailFragment.presenter.updateTripName(tripDetailFragment.tripDetail.tripName, tripDetailFragment.tridionTripsUtils.isTripRenameInTripDetailsEnabled());
            return;
        }
        throw new RuntimeException("TripOverviewFragment can be use only inside TripDetailFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onViewCreated completed, since controller is only assigned there.
        this.controller.tripMilesPresenter.presenter.detach();
        // The dining and ICE downloaders exist only after their open calls, so each is checked
        // before its subscription is released, stopping results from reaching a destroyed view.
        DiningMenuDownloader diningMenuDownloader = this.diningMenuDownloader;
        if (diningMenuDownloader != null) {
            diningMenuDownloader.subscription.clear();
        }
        IcePdfPresenter icePdfPresenter = this.iceDownloader;
        if (icePdfPresenter != null && icePdfPresenter.subscription != null) {
            icePdfPresenter.subscription.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh receiver is created on every start and the same instance is unregistered in
        // onStop, so start and stop must stay paired.
        this.contactUpdateReceiver = new TripUpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.RETRIEVE_NEW_PNR");
        intentFilter.addAction("android.intent.action.CONTACT_UPDATED");
        intentFilter.addAction("android.intent.action.UPDATE_PNR_FOR_PAID_SEATS");
        // On API 33 and above the receiver is registered as not exported, so only broadcasts sent
        // from inside the app reach it; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(this.contactUpdateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(this.contactUpdateReceiver, intentFilter);
        }
    }

    @Override
    public void onResume() {
        // The flag is cleared before the broadcast so a later resume without another
        // manage-booking visit sends nothing.
        if (this.pnrUpdatePending) {
            this.pnrUpdatePending = false;
            Intent intent = new Intent();
            intent.setAction("androind.intent.action.UPDATE_PNR_ONHOLD");
            getActivity().sendBroadcast(intent);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        getActivity().unregisterReceiver(this.contactUpdateReceiver);
        super.onStop();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1911 is the one openHashKeyWebView uses; trip details are reloaded only on
        // result -1 and when paid_seat_preference is true or has never been written, because it
        // defaults to true.
        if (i == 1911 && this.controller != null && i2 == -1 && PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("paid_seat_preference", true)) {
            this.controller.loadTripDetails(this.myTripsRepository);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // The helper works out from the codes whether to call onPermissionGranted with 100 or 101
        // or to ask for a rationale.
        this.permissionHelper.handlePermissionResult(i, getContext(), permissions, this);
    }

    /**
     * Handles two actions: CONTACT_UPDATED writes the new contact details into the controller's
     * PNR and replays pendingIntent, while UPDATE_PNR_FOR_PAID_SEATS reloads trip details under
     * the same preference check as onActivityResult.
     */
    public final class TripUpdateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.intent.action.CONTACT_UPDATED".equalsIgnoreCase(intent.getAction())) {
                Bundle bundleExtra = intent.getBundleExtra("CONTACT_EXTRAS");
                String str = "";
                String str2 = "";
                boolean z = false;
                // Without the CONTACT_EXTRAS bundle the email and phone are set to empty strings
                // and the SMS alert to off.
                if (bundleExtra != null) {
                    str = bundleExtra.getString("extra_email");
                    str2 = bundleExtra.getString("extra_phone_no");
                    z = bundleExtra.getBoolean("sms_alert", false);
                }
                TripOverviewFragment tripOverviewFragment = TripOverviewFragment.this;
                TripOverviewController tripOverviewController = TripOverviewFragment.this.controller;
                // The contact model stores the SMS choice as text: "valid" when sms_alert was
                // true, otherwise an empty string.
                String mobileAlert = z ? "valid" : "";
                // The controller's pnrDetails are changed in place, so later launches and the
                // CHECK_IN extra below carry the updated email, phone and alert.
                tripOverviewController.pnrDetails.getResponse().getMyTripsDomainObject().tripDetails.getContactDetails().setEmail(str);
                tripOverviewController.pnrDetails.getResponse().getMyTripsDomainObject().tripDetails.getContactDetails().setMobilePhone(str2);
                tripOverviewController.pnrDetails.getResponse().getMyTripsDomainObject().tripDetails.getContactDetails().setMobileAlert(mobileAlert);
                RetrievePnrResponse updatePnrDetails = tripOverviewController.pnrDetails;
                // With no pending intent the update is only stored; nothing is launched.
                if (tripOverviewFragment.pendingIntent != null) {
                    ComponentName component = tripOverviewFragment.pendingIntent.getComponent();
                    // The checks run in order and the first match wins: SeatMapActivity or a
                    // CHOOSE_SEAT operation uses 4097, ApiPassengerListActivity 8755 and
                    // SeatOverviewActivity 8754, each the same request code as its direct launch
                    // path.
                    if (component != null && component.getClassName().equalsIgnoreCase(SeatMapActivity.class.getName())
                            || AirlineCodes.OverviewCardType.CHOOSE_SEAT.name().equalsIgnoreCase(tripOverviewFragment.pendingIntent.getStringExtra("SELECT_OPERATION"))) {
                        tripOverviewFragment.getActivity().startActivityForResult(tripOverviewFragment.pendingIntent, 4097);
                        return;
                    }
                    if (tripOverviewFragment.pendingIntent.getComponent().getClassName().equalsIgnoreCase(ApiPassengerListActivity.class.getName())) {
                        tripOverviewFragment.getActivity().startActivityForResult(tripOverviewFragment.pendingIntent, 8755);
                        return;
                    }
                    if (tripOverviewFragment.pendingIntent.getComponent().getClassName().equalsIgnoreCase(SeatOverviewActivity.class.getName())) {
                        tripOverviewFragment.getActivity().startActivityForResult(tripOverviewFragment.pendingIntent, 8754);
                        return;
                    }
                    // A CHECK_IN intent gets the updated PNR attached and then goes on to the
                    // OlciPassengerOverViewActivity check below, which starts it with 9999 like
                    // openCheckIn.
                    if (AirlineCodes.OverviewCardType.CHECK_IN.name().equalsIgnoreCase(tripOverviewFragment.pendingIntent.getStringExtra("SELECT_OPERATION"))
                            && tripOverviewFragment.controller != null) {
                        tripOverviewFragment.pendingIntent.putExtra("PNR_DETAILS", updatePnrDetails);
                    }
                    if (tripOverviewFragment.pendingIntent.getComponent().getClassName().equalsIgnoreCase(OlciPassengerOverViewActivity.class.getName())) {
                        tripOverviewFragment.getActivity().startActivityForResult(tripOverviewFragment.pendingIntent, 9999);
                        return;
                    }
                    // Any other pending intent, for example upgrade flight or chauffeur drive, is
                    // started without a result.
                    tripOverviewFragment.startActivity(tripOverviewFragment.pendingIntent);
                }
                return;
            }
            // The preference defaults to true, so the reload happens unless paid_seat_preference
            // was explicitly stored as false.
            if ("android.intent.action.UPDATE_PNR_FOR_PAID_SEATS".equalsIgnoreCase(intent.getAction()) && PreferenceManager.getDefaultSharedPreferences(TripOverviewFragment.this.getActivity()).getBoolean("paid_seat_preference", true)) {
                TripOverviewFragment.this.controller.loadTripDetails(TripOverviewFragment.this.myTripsRepository);
            }
        }
    }

    @Override
    public final void setProgressComplete() {
        // Completion is shown as 100, the top of the range updateProgress passes through
        // unchanged.
        this.overviewView.updateInflightProgress(100);
    }

    @Override
    public final void updateProgress(int i) {
        this.overviewView.updateInflightProgress(i);
    }

    @Override
    public final void showLoading() {
        // showLoading and showProgressSpinner, and likewise hideLoading and hideProgressSpinner,
        // both drive the same indeterminate progress bar.
        this.overviewView.setProgressBarIndeterminate(true);
    }

    @Override
    public final void hideLoading() {
        this.overviewView.setProgressBarIndeterminate(false);
    }

    @Override
    public final void showError(String str) {
        // Nothing is shown once the fragment is detached, because the dialog needs the activity.
        if (getActivity() != null) {
            // The offline code is swapped for a fuller message key before translation, so
            // "DEVICE_OFFLINE" ends up showing the translated
            // "pullToRefresh_noConnection_Extended" text.
            if ("DEVICE_OFFLINE".equalsIgnoreCase(str)) {
                str = "pullToRefresh_noConnection_Extended";
            }
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper(getActivity());
            String translate = TextFormatter.translate(str);
            String translate2 = TextFormatter.translate("Ok_Button");
            // Only a message and an Ok button are given; the DismissDialogListener is built around
            // the same helper so it can close this dialog.
            alertDialogHelper.show("", translate, "", translate2, null, new DismissDialogListener(alertDialogHelper), 0);
        }
    }

    public static final void dismissDialog(AlertDialogHelper alertDialogHelper) {
        // Closes the dialog held by the given helper.
        alertDialogHelper.dialog.dismiss();
    }

    @Override
    public final void openInflightDining(FlightDetail flightDetail) {
        // The downloader is stored before the permission request because onPermissionGranted(100)
        // calls download on this field.
        this.diningMenuDownloader = new DiningMenuDownloader(flightDetail, this, this.connectivityUtil, this.retrieveFoodMenuUseCase, this.ioScheduler, this.mainThreadScheduler);
        // Request code 100 marks this as the dining request; a grant leads to
        // diningMenuDownloader.download().
        this.permissionHelper.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
    }

    @Override
    public final void showNoDiningDialog() {
        // The controller's selectedAction is cleared before the dialog, as in the other failure
        // and navigation callbacks here.
        TripOverviewController tripOverviewController = this.controller;
        if (tripOverviewController != null) {
            tripOverviewController.selectedAction = null;
        }
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(getContext());
        String text = this.tridionManager.getText("mytripsRewrite.tripDetails.overview.dining.alert");
        String text2 = this.tridionManager.getText("mytripsRewrite.tripDetails.overview.dining.no_dining_found");
        String text3 = this.tridionManager.getText("mytripsRewrite.tripDetails.overview.dining.dismiss");
        // The dialog is shown only when the no-dining message text resolves to non-null; the title
        // and button may still be null.
        if (text2 != null) {
            alertDialogHelper.show(text, text2, "", text3, null, null, 0);
        }
    }

    @Override
    public final void requestIceDownload(FlightDetail flightDetail, String str, Passenger[] passengerArr) {
        // Like dining, the presenter is stored first and started only after the grant for request
        // code 101 comes back.
        this.iceDownloader = new IcePdfPresenter(this.connectivityUtil, this, str, passengerArr, flightDetail, this.myTripsRepository, this.mainThreadScheduler, this.ioScheduler);
        this.permissionHelper.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 101);
    }

    @Override
    public final void showProgressSpinner() {
        this.overviewView.setProgressBarIndeterminate(true);
    }

    @Override
    public final void hideProgressSpinner() {
        this.overviewView.setProgressBarIndeterminate(false);
    }

    @Override
    public final void showIceNotAvailable() {
        TripOverviewController tripOverviewController = this.controller;
        if (tripOverviewController != null) {
            tripOverviewController.selectedAction = null;
        }
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(getContext());
        String text = this.tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_not_available_title");
        String text2 = this.tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_not_available_message");
        String text3 = this.tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_not_available_dismiss");
        // As with dining, the alert appears only when the message text resolves to non-null.
        if (text2 != null) {
            alertDialogHelper.show(text, text2, "", text3, null, null, 0);
        }
    }

    @Override
    public final void showIceDownload(String str, String str2) {
        // Reset before each download so state from an earlier ICE or dining PDF does not carry
        // over; both methods share one helper and differ only in the progress message key.
        this.pdfDownloader.reset();
        this.pdfDownloader.download(str, str2, this.tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.ice_downloading_pdf"));
    }

    @Override
    public final void showDiningPdfDownload(String str, String str2) {
        this.pdfDownloader.reset();
        this.pdfDownloader.download(str, str2, this.tridionManager.getText("mytripsRewrite.tripDetails.overview.ice.dining_menu_downloading_pdf"));
    }

    @Override
    public final void notifyNetworkFailed() {
        TripOverviewController tripOverviewController = this.controller;
        if (tripOverviewController != null) {
            tripOverviewController.selectedAction = null;
        }
        // The failure is sent as a TRIP_DETAIL_NETWORK_FAILED broadcast; getActivity is not
        // checked, so the fragment must still be attached.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.TRIP_DETAIL_NETWORK_FAILED");
        getActivity().sendBroadcast(intent);
    }

    @Override
    public final void onPermissionGranted(int i) {
        // 100 and 101 are the codes chosen in openInflightDining and requestIceDownload; any other
        // code is ignored.
        if (i == 100) {
            this.diningMenuDownloader.download();
        } else if (i == 101) {
            this.iceDownloader.download();
        }
    }

    @Override
    public final void showPermissionRationale() {
        TripOverviewController tripOverviewController = this.controller;
        if (tripOverviewController != null) {
            tripOverviewController.selectedAction = null;
        }
        // selectedAction is cleared first, then the helper shows its rationale using Tridion
        // texts.
        this.permissionHelper.showRationale(getContext(), this.tridionManager);
    }

    @Override
    public final void clearPendingFlag() {
        // clearPendingFlag and clearPendingState both only reset the controller's selectedAction.
        TripOverviewController tripOverviewController = this.controller;
        if (tripOverviewController != null) {
            tripOverviewController.selectedAction = null;
        }
    }

    @Override
    public final void clearPendingState() {
        TripOverviewController tripOverviewController = this.controller;
        if (tripOverviewController != null) {
            tripOverviewController.selectedAction = null;
        }
    }

    @Override
    public final void openFlightInfo(String str, String str2) {
        // The spinner is stopped first because the controller may have started it while looking up
        // the flight.
        this.overviewView.setProgressBarIndeterminate(false);
        TripOverviewController tripOverviewController = this.controller;
        if (tripOverviewController != null) {
            tripOverviewController.selectedAction = null;
        }
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), FlightInfoActivity.class);
            intent.putExtra("extra_flight_number", str);
            intent.putExtra("extra_dep_date", str2);
            startActivity(intent);
        }
    }

    @Override
    public final void openFlightDetails(FlightDetail flightDetail, String str) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), FlightDetailsActivity.class);
            // Arrival airport goes into the destination extra and departure airport into the
            // origin extra; the travel class comes from the caller.
            intent.putExtra("extra_destination_code", flightDetail.arrivalDestination);
            intent.putExtra("extra_origin_code", flightDetail.deptDestination);
            intent.putExtra("extra_flight_number", flightDetail.flightNo);
            intent.putExtra("extra_travel_date", flightDetail.tripStartDate);
            intent.putExtra("extra_travel_class", str);
            intent.setFlags(67108864);
            startActivity(intent);
        }
    }

    @Override
    public final void openSeatOverview(String str, String str2, RetrievePnrResponse retrievePnrResponse) {
        if (getActivity() != null) {
            // The last argument of createIntent is false here.
            Intent createIntent = SeatOverviewActivity.createIntent(getActivity(), str, str2, false);
            // Stored before the contact check so TripUpdateReceiver can launch it later with the
            // same request code 8754.
            this.pendingIntent = createIntent;
            if (needsContactUpdate(retrievePnrResponse)) {
                // Started on the activity, so the result arrives in the host activity's
                // onActivityResult, not in this fragment.
                getActivity().startActivityForResult(createIntent, 8754);
            } else {
                showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.SEAT_OVERVIEW);
            }
        }
    }

    // True when the booking already has contact details or they were updated in this session
    private boolean needsContactUpdate(RetrievePnrResponse retrievePnrResponse) {
        // The config flag is read on every call, so an update earlier in the session is enough
        // even if the booking itself has no contact details.
        boolean z = this.config.getBoolean("CONTACTS_DETAILS_UPDATED");
        if (FeatureFlags.hasContactDetails(retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails) || z) {
            return true;
        }
        return false;
    }

    /**
     * Shows the contact-missing prompt whose message fits the blocked feature; the OK button goes
     * to a ContactMissingListener holding this fragment and the response.
     */
    private void showContactMissingDialog(RetrievePnrResponse retrievePnrResponse, AirlineCodes.OverviewCardType overviewCardType) {
        String text = this.tridionManager.getText("mytripsRewrite.trip_details.contact_missing.dialog_title");
        String str = "";
        switch (overviewCardType) {
            // CHECK_IN and ADVANCE_PAX_INFO share the check-in message, and SEAT_OVERVIEW and
            // CHOOSE_SEAT share the select-seat message; any other card type keeps an empty
            // message under the title.
            case CHECK_IN:
                str = this.tridionManager.getText("mytripsRewrite.trip_details.contact_missing.dialog_check_in_message");
                break;
            case SEAT_OVERVIEW:
                str = this.tridionManager.getText("mytripsRewrite.trip_details.contact_missing.dialog_select_seat+_message");
                break;
            case UPGRADE_FLIGHT:
                str = this.tridionManager.getText("mytripsRewrite.trip_details.contact_missing.dialog_upgrade_flights_message");
                break;
            case CHOOSE_SEAT:
                str = this.tridionManager.getText("mytripsRewrite.trip_details.contact_missing.dialog_select_seat+_message");
                break;
            case ADVANCE_PAX_INFO:
                str = this.tridionManager.getText("mytripsRewrite.trip_details.contact_missing.dialog_check_in_message");
                break;
            case CHAUFFEUR_DRIVE:
                str = this.tridionManager.getText("mytripsRewrite.trip_details.contact_missing.dialog_chauffeur_drive_message");
                break;
            default:
                break;
        }
        // The OK label comes from tridionManager and the Cancel label from TextFormatter; Cancel
        // has no listener and just closes the dialog.
        new AlertDialogHelper(getContext()).show(text, str, this.tridionManager.getText("Ok_Button"), TextFormatter.translate("Cancel_Button"), new ContactMissingListener(this, retrievePnrResponse), null, 0);
    }

    @Override
    public final void openHotelBooking() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), BookingWebViewActivity.class);
            intent.setFlags(67108864);
            intent.putExtra("BookingType", BookingWebViewActivity.BookingType.HOTEL);
            startActivity(intent);
        }
    }

    @Override
    public final void openCarBooking() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), BookingWebViewActivity.class);
            intent.setFlags(67108864);
            intent.putExtra("BookingType", BookingWebViewActivity.BookingType.CAR);
            startActivity(intent);
        }
    }

    @Override
    public final void openCheckIn(RetrievePnrResponse retrievePnrResponse, AirlineCodes.OverviewCardType overviewCardType) {
        if (getActivity() != null) {
            // The staff sub-load flag from the booking type map is passed so the check-in screen
            // knows the booking type; CHECK_IN is passed as the select operation.
            Intent intent = OlciPassengerOverViewActivity.getIntent(getActivity(), this.bookingRef, retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getBookingTypeMap().isStaffSubLoad, this.passengerLastName, overviewCardType.name(), retrievePnrResponse, AirlineCodes.OverviewCardType.CHECK_IN);
            intent.setFlags(131072);
            this.pendingIntent = intent;
            if (needsContactUpdate(retrievePnrResponse)) {
                // Started from the fragment, so the 9999 result comes back to this fragment,
                // matching the code the receiver uses for the same screen.
                startActivityForResult(intent, 9999);
            } else {
                showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.CHECK_IN);
            }
        }
    }

    /**
     * Returns the standby status eligible flag, or false when any link in the chain is null; the
     * NullPointerException is caught and logged, so for example a null auxiliary feature gives
     * false.
     */
    private static boolean isStandbyEligible(RetrievePnrResponse retrievePnrResponse) {
        try {
            return retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getAuxillaryFeature().standByStatus.eligible;
        } catch (NullPointerException e) {
            Logger.logError(e, "Unable to extract eligible flights because of an exception");
            return false;
        }
    }

    @Override
    public final void openStandbyCheckIn(RetrievePnrResponse retrievePnrResponse, AirlineCodes.OverviewCardType overviewCardType, StandbyPassenger[] standbyPassengerArr) {
        HostActivity2 activity = getActivity();
        if (activity != null) {
            Bundle bundle = new Bundle();
            // Unlike openCheckIn, the check-in bundle is built by hand, with the standby
            // passengers passed as a serializable array.
            bundle.putSerializable("ALL_PASSENGERS", standbyPassengerArr);
            bundle.putString("BOOKING_REF", this.bookingRef);
            bundle.putString("PASSENGER_SURNAME", this.passengerLastName);
            bundle.putString("LAUNCH_MODE", overviewCardType.name());
            bundle.putSerializable("PNR_DETAILS", retrievePnrResponse);
            Intent intent = new Intent(activity, OlciPassengerOverViewActivity.class);
            intent.putExtra("CHECKIN_BUNDLE", bundle);
            intent.putExtra("SELECT_OPERATION", AirlineCodes.OverviewCardType.CHECK_IN);
            intent.setFlags(131072);
            // The within-90-minutes extra is filled from the standby eligible flag, which is false
            // when the data is missing.
            intent.putExtra("IS_WITHIN_90_MINUTES_TO_DEPARTURE", isStandbyEligible(retrievePnrResponse));
            this.pendingIntent = intent;
            if (needsContactUpdate(retrievePnrResponse)) {
                startActivityForResult(intent, 9999);
                // The transition is changed only on a real launch; the contact-dialog path keeps
                // the default animation.
                ActivityTransitions.overrideTransition(getActivity(), 2130772004, 2130772006);
                return;
            }
            showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.CHECK_IN);
        }
    }

    @Override
    public final void openCheckInWithPaxRefs(RetrievePnrResponse retrievePnrResponse, String[] strArr, AirlineCodes.OverviewCardType overviewCardType) {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("BOOKING_REF", this.bookingRef);
            // Same bundle as standby check-in except that the staff flag replaces the passenger
            // list, and the refs of passengers already checked in are added as a separate extra.
            bundle.putBoolean("OLCI_STAFF_CHECKIN", retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getBookingTypeMap().isStaffSubLoad);
            bundle.putString("PASSENGER_SURNAME", this.passengerLastName);
            bundle.putString("LAUNCH_MODE", overviewCardType.name());
            bundle.putSerializable("PNR_DETAILS", retrievePnrResponse);
            Intent intent = new Intent(getActivity(), OlciPassengerOverViewActivity.class);
            intent.putExtra("CHECKIN_BUNDLE", bundle);
            intent.putExtra("SELECT_OPERATION", AirlineCodes.OverviewCardType.CHECK_IN);
            intent.putExtra("OLCI_BUNDLE_CHECKED_IN_PAX_REFS", strArr);
            intent.setFlags(131072);
            this.pendingIntent = intent;
            if (needsContactUpdate(retrievePnrResponse)) {
                startActivityForResult(intent, 9999);
                Activity activity = getActivity();
                // Right-to-left locales use a different enter animation resource and exit
                // resource, so the slide runs in the reading direction.
                if (LocaleUtils.isRtl()) {
                    activity.overridePendingTransition(2130772003, 2130772006);
                    return;
                } else {
                    activity.overridePendingTransition(2130772004, 2130772008);
                    return;
                }
            } else {
                showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.CHECK_IN);
            }
        }
    }

    @Override
    public final void openSeatSelection(RetrievePnrResponse retrievePnrResponse, FlightDetail[] flightDetailArr, String str) {
        if (getActivity() != null) {
            TripOverviewController tripOverviewController = this.controller;
            // selectedAction is cleared before any launch or dialog, whichever path is taken
            // below.
            if (tripOverviewController != null) {
                tripOverviewController.selectedAction = null;
            }
            Intent intent = new Intent(getActivity(), SeatSelectionActivity.class);
            intent.putExtra("SELECT_OPERATION", str);
            intent.putExtra("TRIP_PNR_REF", this.bookingRef);
            intent.putExtra("TRIP_LAST_NAME", this.passengerLastName);
            intent.putExtra("SELECT_FLIGHT_DETAILS_DTO", flightDetailArr);
            intent.setFlags(67108864);
            this.pendingIntent = intent;
            // Only the CHOOSE_SEAT operation, compared case-insensitively, needs contact details;
            // any other operation starts at once without a result.
            if (!AirlineCodes.OverviewCardType.CHOOSE_SEAT.name().equalsIgnoreCase(str)) {
                startActivity(intent);
            } else if (needsContactUpdate(retrievePnrResponse)) {
                getActivity().startActivityForResult(intent, 4097);
            } else {
                showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.CHOOSE_SEAT);
            }
        }
    }

    @Override
    public final void openRetrievePnr(RetrievePnrResponse retrievePnrResponse) {
        // Every level from the response down to tripDetails is checked for null; if any is
        // missing, nothing happens and pendingIntent keeps its previous value.
        if (getActivity() != null && retrievePnrResponse != null && retrievePnrResponse.getResponse() != null && retrievePnrResponse.getResponse().getMyTripsDomainObject() != null && retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails != null) {
            Intent intent = new Intent(getActivity(), ChauffeurDriveActivity.class);
            intent.putExtra("RETRIEVE_PNR_RESPONSE", retrievePnrResponse);
            intent.putExtra("SELECT_OPERATION", AirlineCodes.OverviewCardType.CHAUFFEUR_DRIVE);
            intent.setFlags(67108864);
            this.pendingIntent = intent;
            if (needsContactUpdate(retrievePnrResponse)) {
                // Request code 1654 goes to the host activity; the receiver replay starts this
                // intent with plain startActivity, so no result comes back on that path.
                getActivity().startActivityForResult(intent, 1654);
            } else {
                showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.CHAUFFEUR_DRIVE);
            }
        }
    }

    @Override
    public final void setCardStates(boolean z, boolean z2, boolean z3, boolean z4) {
        if (getActivity() != null && (getActivity() instanceof TripDetailActivity)) {
            TripDetailActivity tripDetailActivity = (TripDetailActivity) getActivity();
            // The floating boarding pass is shown only for the pattern false, true, false, true;
            // for example (false, true, false, true) shows it and (true, true, false, true) hides
            // it.
            boolean showFloatingButton = !z && z2 && !z3 && z4;
            // The host may have no floating boarding pass view, so its absence is tolerated.
            if (tripDetailActivity.floatingBoardingPass != null) {
                tripDetailActivity.floatingBoardingPass.layout.setVisibility(showFloatingButton ? 0 : 8);
            }
        }
    }

    @Override
    public final void rescheduleUpdate() {
        if (getParentFragment() instanceof TripDetailFragment) {
            TripDetailFragment tripDetailFragment = (TripDetailFragment) getParentFragment();
            // The parent's trip update is posted to its deferredRunner as an action and not run
            // right away.
            tripDetailFragment.deferredRunner.post(new ParentTripUpdateAction(tripDetailFragment));
        }
    }

    @Override
    public final void openSkywardCard() {
        // Runs the parent's queued deferred actions; without a TripDetailFragment parent it does
        // nothing.
        if (getParentFragment() instanceof TripDetailFragment) {
            ((TripDetailFragment) getParentFragment()).runDeferredActions();
        }
    }

    @Override
    public final void openUpgradeFlight(RetrievePnrResponse retrievePnrResponse) {
        if (getActivity() == null) {
            return;
        }
        // Launched without a result; on the contact-missing path the receiver later replays it the
        // same way.
        Intent create = UpgradeFlightIntents.create(getActivity(), this.bookingRef, this.passengerLastName);
        this.pendingIntent = create;
        if (needsContactUpdate(retrievePnrResponse)) {
            startActivity(create);
        } else {
            showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.UPGRADE_FLIGHT);
        }
    }

    @Override
    public final void openWebPage(String str, Map<String, String> map) {
        // The header map is copied into a new HashMap for the intent, and request code 8789 goes
        // to the host activity.
        getActivity().startActivityForResult(HybridFlowActivity.createIntent(getActivity(), str, new HashMap<>(map)), 8789);
    }

    @Override
    public final void openHashKeyWebView(HashKeyResponse.Response.TripsDomainObject.WebViewParams webViewParams, FlightDetail flightDetail, Passenger passenger) {
        if (getActivity() != null) {
            String str = "";
            String str2 = "";
            // With no passenger, empty first and last names are passed; flightDetail has no such
            // check and must not be null.
            if (passenger != null) {
                str = passenger.firstName;
                str2 = passenger.lastname;
            }
            // Request code 1911 is started on the fragment, so onActivityResult here receives it
            // and may reload trip details.
            startActivityForResult(WebViewIntentFactory.create(getActivity(), this.bookingRef, this.passengerLastName, webViewParams, flightDetail.tripStartDate, flightDetail.flightNo, str, str2), 1911);
            ActivityTransitions.overrideTransition(getActivity(), 2130772020, 0);
        }
    }

    @Override
    public final void openWineList() {
        if (getActivity() != null) {
            // The retrieve PNR screen is opened with the stored surname and booking reference
            // under its own extra keys, and request code 8787 goes to the host activity.
            Intent intent = new Intent(getActivity(), RetrievePnrActivity.class);
            intent.putExtra("lastName", this.passengerLastName);
            intent.putExtra("bookingRef", this.bookingRef);
            intent.setFlags(67108864);
            getActivity().startActivityForResult(intent, 8787);
        }
    }

    @Override
    public final void setLoading(boolean z) {
        if (getActivity() != null) {
            // true opens the baggage passenger list; false goes straight to the allowance details
            // with no passenger selected.
            if (z) {
                BaggageAllowancePaxListActivity.start(getActivity(), this.passengerLastName, this.bookingRef);
            } else {
                BaggageAllowanceDetailsActivity.start(getActivity(), this.passengerLastName, this.bookingRef, null);
            }
        }
    }

    @Override
    public final void openFlightStatus() {
        AndroidIceModuleDelegate androidIceModuleDelegate = this.androidIceModuleDelegate;
        Context context = getContext();
        // The person ID is the logged-in user's ID as a string, or null when no user is signed in.
        String personId = androidIceModuleDelegate.userRepository.getUser() != null
                ? String.valueOf(androidIceModuleDelegate.userRepository.getUser().personID) : null;
        // Each key in the string array resource is looked up and put into the bundle, so the web
        // view gets every text it needs in one place.
        String[] keys = context.getResources().getStringArray(2130903043);
        Bundle bundle = new Bundle();
        for (String key : keys) {
            String text = androidIceModuleDelegate.textProvider.getText(key);
            // A text equal to its key means no translation exists
            bundle.putString(key, text.equalsIgnoreCase(key) ? null : text);
        }
        // Started from the context without a result, so nothing comes back to this fragment.
        context.startActivity(IceWebViewIntents.create(context, personId, bundle));
    }

    @Override
    public final void openAdvancePassengerInfo(RetrievePnrResponse retrievePnrResponse) {
        Intent intent;
        TripDetails tripDetails = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails;
        Passenger[] passengers = tripDetails.getPassengers();
        // Exactly one passenger opens that passenger's info form prefilled from the booking; zero,
        // two or more passengers, or a null array, open the passenger list.
        if (passengers != null && passengers.length == 1) {
            Passenger passenger = passengers[0];
            intent = ApiPassengerInfoActivity.createIntent(getActivity(), passenger.title, passenger.firstName, passenger.lastname, tripDetails.getLastName(), tripDetails.getPnr());
        } else {
            intent = ApiPassengerListActivity.createIntent(getActivity(), this.passengerLastName, this.bookingRef);
        }
        this.pendingIntent = intent;
        if (needsContactUpdate(retrievePnrResponse)) {
            // Request code 8755 matches the code the receiver uses when it replays the passenger
            // list launch after a contact update.
            getActivity().startActivityForResult(intent, 8755);
        } else {
            showContactMissingDialog(retrievePnrResponse, AirlineCodes.OverviewCardType.ADVANCE_PAX_INFO);
        }
    }

    @Override
    public final void openMilesBreakdown(ArrayList<TripMilesBreakdownParcelable> arrayList) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MilesBreakdownActivity.class);
            // The breakdown list is passed under the DEPARTURE_ADDRESS extra key.
            intent.putExtra("DEPARTURE_ADDRESS", arrayList);
            intent.setFlags(67108864);
            startActivity(intent);
        }
    }

    @Override
    public final void openEditSeat() {
        DialogMaker dialogMaker2 = this.dialogMaker;
        // Without an injected dialogMaker nothing is shown; otherwise the builder gets
        // offline-mode translation keys and a single positive button.
        if (dialogMaker2 != null) {
            DialogBuilder.Builder newBuilder = dialogMaker2.newBuilder();
            newBuilder.title = "booking.offline_dialog.TITLE";
            newBuilder.message = "common.offline_mode.web_view.description";
            newBuilder.positiveButton = "booking.offline_dialog.OK";
            Dialog create = new DialogBuilder(newBuilder, (byte) 0).create();
            // The layout direction is set on the dialog's decor view after create and before show.
            create.getWindow().getDecorView().setLayoutDirection(3);
            create.show();
        }
    }

    @Override
    public final void openManageBooking(String str, String str2) {
        // Set before leaving so that coming back triggers the UPDATE_PNR_ONHOLD broadcast in
        // onResume.
        this.pnrUpdatePending = true;
        FeatureFlags.startManageBooking(getContext(), str, str2);
    }
}
