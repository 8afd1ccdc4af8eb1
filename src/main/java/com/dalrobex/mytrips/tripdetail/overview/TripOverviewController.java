/*
 * Drives the trip overview screen. setTripResponse checks a retrieved booking and computes card
 * flags on a background AsyncTask. It then applies those flags to TripOverviewView on the main
 * thread. The view's listener callbacks, wired in the constructor, either navigate through
 * TripOverviewNavigator or start Rx requests, and every subscription goes into the shared
 * disposables container. Lifecycle callbacks clear that container on stop and re-issue the miles
 * request on start if the stop interrupted it. Check-in state comes from CheckInHelper and is
 * applied through the CheckInListener methods, and a TripMilesPresenter is refreshed whenever a
 * trip is set or reloaded.
 */
package com.dalrobex.mytrips.tripdetail.overview;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.network.mytrips.models.BaggageInformationResponseModel;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.PaxInfo;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.hybrid.servermodel.ResponsivePageFormResponse;
import com.dalrobex.network.services.mytrips.servermodel.HashKeyResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPassResponse;
import com.quamevik.emirates.boxever.BoxeverHelper;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakdownParcelable;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import o.AnalyticsWrapper;
import o.ArrayUtils;
import o.BaggageAllowanceUtility;
import o.CheckInButtonState;
import o.CheckInConfig;
import o.CheckInError;
import o.CheckInHelper;
import o.CheckInListener;
import o.CheckInMessages;
import o.CheckInPairMapper;
import o.CheckInSuccess;
import o.CollectionUtils;
import o.CompositeDisposable;
import o.ConnectivityUtil;
import o.DateFormatUtils;
import o.Disposable;
import o.EditSeatHelper;
import o.FlightTimeUtils;
import o.Function;
import o.GaUrlBuilder;
import o.GetKeyAction;
import o.GetMilesBreakdownUseCase;
import o.HybridUrlRepository;
import o.Logger2;
import o.MilesBreakdownCallable;
import o.MilesErrorHandler;
import o.MilesMapper;
import o.MilesResultHandler;
import o.ModifyStatusSuccess;
import o.ModifyTripError;
import o.ModifyTripSuccess;
import o.ObjectHelper;
import o.Observable;
import o.PaidSeatsAction;
import o.RetrieveBoardingPassUseCase;
import o.RetrieveCheckInPaxInfoUseCase;
import o.RxJavaPlugins;
import o.Scheduler;
import o.Single;
import o.SingleFlatMapObservable;
import o.SingleMap;
import o.SingleObserveOn;
import o.SingleSubscribeOn;
import o.SkywardMilesTotals;
import o.StringUtils;
import o.TextStyler;
import o.TridionManager;
import o.Triple;
import o.TripLoadError;
import o.TripLoadSuccess;
import o.TripMilesPresenter;
import o.TripOverviewCards;
import o.TripOverviewService;
import o.TripOverviewUtils;
import o.TripRepository;
import o.UpgradeStatusSuccess;

/**
 * Holds the mutable state of one overview screen. Most fields are written by the background pass
 * in setTripResponse and read by later taps, so tap handlers see null arrays and false flags until
 * the first load has posted.
 */
public class TripOverviewController implements TripOverviewView.OverviewListener, CheckInListener, LifecycleObserver {
    /**
     * Upcoming flights left after excluded aircraft types are removed. Null until the first
     * background pass; it drives the single-flight, cabin-class and card-eligibility checks.
     */
    public FlightDetail[] flightDetails;
    public String origin;
    /**
     * Name of the card last tapped in onInflightCardClicked. While it holds a name, another tap on
     * that same card does nothing.
     */
    public String selectedAction;
    /**
     * True once a miles request has been issued; onStopLifecycleEvent resets it only when that
     * request was still running.
     */
    boolean skywardMilesRequested;
    /**
     * Set at the end of onPostExecute and true only for exactly one upcoming flight. It decides
     * whether taps open a single-flight screen or the flight list.
     */
    boolean singleFlight;
    /**
     * Result of TripOverviewUtils.isHoldBooking on the booking type. It suppresses miles, switches
     * to the unpaid layout and gates onPayTicketClicked.
     */
    boolean specialBookingType;
    String ffpNumber;
    /**
     * Text shown on the baggage card. onBaggageAllowanceClicked also inspects it to pick the
     * analytics label.
     */
    String baggageSummaryText;
    public RetrievePnrResponse tripResponse;
    /**
     * Makes the initial visible-but-disabled check-in state apply only on the first updateCheckIn
     * call.
     */
    private boolean checkInVisibilitySet;
    public SkywardMilesTotals skywardMilesTotals;
    /**
     * Derived by SkywardMilesTotals.fromPassenger from the passenger chosen in
     * prepareSkywardMiles, and handed to requestSkywardMiles together with ffpNumber.
     */
    String passengerMilesInfo;
    BaggageInformationResponseModel baggageInformation;
    public TripDetails tripDetails;
    public ArrayList<TripMilesBreakdownParcelable> milesBreakdown;
    /**
     * Collects every Rx subscription started here, so onStopLifecycleEvent can cancel them all
     * with one clear call.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passenger lists keyed by flightNo, filled in setTripResponse; a repeated flight number keeps
     * the later flight's list.
     */
    private final HashMap<String, PaxInfo[]> paxInfoByFlight = new HashMap<>();
    /**
     * Holds TripOverviewUtils.isFullyFlown for the upcoming flights. It is passed as the
     * fully-flown argument to the upgrade, modify-trip and chauffeur cards.
     */
    boolean seatSelectionAllowed = false;
    /**
     * Seat card text is prepared by prepareSeatCard off the main thread and shown by
     * updateSeatCard. Both fields keep their empty defaults if prepareSeatCard returns before
     * building them.
     */
    SpannableString seatCardSubtitle = new SpannableString("");
    String seatCardTitle = "";
    private final PaidSeatsAction repositoryLoader;
    public final TridionManager tridionManager;
    public final TridionTripsUtils tridionUtils;
    BaggageAllowanceUtility baggageFormatter;
    public final TripOverviewService checkInRepository;
    final SharedPreferences preferences;
    final GetMilesBreakdownUseCase skywardMilesContract;
    public final IGTMUtilities gtmUtilities;
    public final TripOverviewView view;
    public final TripOverviewNavigator navigator;
    public CheckInHelper checkInHelper;
    final EditSeatHelper editSeatHelper;
    public ConnectivityUtil sessionManager;
    public final HybridUrlRepository pageTracker;
    public final BoxeverHelper boxever;
    private final GaUrlBuilder urlBuilder;
    /**
     * Results are delivered on observeScheduler, the constructor's first Scheduler argument.
     * subscribeScheduler, the second argument, runs the work.
     */
    public final Scheduler observeScheduler;
    public final Scheduler subscribeScheduler;
    private final GetKeyAction tripRepository;
    /**
     * lastName and pnrReference come from the launch Bundle and stay null without one. They key
     * every trip, check-in, upgrade and responsive-page request made here.
     */
    private String lastName;
    public String pnrReference;
    final TripMilesPresenter tripMilesPresenter;
    /**
     * Kept apart from disposables so onStop can tell whether the miles request was still running
     * when the screen stopped.
     */
    private Disposable skywardMilesDisposable;
    /**
     * Set when onStop interrupted a running miles request; onStart then issues that request again.
     */
    private boolean skywardMilesCancelled;

    /**
     * Registers with the lifecycle before anything else, so the ON_START and ON_STOP handlers
     * receive events from the start. The view gets this controller as its listener, and a
     * CheckInHelper and an EditSeatHelper are built from the same tridionManager. The Bundle
     * values must be read before TripMilesPresenter is created, because the presenter receives the
     * values current at that moment.
     */
    public TripOverviewController(TridionManager tridionManager, CheckInConfig checkInConfig, SharedPreferences sharedPreferences, TripRepository tripRepository, TridionTripsUtils tridionUtils, IGTMUtilities iGTMUtilities, TripOverviewView tripOverviewView, TripOverviewNavigator tripOverviewNavigator, Bundle bundle, RetrievePnrResponse retrievePnrResponse, TripOverviewService tripOverviewService, BaggageAllowanceUtility baggageAllowanceUtility, ConnectivityUtil connectivityUtil, PaidSeatsAction paidSeatsAction, Lifecycle lifecycle, HybridUrlRepository hybridUrlRepository, BoxeverHelper boxeverHelper, GaUrlBuilder gaUrlBuilder, Scheduler scheduler, Scheduler scheduler2, GetKeyAction getKeyAction, GetMilesBreakdownUseCase getMilesBreakdownUseCase, RetrieveBoardingPassUseCase retrieveBoardingPassUseCase, RetrieveCheckInPaxInfoUseCase retrieveCheckInPaxInfoUseCase) {
        lifecycle.addObserver(this);
        this.repositoryLoader = paidSeatsAction;
        this.tridionManager = tridionManager;
        this.tridionUtils = tridionUtils;
        this.baggageFormatter = baggageAllowanceUtility;
        this.checkInRepository = tripOverviewService;
        this.preferences = sharedPreferences;
        this.skywardMilesContract = getMilesBreakdownUseCase;
        this.gtmUtilities = iGTMUtilities;
        this.view = tripOverviewView;
        this.navigator = tripOverviewNavigator;
        // CheckInHelper receives this controller among its arguments; updateCheckIn later replaces
        // it with the instance returned by refresh.
        this.checkInHelper = new CheckInHelper(tridionManager, checkInConfig, this.tridionUtils, this, new CheckInMessages(tridionManager));
        this.view.setListener(this);
        this.editSeatHelper = new EditSeatHelper(tridionManager);
        this.sessionManager = connectivityUtil;
        this.pageTracker = hybridUrlRepository;
        this.boxever = boxeverHelper;
        this.urlBuilder = gaUrlBuilder;
        this.observeScheduler = scheduler;
        this.subscribeScheduler = scheduler2;
        this.tripRepository = getKeyAction;
        // Each controller starts with CheckPAXForOLCI false, so prepareSeatCard's
        // needsSeatSelection depends only on the flights unless the preference is changed
        // afterwards.
        sharedPreferences.edit().putBoolean("CheckPAXForOLCI", false).apply();
        // Without a Bundle, lastName and pnrReference stay null and are passed as null to the
        // presenter and to later requests.
        if (bundle != null) {
            this.lastName = bundle.getString("TRIP_LAST_NAME");
            this.pnrReference = bundle.getString("TRIP_PNR_REF");
        }
        // The presenter receives scheduler2 (subscribeScheduler) before scheduler
        // (observeScheduler), which is the reverse of the constructor's own argument order.
        this.tripMilesPresenter = new TripMilesPresenter(sharedPreferences, tripRepository, iGTMUtilities, this.view, retrievePnrResponse, this.lastName, this.pnrReference, this, connectivityUtil, scheduler2, scheduler, retrieveBoardingPassUseCase, retrieveCheckInPaxInfoUseCase);
    }

    /**
     * Flags the request as issued and not cancelled. It then builds a Single that runs
     * MilesBreakdownCallable and flat-maps its result into an Observable through MilesMapper. Work
     * runs on subscribeScheduler, and results arrive on observeScheduler at MilesResultHandler or
     * MilesErrorHandler. The disposable is stored twice: in disposables so onStop cancels it, and
     * in skywardMilesDisposable so onStop can tell whether it was still running.
     */
    private void requestSkywardMiles(String ffpNumber, String milesInfo) {
        this.skywardMilesRequested = true;
        this.skywardMilesCancelled = false;
        GetMilesBreakdownUseCase useCase = this.skywardMilesContract;
        Single breakdown = Single.fromCallable(new MilesBreakdownCallable(useCase, milesInfo));
        MilesMapper milesMapper = new MilesMapper(useCase, ffpNumber);
        ObjectHelper.requireNonNull(milesMapper, "mapper is null");
        Observable milesObservable = new SingleFlatMapObservable<>(breakdown, milesMapper);
        // Apply the assembly hook if one is installed
        Function hook = RxJavaPlugins.onObservableAssembly;
        Disposable disposable = (hook != null ? (Observable) RxJavaPlugins.apply(hook, milesObservable) : milesObservable).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler)
                .subscribe(new MilesResultHandler(this), new MilesErrorHandler(this));
        this.skywardMilesDisposable = disposable;
        this.disposables.add(disposable);
    }

    /**
     * Decides the chauffeur card in priority order. It is hidden for an ineligible booking with an
     * airline or economy-class reason (compared ignoring case), and shown and enabled when
     * eligible. It is hidden when every upcoming flight is economy; otherwise it is shown disabled
     * with a reason subtitle. Example: eligible false with NOT_ELIGIBLE_AIRLINE hides it. Eligible
     * false with another reason, mixed cabins and fullyFlown true shows it disabled with the
     * FULLY_FLOWN_NOT_SUPPORTED text.
     */
    private void updateChauffeurCard(boolean allEconomyClass, boolean eligible, String reasonCode, boolean fullyFlown) {
        if (!eligible && ("NOT_ELIGIBLE_AIRLINE".equalsIgnoreCase(reasonCode) || "CD_ECONOMY_CLASS_NOT_ALLOWED".equalsIgnoreCase(reasonCode))) {
            this.view.setChauffuerCardVisible(false);
            return;
        }
        if (eligible) {
            this.view.setChauffuerCardEnabled(true);
            this.view.setChauffuerCardVisible(true);
            this.view.setChauffuerSubtitle(this.tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.chauffeur_drive_card_subtitle"));
            return;
        }
        if (allEconomyClass) {
            this.view.setChauffuerCardVisible(false);
            return;
        }
        this.view.setChauffuerCardVisible(true);
        this.view.setChauffuerCardEnabled(false);
        // A fully flown trip overrides whatever reason code the server sent.
        String subtitleReason = fullyFlown ? "FULLY_FLOWN_NOT_SUPPORTED" : reasonCode;
        this.view.setChauffuerSubtitle(TripOverviewUtils.getChauffeurSubtitle(this.tridionManager, subtitleReason, true));
    }

    /**
     * Returns true at the first flight that is dining-eligible and whose departure, parsed in the
     * departure airport's time zone, falls within the dining window. An empty array gives false.
     */
    private static boolean hasDiningFlight(FlightDetail[] flights) {
        for (FlightDetail flightDetail : flights) {
            long departureTime = FlightTimeUtils.parseStartTime(DateFormatUtils.getAirportTimeZone(flightDetail.deptDestination), flightDetail.tripStartDate);
            if (TripOverviewUtils.isDiningEligible(flightDetail) && TripOverviewUtils.isWithinDiningWindow(departureTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every upcoming flight has cabin class F, compared ignoring case. An empty
     * flightDetails also gives true, and flightDetails must already have been set by the
     * background pass.
     */
    private boolean isAllFirstClass() {
        FlightDetail[] flights = this.flightDetails;
        for (FlightDetail flightDetail : flights) {
            if (!"F".equalsIgnoreCase(flightDetail.cabinClass)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs on the AsyncTask's background thread and fills seatCardSubtitle and seatCardTitle for
     * updateSeatCard. It receives the full flight list from tripDetails, not the filtered
     * flightDetails. Returning false means the server's editSeat reason code blocks editing, and
     * updateSeatCard then shows the disabled card instead. The editSeat feature object must be
     * present.
     */
    private boolean prepareSeatCard(FlightDetail[] flights) {
        boolean checkPax = this.preferences.getBoolean("CheckPAXForOLCI", false);
        FlightDetail[] seatFlights = TripOverviewUtils.getSeatEligibleFlights(flights, checkPax);
        if (EditSeatHelper.isBlocked(this.tripDetails.getAuxillaryFeature().editSeat.reasonCode)) {
            return false;
        }
        boolean needsSeatSelection;
        // Seat selection counts as needed only when the CheckPAXForOLCI flag is false and
        // TripOverviewUtils.needsSeatSelection reports it for the eligible flights.
        if (!checkPax && TripOverviewUtils.needsSeatSelection(seatFlights)) {
            needsSeatSelection = true;
        } else {
            needsSeatSelection = false;
        }
        FlightDetail[] cardFlights = TripOverviewUtils.getSeatCardFlights(seatFlights);
        // Exactly one card flight gets a styled subtitle built from its own passenger list. Zero
        // or several flights take the multi-flight text, wrapped as a SpannableString so both
        // branches fill the same field.
        if (cardFlights.length == 1) {
            this.seatCardSubtitle = TripOverviewUtils.buildSeatSubtitle(this.view.getContext(), this.tridionManager, cardFlights[0].tripFlightPaxList, needsSeatSelection);
        } else {
            this.seatCardSubtitle = SpannableString.valueOf(TripOverviewUtils.buildMultiFlightSeatSubtitle(this.tridionManager, cardFlights, needsSeatSelection));
        }
        // The title key is chosen from the same card flights and flag, then resolved to text
        // through tridionManager.
        this.seatCardTitle = this.tridionManager.getString(TripOverviewUtils.getSeatCardTitleKey(cardFlights, needsSeatSelection));
        return true;
    }

    /**
     * Same scan as hasDiningFlight, but with the wine-list eligibility check and time window.
     */
    private static boolean hasWineListFlight(FlightDetail[] flights) {
        for (FlightDetail flightDetail : flights) {
            long departureTime = FlightTimeUtils.parseStartTime(DateFormatUtils.getAirportTimeZone(flightDetail.deptDestination), flightDetail.tripStartDate);
            if (TripOverviewUtils.isWineListEligible(flightDetail) && TripOverviewUtils.isWithinWineListWindow(departureTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enables the card when changeFlight is eligible. Otherwise it disables the card and picks a
     * subtitle from the reason code, with fullyFlown replacing that code. If the looked-up message
     * comes back equal to the reason code itself, the generic Unavailable text is shown instead.
     * Example: a code X whose key resolves to the text X shows Unavailable, while a key that
     * resolves to a sentence shows that sentence.
     */
    private void updateModifyTripCard(String reasonCode, boolean fullyFlown) {
        if (this.tripDetails.getAuxillaryFeature().changeFlight.eligible) {
            this.view.setModifyTripEnabled(true);
            this.view.setModifyTripSubtitle(this.tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.modify_trip_card_subtitle"));
            return;
        }
        this.view.setModifyTripEnabled(false);
        if (fullyFlown) {
            reasonCode = "FULLY_FLOWN_NOT_SUPPORTED";
        }
        String reasonMessage = this.tridionManager.getString(TripOverviewUtils.getModifyTripReasonKey(reasonCode));
        String subtitle = reasonMessage.equals(reasonCode) ? this.tridionManager.getString("mytripsRewrite.tripDetails.modifyFlight.Unavailable") : reasonMessage;
        this.view.setModifyTripSubtitle(subtitle);
    }

    /**
     * Returns a copy without the flights whose aircraft type TripOverviewUtils excludes; null
     * entries and entries without an aircraft type are kept. The loop walks the original array
     * while removing from the shrinking copy, so each match removes one element.
     */
    private static FlightDetail[] removeExcludedFlights(FlightDetail[] flights) {
        FlightDetail[] remaining = flights;
        for (FlightDetail flightDetail : flights) {
            if (flightDetail != null && flightDetail.aircraftType != null && TripOverviewUtils.isExcludedAircraftType(flightDetail.aircraftType)) {
                remaining = ArrayUtils.removeElement(remaining, flightDetail);
            }
        }
        return remaining;
    }

    /**
     * Subtitle and shared-allowance flag go to the view together. enabled is false when no baggage
     * information came with the booking.
     */
    private void updateBaggageCard(String subtitle, boolean enabled, boolean allPassengersSameAllowance) {
        this.view.setBaggageAllowanceTripSubTitle(subtitle, allPassengersSameAllowance);
        this.view.setBaggageAllowanceEnabled(enabled);
    }

    /**
     * Runs on the background thread after specialBookingType has been set. Miles are shown only
     * when the trip is not excluded, is not a hold booking, has an eligible e-ticket view, is not
     * a redemption booking, and has at least one upcoming flight. The method then picks the
     * passenger whose ffpNo contains the user id, falling back to the first passenger. It stores
     * that passenger's number and miles info for requestSkywardMiles.
     */
    private boolean prepareSkywardMiles(RetrievePnrResponse retrievePnrResponse, boolean hasFlights) {
        // The ternary yields false as soon as any of the first three checks fails, so the
        // redemption check runs only for otherwise eligible bookings. isRedemptionBooking counts
        // only when it equals "true", ignoring case.
        if ((!TripOverviewUtils.isSkywardMilesExcluded(retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails) && !this.specialBookingType
                && retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getAuxillaryFeature().viewEticket.eligible
                ? !"true".equalsIgnoreCase(retrievePnrResponse.getResponse().getMyTripsDomainObject().isRedemptionBooking)
                : false) && hasFlights) {
            // Totals are created fresh on each eligible pass; updateSkywardMiles later adds their
            // bonus fields to the per-flight sums.
            this.skywardMilesTotals = new SkywardMilesTotals();
            Passenger passenger = null;
            String userId = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getUserId();
            int length;
            if ((length = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers().length) > 0) {
                for (int i = 0; i < length; i++) {
                    // Matching is by substring, so ffpNo AB123 matches user id 123. Null or blank
                    // numbers are skipped, and the first match wins.
                    if (retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers()[i].ffpNo != null
                            && retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers()[i].ffpNo.trim().length() > 0
                            && retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers()[i].ffpNo.contains(userId)) {
                        passenger = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers()[i];
                        break;
                    }
                }
                // No passenger matched the user id, so the first passenger is used.
                if (passenger == null) {
                    passenger = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers()[0];
                }
            }
            // A missing ffpNo becomes an empty string, so the miles request always receives a
            // non-null number.
            this.ffpNumber = passenger.ffpNo != null ? passenger.ffpNo : "";
            this.passengerMilesInfo = SkywardMilesTotals.fromPassenger(passenger);
            return true;
        }
        return false;
    }

    /**
     * Null, or any count other than one, gives false.
     */
    private static boolean isSingleFlight(FlightDetail[] flights) {
        return flights != null && flights.length == 1;
    }

    /**
     * Always shows the seat card. When editing is allowed, it enables the card and shows the
     * prepared subtitle and title. Otherwise it disables the card and builds a subtitle from the
     * editSeat reason message and the first flight's otherCarrierPNR, taken from the full flight
     * list.
     */
    private void updateSeatCard(boolean editSeatAllowed) {
        this.view.setSelectSeatVisible(true);
        if (editSeatAllowed) {
            this.view.setSelectSeatEnabled(true);
            if (this.seatCardSubtitle != null) {
                this.view.setSeatCardSpannableSubtitle(this.seatCardSubtitle);
                // When the subtitle is one of two status texts (incomplete, compared ignoring
                // case, or default unavailable, compared exactly), the subtitle TextView is
                // restyled with a fixed color, full alpha and a fixed text appearance.
                if (this.seatCardSubtitle.toString().equalsIgnoreCase(this.tridionManager.getString("mytripsRewrite.tripDetails.overview.action_incomplete"))
                        || this.seatCardSubtitle.toString().equals(this.tridionManager.getString("mytripsRewrite.tripDetails.overview.seat.default_unavailable"))) {
                    View overviewView = this.view;
                    TextView textView = (TextView) this.view.getSeatCard().findViewById(R.id.tripOverview_action_desc_sub);
                    overviewView.getResources();
                    textView.setTextColor(-1724697805);
                    textView.setAlpha(1.0f);
                    TextStyler.setTextAppearance(textView, 2131821177);
                }
            }
            // The title is set only in the enabled branch; the disabled branch leaves whatever
            // title the view already had.
            if (this.seatCardTitle != null) {
                this.view.setSeatCardTitle(this.seatCardTitle);
                return;
            }
        } else {
            this.view.setSelectSeatEnabled(false);
            String reasonMessage = this.editSeatHelper.getReasonMessage(this.tripDetails.getAuxillaryFeature().editSeat.reasonCode, true);
            String subtitle = EditSeatHelper.buildSubtitle(reasonMessage, this.tridionManager.getString(reasonMessage), this.tripDetails.getTripsFlightDetails()[0].otherCarrierPNR);
            this.view.setSeatCardSubtitle(subtitle);
        }
    }

    /**
     * Hides the upgrade card when the reason code marks it hidden or not applicable, or when
     * allFirstClass is true. Otherwise the card stays and moves within the first action row: to
     * index 2 with a default subtitle when skywardUpgrade is eligible, or to index 3 with a reason
     * subtitle when it is not. The caller passes isAllFirstClass as allFirstClass and the
     * fully-flown flag as fullyFlown.
     */
    private void updateUpgradeCard(boolean allFirstClass, String reasonCode, boolean fullyFlown) {
        if (!TripOverviewUtils.isUpgradeHidden(reasonCode) && !TripOverviewUtils.isUpgradeNotApplicable(reasonCode) && !allFirstClass) {
            if (this.tripDetails.getAuxillaryFeature().skywardUpgrade.eligible) {
                this.view.setFlightUpgradeEnabled(true);
                this.view.setFlightUpgradeSubtitle(this.tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.upgrade_flight_card_subtitle"));
                View overviewView = this.view;
                LinearLayout upgradeCard = this.view.getUpgradeCard();
                if (upgradeCard != null) {
                    // Move the upgrade card to its position in the first action row
                    ViewGroup actionRow = (LinearLayout) overviewView.findViewById(R.id.tripOverview_actionView_row1);
                    // A View can have only one parent, so it is detached before being re-added.
                    // The target index counts the row's remaining children and must not exceed
                    // their number.
                    actionRow.removeView(upgradeCard);
                    actionRow.addView(upgradeCard, 2);
                }
                return;
            }
            this.view.setFlightUpgradeEnabled(false);
            View overviewView = this.view;
            LinearLayout upgradeCard = this.view.getUpgradeCard();
            if (upgradeCard != null) {
                ViewGroup actionRow = (LinearLayout) overviewView.findViewById(R.id.tripOverview_actionView_row1);
                actionRow.removeView(upgradeCard);
                actionRow.addView(upgradeCard, 3);
            }
            // Fully flown replaces the server reason, as it does on the chauffeur and modify-trip
            // cards.
            String subtitleReason = fullyFlown ? "FULLY_FLOWN_NOT_SUPPORTED" : reasonCode;
            this.view.setFlightUpgradeSubtitle(TripOverviewUtils.getUpgradeSubtitle(this.tridionManager, subtitleReason));
            return;
        }
        this.view.setUpgradeVisibility(false);
    }

    /**
     * True when every upcoming flight has cabin class Y, compared ignoring case. An empty
     * flightDetails also gives true.
     */
    private boolean isAllEconomyClass() {
        FlightDetail[] flights = this.flightDetails;
        for (FlightDetail flightDetail : flights) {
            if (!"Y".equalsIgnoreCase(flightDetail.cabinClass)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if any upcoming flight passes TripOverviewUtils.isIceEligible; an empty array gives
     * false.
     */
    private static boolean hasIceFlight(FlightDetail[] flights) {
        for (FlightDetail flightDetail : flights) {
            if (TripOverviewUtils.isIceEligible(flightDetail)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Layout for a hold booking. It posts a TripOverviewView$4 runnable built with true on
     * overviewMessageBg after 500 ms, then sets the unpaid message and disables the seat card with
     * an unavailable subtitle. updateSeatCard is not called on this path, so the prepared seat
     * text is not shown.
     */
    private void showUnpaidBooking() {
        TripOverviewView overviewView = this.view;
        overviewView.overviewMessageBg.postDelayed(new TripOverviewView$4(overviewView, true), 500L);
        // Without holdBookingPayment, the unpaid-ticket control keeps whatever visibility it
        // already had.
        if (null != this.tripDetails.getAuxillaryFeature().holdBookingPayment) {
            this.view.setUnpaidTicketVisible(this.tripDetails.getAuxillaryFeature().holdBookingPayment.eligible);
        }
        this.view.setOverviewMessage(this.tridionManager.getString("mytripsRewrite.tripDetails.overview.unpaid_ticket_message"));
        this.view.setSeatCardSubtitle(this.tridionManager.getString("mytripsRewrite.tripDetails.overview.cards.unavailable_by_unpaid"));
        this.view.setSelectSeatEnabled(false);
    }

    /**
     * Records origin even when the response is rejected, but does nothing else unless the
     * response, its domain object, tripDetails and the flight array are all non-null. It then
     * stores the parts and launches an AsyncTask that computes card flags in the background and
     * applies them on the main thread. The miles presenter is refreshed right away, without
     * waiting for that task.
     */
    public final void setTripResponse(RetrievePnrResponse retrievePnrResponse, String str) {
        final String str2 = str;
        this.origin = str2;
        if (retrievePnrResponse != null) {
            if (retrievePnrResponse.getResponse() != null && retrievePnrResponse.getResponse().getMyTripsDomainObject() != null && retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails != null) {
                if (retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails() != null) {
                    this.tripResponse = retrievePnrResponse;
                    for (FlightDetail flightDetail : retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails()) {
                        this.paxInfoByFlight.put(flightDetail.flightNo, flightDetail.tripFlightPaxList);
                    }
                    this.tripDetails = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails;
                    this.baggageInformation = retrievePnrResponse.getResponse().getMyTripsDomainObject().baggageInformation;
                    // The baggage text key defaults to the generic unavailable key. When no
                    // baggage information came but a reason code did, onPostExecute uses the
                    // reason code itself as the lookup key.
                    String str3 = "mytripsRewrite.baggageDetails.total_allowance_unavailable";
                    if (this.baggageInformation == null && StringUtils.isNotEmpty(retrievePnrResponse.getResponse().getMyTripsDomainObject().baggageReasonCode)) {
                        str3 = retrievePnrResponse.getResponse().getMyTripsDomainObject().baggageReasonCode;
                    }
                    final String str4 = str3;
                    // The task's fields carry results from doInBackground to onPostExecute. Each
                    // load creates a new task, so flags from an earlier load do not carry into
                    // this one. Controller fields are written from the background thread as well.
                    new AsyncTask<Void, Void, Void>() {
                        // Holds isAllFirstClass and is passed to updateUpgradeCard as
                        // allFirstClass.
                        boolean checkWineCardVisibility = false;
                        // Result of prepareSeatCard; false makes updateSeatCard show the disabled
                        // card with a reason.
                        boolean editSeatAllowed = false;
                        boolean inflightDiningAllowed = false;
                        boolean winePrepayEnabled = false;
                        boolean wineCardVisible = false;
                        // Holds isAllEconomyClass and is passed to updateChauffeurCard as
                        // allEconomyClass.
                        boolean singleClass = false;
                        boolean skywardMilesVisible = false;

                        // Order matters here. flightDetails must be filtered before the dining,
                        // wine, ice, miles and cabin checks read it, and specialBookingType must
                        // be set before prepareSkywardMiles reads it. Flights are first stripped
                        // of excluded aircraft and then reduced to upcoming ones; only
                        // prepareSeatCard gets the unfiltered list.
                        @Override
                        protected final Void doInBackground(Void... voidArr) {
                            FlightDetail[] remainingFlights = removeExcludedFlights(TripOverviewController.this.tripDetails.getTripsFlightDetails());
                            TripOverviewController.this.flightDetails = TripOverviewUtils.filterUpcomingFlights(remainingFlights);
                            TripOverviewController.this.seatSelectionAllowed = TripOverviewUtils.isFullyFlown(TripOverviewController.this.flightDetails);
                            TripOverviewController.this.specialBookingType = TripOverviewUtils.isHoldBooking(TripOverviewController.this.tripDetails.getBookingType());
                            this.inflightDiningAllowed = hasDiningFlight(TripOverviewController.this.flightDetails);
                            this.wineCardVisible = hasWineListFlight(TripOverviewController.this.flightDetails);
                            this.winePrepayEnabled = hasIceFlight(TripOverviewController.this.flightDetails);
                            // Miles need at least one upcoming flight, so an all-past trip gives
                            // false here.
                            this.skywardMilesVisible = prepareSkywardMiles(TripOverviewController.this.tripResponse, TripOverviewController.this.flightDetails.length > 0);
                            this.singleClass = isAllEconomyClass();
                            this.editSeatAllowed = prepareSeatCard(TripOverviewController.this.tripDetails.getTripsFlightDetails());
                            this.checkWineCardVisibility = isAllFirstClass();
                            return null;
                        }

                        // Runs on the main thread and applies every computed flag to the view:
                        // check-in, passenger status, miles, dining, wine and ice, the message and
                        // seat card, upgrade, modify trip, baggage and chauffeur. It then reveals
                        // the info title and card container. It reads tripResponse and tripDetails
                        // from the controller, so if setTripResponse runs again before this point,
                        // the newer values are what it applies.
                        @Override
                        protected final void onPostExecute(Void voidR) {
                            super.onPostExecute(voidR);
                            TripOverviewController.this.updateCheckIn(TripOverviewController.this.tripResponse);
                            RetrievePnrResponse retrievePnrResponse = TripOverviewController.this.tripResponse;
                            // Passenger-details status counts, on the first flight only, the
                            // passengers whose apiStatus is COM ignoring case. Example: three
                            // passengers with two COM give (2, 3). No flights or an empty list
                            // gives (0, 0).
                            if (retrievePnrResponse != null && retrievePnrResponse.getResponse() != null
                                    && retrievePnrResponse.getResponse().getMyTripsDomainObject() != null
                                    && ArrayUtils.isNotEmpty(retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails())
                                    && ArrayUtils.isNotEmpty(retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails()[0].tripFlightPaxList)) {
                                PaxInfo[] tripFlightPaxList = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails()[0].tripFlightPaxList;
                                int i = 0;
                                for (PaxInfo paxInfo : tripFlightPaxList) {
                                    if (paxInfo.apiStatus.equalsIgnoreCase("COM")) {
                                        i++;
                                    }
                                }
                                TripOverviewController.this.view.setPassengerDetailsStatus(i, tripFlightPaxList.length);
                            } else {
                                TripOverviewController.this.view.setPassengerDetailsStatus(0, 0);
                            }
                            // Miles are requested once, and again on start only if a stop cancelled
                            // the running request. After requestSkywardMiles has set the flag, later
                            // loads only update visibility.
                            if (!TripOverviewController.this.skywardMilesRequested && this.skywardMilesVisible) {
                                TripOverviewController.this.view.setSkywardMilesVisible(this.skywardMilesVisible);
                                requestSkywardMiles(TripOverviewController.this.ffpNumber, TripOverviewController.this.passengerMilesInfo);
                            } else {
                                TripOverviewController.this.view.setSkywardMilesVisible(this.skywardMilesVisible);
                            }
                            TripOverviewController.this.view.setInflightDiningEnable(this.inflightDiningAllowed);
                            TripOverviewController.this.view.setWineCardVisible(this.wineCardVisible);
                            TripOverviewController.this.view.setIceCardEnable(this.winePrepayEnabled);
                            TripOverviewView overviewView = TripOverviewController.this.view;
                            // Visibility 0 is View.VISIBLE; the title is made visible before its
                            // appear animation runs.
                            overviewView.actionCardTitle.setVisibility(0);
                            TripOverviewView.animateCardVisibility(overviewView.actionCardTitle, true);
                            // There are three message layouts. A hold booking goes to
                            // showUnpaidBooking. An ineligible e-ticket shows the unconfirmed
                            // message and posts the runnable with true. Anything else posts it
                            // with false and sets no message text. Only the last two update the
                            // seat card.
                            if (TripOverviewController.this.specialBookingType) {
                                showUnpaidBooking();
                            } else if (TripOverviewController.this.tripDetails.getAuxillaryFeature() != null && null != TripOverviewController.this.tripDetails.getAuxillaryFeature().viewEticket
                                    && !TripOverviewController.this.tripDetails.getAuxillaryFeature().viewEticket.eligible) {
                                TripOverviewView messageView = TripOverviewController.this.view;
                                messageView.overviewMessageBg.postDelayed(new TripOverviewView$4(messageView, true), 500L);
                                TripOverviewController.this.view.setOverviewMessage(TripOverviewController.this.tridionManager.getString("mytripsRewrite.tripDetails.overview.unconfirmed_ticket_message"));
                                updateSeatCard(this.editSeatAllowed);
                            } else {
                                TripOverviewView messageView = TripOverviewController.this.view;
                                messageView.overviewMessageBg.postDelayed(new TripOverviewView$4(messageView, false), 500L);
                                updateSeatCard(this.editSeatAllowed);
                            }
                            // Upgrade and modify-trip cards are updated only when their feature
                            // objects exist; otherwise the view keeps its current state for them.
                            if (null != TripOverviewController.this.tripDetails.getAuxillaryFeature() && null != TripOverviewController.this.tripDetails.getAuxillaryFeature().skywardUpgrade) {
                                updateUpgradeCard(this.checkWineCardVisibility, TripOverviewController.this.tripDetails.getAuxillaryFeature().skywardUpgrade.reasonCode,
                                        TripOverviewController.this.seatSelectionAllowed);
                            }
                            if (null != TripOverviewController.this.tripDetails.getAuxillaryFeature() && null != TripOverviewController.this.tripDetails.getAuxillaryFeature().changeFlight) {
                                updateModifyTripCard(TripOverviewController.this.tripDetails.getAuxillaryFeature().changeFlight.reasonCode,
                                        TripOverviewController.this.seatSelectionAllowed);
                            }
                            // str4 is a lookup key: either the generic unavailable key or the
                            // server's baggage reason code.
                            TripOverviewController.this.baggageSummaryText = TripOverviewController.this.tridionManager.getString(str4);
                            boolean allPassengersSameAllowance = false;
                            boolean hasBaggageInformation;
                            // The baggage card is enabled only when baggage information exists.
                            // Its text then becomes the formatted metric summary if one is
                            // present; otherwise the looked-up text stays.
                            if (TripOverviewController.this.baggageInformation != null) {
                                hasBaggageInformation = true;
                            } else {
                                hasBaggageInformation = false;
                            }
                            if (hasBaggageInformation) {
                                if (TripOverviewController.this.baggageInformation.baggageSummary != null) {
                                    TripOverviewController.this.baggageSummaryText = TripOverviewController.this.baggageFormatter.formatAllowance(TripOverviewController.this.baggageInformation.baggageSummary.metric, false);
                                }
                                allPassengersSameAllowance = TripOverviewController.this.baggageInformation.allPassengerSameAllowance;
                            }
                            updateBaggageCard(TripOverviewController.this.baggageSummaryText, hasBaggageInformation, allPassengersSameAllowance);
                            // Staff bookings, matched ignoring case, never show the chauffeur
                            // card. A missing chaufferDrive object leaves the card untouched.
                            if (TripOverviewController.this.tripDetails.getBookingType() != null && "staff".equalsIgnoreCase(TripOverviewController.this.tripDetails.getBookingType())) {
                                TripOverviewController.this.view.setChauffuerCardVisible(false);
                            } else if (null != TripOverviewController.this.tripDetails.getAuxillaryFeature()
                                    && null != TripOverviewController.this.tripDetails.getAuxillaryFeature().chaufferDrive) {
                                boolean eligible = TripOverviewController.this.tripDetails.getAuxillaryFeature().chaufferDrive.eligible;
                                // Any flight carrying a chauffer entry makes the card eligible
                                // even when the feature flag says otherwise. Example: flag false
                                // and a second flight with one entry give eligible true, so the
                                // card is shown enabled. The scan uses the full flight list.
                                if (!eligible && TripOverviewController.this.tripDetails != null
                                        && TripOverviewController.this.tripDetails.getTripsFlightDetails() != null) {
                                    for (FlightDetail flightDetail : TripOverviewController.this.tripDetails.getTripsFlightDetails()) {
                                        if (flightDetail.chauffers != null && flightDetail.chauffers.length > 0) {
                                            eligible = true;
                                            break;
                                        }
                                    }
                                }
                                updateChauffeurCard(this.singleClass, eligible,
                                        TripOverviewController.this.tripDetails.getAuxillaryFeature().chaufferDrive.reasonCode, TripOverviewController.this.seatSelectionAllowed);
                            }
                            // Computed last, so a card tap before this point treats the trip as
                            // multi-flight.
                            TripOverviewController.this.singleFlight = isSingleFlight(TripOverviewController.this.flightDetails);
                            TripOverviewView cardsView = TripOverviewController.this.view;
                            cardsView.infoCardTitle.setVisibility(0);
                            TripOverviewView.animateCardVisibility(cardsView.infoCardTitle, true);
                            cardsView.cardContainer.setVisibility(0);
                            TripOverviewView.animateCardVisibility(cardsView.cardContainer, true);
                        }
                    }.execute(new Void[0]);
                    // Runs right after execute, before the task completes. The presenter is
                    // deactivated, given the tripResponse just stored above, and refreshed.
                    TripOverviewController tripOverviewController = this;
                    RetrievePnrResponse retrievePnrResponse2 = tripOverviewController.tripResponse;
                    if (tripOverviewController.tripMilesPresenter != null) {
                        tripOverviewController.tripMilesPresenter.active = false;
                        TripMilesPresenter tripMilesPresenter = tripOverviewController.tripMilesPresenter;
                        if (retrievePnrResponse2 != null) {
                            tripMilesPresenter.tripResponse = retrievePnrResponse2;
                        }
                        tripOverviewController.tripMilesPresenter.refresh();
                    }
                }
            }
        }
    }

    /**
     * Sums per-flight tier and miles values from the breakdown, adds the bonus fields of
     * skywardMilesTotals, and shows both totals with English digit grouping. Example: flights with
     * tier 500 and 700 plus a tier bonus of 100 show 1,300. skywardMilesTotals must already have
     * been created by prepareSkywardMiles. An empty list shows only the bonuses.
     */
    public final void updateSkywardMiles(ArrayList<TripMilesBreakdownParcelable> arrayList) {
        int tierMiles = 0;
        int skywardsMiles = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            tierMiles += arrayList.get(i).getTierMiles();
            skywardsMiles += arrayList.get(i).getSkywardsMiles();
        }
        int totalTierMiles = tierMiles + this.skywardMilesTotals.tierMilesBonus;
        int totalSkywardsMiles = this.skywardMilesTotals.skywardsBonus + skywardsMiles + this.skywardMilesTotals.skywardsExtra + this.skywardMilesTotals.skywardsOther;
        this.view.setSkywardCardSubtitle(NumberFormat.getInstance(Locale.ENGLISH).format(totalTierMiles),
                NumberFormat.getInstance(Locale.ENGLISH).format(totalSkywardsMiles));
    }

    /**
     * Pairs a check-in response with a null boarding pass, the same shape
     * pairCheckInWithBoardingPass produces when both are available.
     */
    public static final Pair wrapCheckInResponse(RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse) throws Exception {
        return new Pair<>(retrieveCheckInPaxInfoResponse, null);
    }

    /**
     * Marks the miles request for a retry only if it was still in flight, then clears all
     * subscriptions. clear, unlike dispose, leaves the container usable, so requests started after
     * ON_START are still tracked.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopLifecycleEvent() {
        if (this.skywardMilesDisposable != null && !this.skywardMilesDisposable.isDisposed()) {
            this.skywardMilesRequested = false;
            this.skywardMilesCancelled = true;
        }
        this.disposables.clear();
    }

    /**
     * Re-issues only an interrupted miles request, and requestSkywardMiles resets the cancelled
     * flag. A request that finished before the stop is not repeated.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartLifecycleEvent() {
        if (this.skywardMilesCancelled) {
            requestSkywardMiles(this.ffpNumber, this.passengerMilesInfo);
        }
    }

    /**
     * Pairs a check-in response with its boarding pass, as first and second respectively.
     */
    public static final Pair pairCheckInWithBoardingPass(RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse, BoardingPassResponse boardingPassResponse) throws Exception {
        return new Pair<>(retrieveCheckInPaxInfoResponse, boardingPassResponse);
    }

    /**
     * Walks from the response through the domain object and paxResponse to rec. Any null link
     * throws NullPointerException, which is logged and turned into a null result.
     */
    public static PaxResponse.Rec extractRec(RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse) {
        try {
            return retrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse.rec;
        } catch (NullPointerException e) {
            Logger2.error(e, "Unable to extract because of an exception.");
            return null;
        }
    }

    /**
     * Returns the ref of the first passenger whose cki is exactly Y. It returns null when the list
     * is missing or none matches, and also when any step, including a null cki, throws
     * NullPointerException.
     */
    public static String extractCheckedInPaxRef(RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse) {
        try {
            PaxResponse.Rec.Pax[] paxList = retrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse.rec.pax;
            if (paxList == null) {
                return null;
            }
            for (PaxResponse.Rec.Pax pax : paxList) {
                if (pax.cki.equals("Y")) {
                    return pax.ref;
                }
            }
            return null;
        } catch (NullPointerException e) {
            Logger2.error(e, "Unable to convert to an array because of an exception.");
            return null;
        }
    }

    /**
     * Shows loading, then combines two requests: the trip, and the check-in passenger info, which
     * CheckInPairMapper first maps to a Pair. zip joins them into a Triple of (trip, pair.first,
     * pair.second) and fails if either request fails. CheckInSuccess or CheckInError receives the
     * outcome on observeScheduler. The analytics tracker must already be set, or the method throws
     * NullPointerException after the request has started.
     */
    @Override
    public final void onCheckInClicked() {
        this.navigator.showLoading();
        Single tripSingle = this.checkInRepository.retrieveTrip(this.pnrReference, this.lastName);
        // Only the flights that TripOverviewUtils.getCheckInFlights selects from the stored trip
        // are sent with the passenger-info request.
        Single paxInfoSingle = this.checkInRepository.retrieveCheckInPaxInfo(this.lastName, this.pnrReference, TripOverviewUtils.getCheckInFlights(this.tripResponse));
        CheckInPairMapper checkInPairMapper = new CheckInPairMapper(this);
        ObjectHelper.requireNonNull(checkInPairMapper, "mapper is null");
        SingleMap pairSingle = new SingleMap<>(paxInfoSingle, checkInPairMapper);
        // Each hand-built Single passes through the onSingleAssembly hook, the same step Rx's own
        // operators perform; with no hook installed, the Single is used as is.
        Function hook = RxJavaPlugins.onSingleAssembly;
        Single zipped = Single.zip(tripSingle, hook != null ? (Single) RxJavaPlugins.apply(hook, pairSingle) : pairSingle, (response, pair) -> {
            Object first = ((Pair) pair).first;
            Object second = ((Pair) pair).second;
            return new Triple<>(response, first, second);
        });
        Scheduler scheduler = this.subscribeScheduler;
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(zipped, scheduler);
        Function hook1 = RxJavaPlugins.onSingleAssembly;
        Single subscribed = hook1 != null ? (Single) RxJavaPlugins.apply(hook1, subscribeOn) : subscribeOn;
        Scheduler scheduler2 = this.observeScheduler;
        ObjectHelper.requireNonNull(scheduler2, "scheduler is null");
        Single observeOn = new SingleObserveOn<>(subscribed, scheduler2);
        Function hook2 = RxJavaPlugins.onSingleAssembly;
        Disposable disposable = (hook2 != null ? (Single) RxJavaPlugins.apply(hook2, observeOn) : observeOn).subscribe(new CheckInSuccess(this), new CheckInError(this));
        this.disposables.add(disposable);
        // AnalyticsWrapper is created lazily as a shared instance. Its tracker is not set here, so
        // a missing tracker ends in the NullPointerException below.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.tracker != null) {
            analyticsWrapper.tracker.tagTappedOnCheckinMYB();
            return;
        }
        throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
    }

    /**
     * Opens the breakdown with milesBreakdown as it currently stands, then tags analytics under
     * the same tracker rule as the other taps.
     */
    @Override
    public final void onSkywardMilesClicked() {
        this.navigator.openSkywardMilesBreakdown(this.milesBreakdown);
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.tracker != null) {
            analyticsWrapper.tracker.tagTappedOnSkywardMilesMYB();
            return;
        }
        throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
    }

    /**
     * Ignored until a trip with at least one upcoming flight has loaded. The card name must match
     * an OverviewCardType constant, or valueOf throws IllegalArgumentException. A tap on the card
     * already held in selectedAction is dropped. The choose-seat, entertainment and single-flight
     * wine paths clear selectedAction; the other paths leave it set.
     */
    @Override
    public final void onInflightCardClicked(String str) {
        if (this.tripResponse != null && this.flightDetails != null && this.flightDetails.length > 0) {
            if (this.selectedAction != null && this.selectedAction.equalsIgnoreCase(str)) {
                return;
            }
            this.selectedAction = str;
            // values()[valueOf(name).ordinal()] resolves to the same constant as valueOf(name).
            switch (TripOverviewCards.OverviewCardType.values()[TripOverviewCards.OverviewCardType.valueOf(this.selectedAction).ordinal()]) {
                case CHOOSE_SEAT:
                    this.navigator.openChooseSeat(this.lastName, this.pnrReference, this.tripResponse);
                    if (AnalyticsWrapper.instance == null) {
                        AnalyticsWrapper.instance = new AnalyticsWrapper();
                    }
                    AnalyticsWrapper analyticsWrapper3 = AnalyticsWrapper.instance;
                    if (analyticsWrapper3.tracker != null) {
                        analyticsWrapper3.tracker.tagTappedOnChooseSeatMYB();
                        // Cleared only after the analytics tag succeeds; a missing tracker throws
                        // first and leaves it set.
                        this.selectedAction = null;
                        return;
                    }
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                case MODIFY_TRIP:
                    if (this.navigator != null) {
                        this.navigator.showLoading();
                    }
                    // Passes the device locale string. Loading is shown first, and the outcome
                    // goes to ModifyTripSuccess or ModifyTripError.
                    this.disposables.add(this.repositoryLoader.execute(Locale.getDefault().toString()).subscribe(new ModifyTripSuccess(this), new ModifyTripError(this)));
                    return;
                case INFLIGHT_DINING:
                    // One upcoming flight opens dining for that flight directly; several open the
                    // flight list with this card's name.
                    if (this.singleFlight) {
                        this.navigator.openInflightDining(this.flightDetails[0]);
                    } else {
                        this.navigator.openFlightCardDetails(this.tripResponse, this.flightDetails, str);
                    }
                    if (AnalyticsWrapper.instance == null) {
                        AnalyticsWrapper.instance = new AnalyticsWrapper();
                    }
                    AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
                    if (analyticsWrapper.tracker != null) {
                        analyticsWrapper.tracker.tagTappedOnDiningMYB();
                        return;
                    }
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                case INFLIGHT_ENTERTAINMENT:
                    this.selectedAction = null;
                    // When isReactNativeIceEnabled is true, that screen takes precedence over both
                    // the single-flight and the list choice.
                    if (this.tridionUtils.isReactNativeIceEnabled()) {
                        this.navigator.openReactNativeIce();
                    } else if (this.singleFlight) {
                        this.navigator.openInflightEntertainment(this.flightDetails[0], this.tripDetails.getLastName(), this.tripDetails.getPassengers());
                    } else {
                        this.navigator.openFlightCardDetails(this.tripResponse, this.flightDetails, str);
                    }
                    if (AnalyticsWrapper.instance == null) {
                        AnalyticsWrapper.instance = new AnalyticsWrapper();
                    }
                    AnalyticsWrapper analyticsWrapper1 = AnalyticsWrapper.instance;
                    if (analyticsWrapper1.tracker != null) {
                        analyticsWrapper1.tracker.tagTappedOnInflightEntertainmentMYB();
                        return;
                    }
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                case WINE_LIST:
                    if (this.singleFlight) {
                        // The cabin name for the wine list comes from the first passenger's
                        // mainClassMap, keyed by the flight's legId as a string and mapped through
                        // getFlightClassEnglish.
                        this.navigator.openWineList(this.flightDetails[0], this.tridionUtils.getFlightClassEnglish(this.tripResponse.getResponse().getMyTripsDomainObject().tripDetails.getPassengers()[0].mainClassMap.get(String.valueOf(this.flightDetails[0].legId))));
                        this.selectedAction = null;
                    } else {
                        this.navigator.openFlightCardDetails(this.tripResponse, this.flightDetails, str);
                    }
                    if (AnalyticsWrapper.instance == null) {
                        AnalyticsWrapper.instance = new AnalyticsWrapper();
                    }
                    AnalyticsWrapper analyticsWrapper2 = AnalyticsWrapper.instance;
                    if (analyticsWrapper2.tracker != null) {
                        analyticsWrapper2.tracker.tagTappedOnWinesMYB();
                        return;
                    }
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                // Any other card type opens the flight list with the card name and tags no
                // analytics.
                default:
                    this.navigator.openFlightCardDetails(this.tripResponse, this.flightDetails, str);
                    return;
            }
        }
    }

    @Override
    public final void onChauffeurClicked() {
        this.navigator.openChauffeurDrive(this.tripResponse);
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.tracker != null) {
            analyticsWrapper.tracker.tagTappedOnChaufferMYB();
            return;
        }
        throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
    }

    /**
     * Without connectivity, it shows the no-connection message and starts nothing. Otherwise it
     * shows loading and runs the key action, and UpgradeStatusSuccess gets the result. Any error
     * is reported, loading is hidden, and the FST08 error text is shown.
     */
    @Override
    public final void onUpgradeClicked() {
        if (!this.sessionManager.isConnected()) {
            this.navigator.showNoConnection();
            return;
        }
        this.navigator.showLoading();
        CompositeDisposable compositeDisposable = this.disposables;
        Single keySingle = this.tripRepository.execute();
        Scheduler scheduler = this.subscribeScheduler;
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(keySingle, scheduler);
        Function hook = RxJavaPlugins.onSingleAssembly;
        Single subscribed = hook != null ? (Single) RxJavaPlugins.apply(hook, subscribeOn) : subscribeOn;
        Scheduler scheduler2 = this.observeScheduler;
        ObjectHelper.requireNonNull(scheduler2, "scheduler is null");
        Single observeOn = new SingleObserveOn<>(subscribed, scheduler2);
        Function hook1 = RxJavaPlugins.onSingleAssembly;
        compositeDisposable.add((hook1 != null ? (Single) RxJavaPlugins.apply(hook1, observeOn) : observeOn).subscribe(new UpgradeStatusSuccess(this), e -> {
            Logger2.report((Throwable) e);
            this.navigator.hideLoading();
            this.navigator.showError(this.tridionManager.getString("FlightStatus.Error.FST08"));
        }));
    }

    /**
     * Same flow as onUpgradeClicked, except the result goes to ModifyStatusSuccess.
     */
    @Override
    public final void onModifyTripClicked() {
        if (!this.sessionManager.isConnected()) {
            this.navigator.showNoConnection();
            return;
        }
        this.navigator.showLoading();
        CompositeDisposable compositeDisposable = this.disposables;
        Single keySingle = this.tripRepository.execute();
        Scheduler scheduler = this.subscribeScheduler;
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(keySingle, scheduler);
        Function hook = RxJavaPlugins.onSingleAssembly;
        Single subscribed = hook != null ? (Single) RxJavaPlugins.apply(hook, subscribeOn) : subscribeOn;
        Scheduler scheduler2 = this.observeScheduler;
        ObjectHelper.requireNonNull(scheduler2, "scheduler is null");
        Single observeOn = new SingleObserveOn<>(subscribed, scheduler2);
        Function hook1 = RxJavaPlugins.onSingleAssembly;
        compositeDisposable.add((hook1 != null ? (Single) RxJavaPlugins.apply(hook1, observeOn) : observeOn).subscribe(new ModifyStatusSuccess(this), e -> {
            Logger2.report((Throwable) e);
            this.navigator.hideLoading();
            this.navigator.showError(this.tridionManager.getString("FlightStatus.Error.FST08"));
        }));
    }

    /**
     * Opens per-passenger mode only when baggage information exists, allowances differ between
     * passengers, and the passenger list is non-empty. The analytics label says known when the
     * summary text, with spaces removed, contains any digit. Example: "2 x 23 kg" gives known,
     * while a message with no digits, or no text at all, gives not known.
     */
    @Override
    public final void onBaggageAllowanceClicked() {
        boolean perPassengerAllowance = this.baggageInformation != null && !this.baggageInformation.allPassengerSameAllowance && CollectionUtils.isNotEmpty(this.baggageInformation.passengers);
        IGTMUtilities iGTMUtilities = this.gtmUtilities;
        String summaryText = this.baggageSummaryText;
        String eventLabel;
        if (StringUtils.isNotEmpty(summaryText)) {
            String replaceAll = summaryText.replaceAll(" ", "");
            if (Pattern.compile("^.*[0-9].*$").matcher(replaceAll).find()) {
                eventLabel = "Baggage Allowance:Baggage allowance information known";
            } else {
                eventLabel = "Baggage Allowance:Baggage allowance information not known";
            }
        } else {
            eventLabel = "Baggage Allowance:Baggage allowance information not known";
        }
        iGTMUtilities.tagEventCardBaggageAllowanceClicked(eventLabel);
        this.navigator.openBaggageAllowance(perPassengerAllowance);
    }

    @Override
    public final void onHotelBookingClicked() {
        this.navigator.openHotelBooking();
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.tracker != null) {
            analyticsWrapper.tracker.tagTappedOnHotelBookingMYB();
            return;
        }
        throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
    }

    @Override
    public final void onPassengerDetailsClicked() {
        this.navigator.openPassengerDetails(this.tripResponse);
    }

    @Override
    public final void onCarBookingClicked() {
        this.navigator.openCarBooking();
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.tracker != null) {
            analyticsWrapper.tracker.tagTappedOnCarBookingMYB();
            return;
        }
        throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
    }

    /**
     * Only hold bookings open manage booking; taps on other bookings are ignored.
     */
    @Override
    public final void onPayTicketClicked() {
        if (this.specialBookingType) {
            this.navigator.openManageBooking(this.tripDetails.getLastName(), this.tripDetails.getPnr());
        }
    }

    /**
     * Called from onPostExecute. On the first call it shows the check-in button disabled. It then
     * refreshes CheckInHelper with the configured OLCI_CHECKIN_TIME and every flight's departure
     * and arrival times, and keeps the returned helper. Enabled and visible states are applied
     * only when no passenger is pending, while title and subtitle are always pushed through the
     * helper's listener.
     */
    public final void updateCheckIn(RetrievePnrResponse retrievePnrResponse) {
        if (!this.checkInVisibilitySet) {
            this.view.setCheckInVisibility(true);
            this.view.setCheckInEnabled(false);
            this.checkInVisibilitySet = true;
        }
        ArrayList<Long> departureTimes = TripOverviewUtils.getDepartureTimes(retrievePnrResponse);
        this.checkInHelper = this.checkInHelper.refresh(retrievePnrResponse, DateFormatUtils.parseNumber(DateFormatUtils.getConfigValue("OLCI_CHECKIN_TIME")), departureTimes, buildArrivalTimes(retrievePnrResponse));
        CheckInHelper helper = this.checkInHelper;
        // A null or empty paxList counts as zero pending, so the states are applied in that case
        // too.
        if ((helper.paxList != null && helper.paxList.length > 0 ? helper.countPending() : 0) == 0) {
            boolean isCheckInEnabled = this.checkInHelper.isCheckInEnabled();
            boolean isCheckInVisible = this.checkInHelper.isCheckInVisible();
            this.view.setCheckInEnabled(isCheckInEnabled);
            this.view.setCheckInVisibility(isCheckInVisible);
        }
        CheckInHelper currentHelper = this.checkInHelper;
        CheckInButtonState buildButtonState = currentHelper.buildButtonState();
        currentHelper.listener.applyCheckInButton(buildButtonState);
    }

    /**
     * z sets enabled and z2 sets visible, in the same order updateCheckIn applies them.
     */
    @Override
    public final void applyCheckInState(boolean z, boolean z2) {
        this.view.setCheckInEnabled(z);
        this.view.setCheckInVisibility(z2);
    }

    /**
     * Copies the button title, subtitle and subtitle color from the computed state into the view.
     */
    @Override
    public final void applyCheckInButton(CheckInButtonState checkInButtonState) {
        this.view.setCheckInButtonTitle(checkInButtonState.title);
        this.view.setCheckInButtonSubtitle(checkInButtonState.subtitle);
        this.view.setCheckInButtonSubtitleTextColor(checkInButtonState.subtitleTextColor);
    }

    /**
     * Produces one end time per flight, parsed in each arrival airport's time zone and kept in
     * flight order, so it lines up with the departure times in updateCheckIn. A null response or
     * no flights gives an empty list.
     */
    public static ArrayList<Long> buildArrivalTimes(RetrievePnrResponse retrievePnrResponse) {
        ArrayList<Long> arrayList = new ArrayList<>();
        if (retrievePnrResponse != null
                && retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails() != null
                && retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails().length > 0) {
            for (FlightDetail flightDetail : retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails()) {
                arrayList.add(FlightTimeUtils.parseEndTime(DateFormatUtils.getAirportTimeZone(flightDetail.arrivalDestination), flightDetail.tripEndDate));
            }
        }
        return arrayList;
    }

    /**
     * Shows loading and reloads the booking with the stored last name and reference; the result
     * goes to TripLoadSuccess or TripLoadError on observeScheduler. The presenter is refreshed at
     * once with the trip already stored, not with the one being loaded. When none is stored, the
     * presenter keeps its own response.
     */
    final void loadTripDetails(MyTripsRepository myTripsRepository) {
        TripOverviewController tripOverviewController = this;
        tripOverviewController.navigator.showLoading();
        Disposable disposable = myTripsRepository.retrievePnr(tripOverviewController.lastName, false, tripOverviewController.pnrReference, 17).subscribeOn(tripOverviewController.subscribeScheduler).observeOn(tripOverviewController.observeScheduler)
                .subscribe(new TripLoadSuccess(tripOverviewController), new TripLoadError(tripOverviewController));
        tripOverviewController.disposables.add(disposable);
        RetrievePnrResponse retrievePnrResponse = tripOverviewController.tripResponse;
        if (tripOverviewController.tripMilesPresenter != null) {
            tripOverviewController.tripMilesPresenter.active = false;
            TripMilesPresenter tripMilesPresenter = tripOverviewController.tripMilesPresenter;
            if (retrievePnrResponse != null) {
                tripMilesPresenter.tripResponse = retrievePnrResponse;
            }
            tripOverviewController.tripMilesPresenter.refresh();
        }
    }

    /**
     * Copies the server's form parameters into a new map, so response.getParams() is left
     * unchanged. It adds lastname and bookref, replacing any entries with those names, and builds
     * the tracked URL from the response URL with a fixed overview page path.
     * onResponsivePageResult reads the pair's first as a Uri and its second as the parameter map.
     */
    public final Pair buildResponsivePageRequest(ResponsivePageFormResponse response, String trackingCategory, String trackingLabel) {
        Map map = new HashMap<>(response.getParams());
        map.put("lastname", this.lastName);
        map.put("bookref", this.pnrReference);
        return Pair.create(this.urlBuilder.build(Uri.parse(response.getUrl()), trackingCategory, "/ MYB / My Trips / Trip Details / Overview", trackingLabel),
                map);
    }

    /**
     * Always hides loading first. A null throwable means success and opens the URL with its
     * parameters; otherwise the generic FST08 error text is shown.
     */
    public final void onResponsivePageResult(Pair pair, Throwable throwable) {
        this.navigator.hideLoading();
        if (throwable == null) {
            Logger2.debug(((Uri) pair.first).toString());
            this.navigator.openWebPage(((Uri) pair.first).toString(), (Map) pair.second);
            return;
        }
        this.navigator.showError(this.tridionManager.getString("FlightStatus.Error.FST08"));
    }

    /**
     * Actions the controller delegates for moving between screens, showing and hiding loading, and
     * reporting errors.
     */
    public interface TripOverviewNavigator {
        void openHotelBooking();

        void openCarBooking();

        void closeScreen();

        /**
         * cabinClass is the English class name produced by getFlightClassEnglish in
         * onInflightCardClicked.
         */
        void openWineList(FlightDetail flightDetail, String cabinClass);

        void openInflightEntertainment(FlightDetail flightDetail, String lastName, Passenger[] passengers);

        void openTripDetails(RetrievePnrResponse response);

        /**
         * action is the tapped card name, so one flight list screen can serve several cards.
         */
        void openFlightCardDetails(RetrievePnrResponse response, FlightDetail[] flightDetails, String action);

        void showError(String message);

        void openWebPage(String url, Map<String, String> params);

        /**
         * True asks for per-passenger allowances, as decided in onBaggageAllowanceClicked.
         */
        void openBaggageAllowance(boolean perPassengerAllowance);

        void hideLoading();

        void openManageBooking(String lastName, String pnr);

        void openReactNativeIce();

        void openChauffeurDrive(RetrievePnrResponse response);

        void openWebView(HashKeyResponse.Response.TripsDomainObject.WebViewParams params, FlightDetail flightDetail, Passenger passenger);

        void openInflightDining(FlightDetail flightDetail);

        void openPassengerDetails(RetrievePnrResponse response);

        void openOverviewCard(RetrievePnrResponse response, TripOverviewCards.OverviewCardType cardType);

        void openStandbyOverviewCard(RetrievePnrResponse response, TripOverviewCards.OverviewCardType cardType, StandbyPassenger[] standbyPassengers);

        void openChooseSeat(String lastName, String pnr, RetrievePnrResponse response);

        void openSkywardMilesBreakdown(ArrayList<TripMilesBreakdownParcelable> milesBreakdown);

        void updateCardVisibility(boolean first, boolean second, boolean third, boolean fourth);

        void showNoConnection();

        void openOverviewCardWithKeys(RetrievePnrResponse response, String[] keys, TripOverviewCards.OverviewCardType cardType);

        void showLoading();
    }
}
