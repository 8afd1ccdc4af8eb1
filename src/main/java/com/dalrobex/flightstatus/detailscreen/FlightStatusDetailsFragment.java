/*
 * Shows the details of one flight's status: departure and arrival airports, dates, times,
 * terminals, a status colour and progress style, an optional message and a track toggle. onCreate
 * injects the dependencies. onViewCreated binds the views and builds a presenter from the injected
 * schedulers and repository plus a tracking store over the cache DAO. It then gives the presenter
 * either a FlightStatus from the activity intent or a payload from the fragment arguments. The
 * presenter calls back through the view contract: showPayload fills only the header,
 * showFlightStatus fills everything, and showProgress, setTracking and the dialog methods handle
 * the rest. The flightStatus field is shared by showFlightStatus, setTracking and
 * openFlightDetail, and onStop unsubscribes the presenter.
 */
package com.dalrobex.flightstatus.detailscreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.storagelayer.database.model.FlightStatus;
import com.dalrobex.storagelayer.database.store.FlightTrackingStore;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import o.AlertDialogHelper;
import o.AnalyticsWrapper;
import o.BaseFragment;
import o.BitmapRounder;
import o.CacheDao;
import o.ColorResolver2;
import o.DateFormatUtils;
import o.DateFormatter2;
import o.DateParser;
import o.DialogOkClickListener;
import o.FlightIntentFactory;
import o.FlightStatusDetailsContract;
import o.FlightStatusDetailsPresenter;
import o.FlightStatusPayload;
import o.FlightStatusRepository;
import o.FlightStatusType;
import o.LocaleUtils;
import o.Logger2;
import o.ReceiveUpdatesClickListener;
import o.Scheduler;
import o.SessionHandler;
import o.TextFormatter;
import o.TrackClickListener;
import o.TridionManager;
import o.TypefaceHelper;
import o.ViewUtils;

public class FlightStatusDetailsFragment extends BaseFragment implements FlightStatusDetailsContract.FlightStatusView {
    public static final String TAG = FlightStatusDetailsFragment.class.getSimpleName();

    /**
     * The injected fields are filled in onCreate by the activity's base component and stay null
     * until then, so onViewCreated depends on that injection having run first.
     */
    @Inject
    public TridionManager tridionManager;

    @Inject
    public SessionHandler sessionHandler;

    @Inject
    public CacheDao cacheDAO;

    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;

    @Inject
    public FlightStatusRepository flightStatusRepository;

    /**
     * Holds the last status given to showFlightStatus, including null. setTracking writes the
     * tracking flag into it, and openFlightDetail reads its ids and does nothing while it is null.
     */
    private FlightStatus flightStatus;

    private TextView flightNumberText;

    private Toolbar toolbar;

    private TextView depAirportText, arrAirportText, dateText, statusText, updatedInfoText, updatedInfoLabel,
            updatedFlightInfo;
    private TextView trackButton;

    private LinearLayout progressBarLayout, updatedInfoLayout, trackLayout;
    private TextView departAirportCode,
            departDate,
            departCountryName,
            departAirportName,
            departTerminal,
            departTerminalText,
            departScheduleValue,
            departEstimatedValue,
            departEstimatedLabel;
    private TextView arrAirportCode,
            arrDate,
            arrCountryName,
            arrAirportName,
            arrTerminal,
            arrScheduleValue,
            arrEstimatedValue,
            arrEstimatedLabel;

    /**
     * Created in onViewCreated and null before that. The toolbar close click calls it and onStop
     * unsubscribes it, so neither may run before the view is created.
     */
    public FlightStatusDetailsContract.Presenter presenter;

    /**
     * Replaced by each showDialog or showErrorDialog call, so showFlightStatus dismisses only the
     * most recently shown dialog.
     */
    private AlertDialogHelper dialogHelper;
    private View rootView;
    private View progressBar;
    private View detailsView;
    private View receiveUpdatesLayout;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs here, before any view exists. The cast assumes the host is a BaseActivity
        // and throws ClassCastException otherwise.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view. rootView
        // keeps the view for every lookup in onViewCreated.
        rootView = inflater.inflate(R.layout.activity_flight_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = (Toolbar) rootView.findViewById(R.id.flight_status_detailed_screen_toolbar_view);
        trackButton = (TextView) rootView.findViewById(R.id.flight_status_track);
        trackLayout = (LinearLayout) rootView.findViewById(R.id.flight_status_track_layout);
        receiveUpdatesLayout = rootView.findViewById(R.id.rl_recieve_updates);
        progressBar = rootView.findViewById(R.id.progress_bar);
        detailsView = rootView.findViewById(R.id.flight_status_details);
        updatedInfoLayout = (LinearLayout) rootView.findViewById(R.id.flight_status_detail_updated_info_layout);
        updatedInfoLabel = (TextView) rootView.findViewById(R.id.updated_flight_info_label);
        updatedFlightInfo = (TextView) rootView.findViewById(R.id.updated_flight_info);

        updatedInfoLabel.setText(tridionManager.getString("flightstatusRewrite.flightStatus.updatedInfo"));

        // The flight number view lives inside the toolbar, so it is looked up there rather than
        // from rootView.
        flightNumberText = (TextView) toolbar.findViewById(R.id.flight_status_detailed_screen_flt_no);
        depAirportText = (TextView) rootView.findViewById(R.id.flight_status_detailed_screen_dep_airport);
        arrAirportText = (TextView) rootView.findViewById(R.id.flight_status_detailed_screen_arr_airport);
        dateText = (TextView) rootView.findViewById(R.id.flight_status_detailed_screen_date);
        statusText = (TextView) rootView.findViewById(R.id.flight_status_info);
        progressBarLayout = (LinearLayout) rootView.findViewById(R.id.flight_status_progress_bar);
        departTerminalText = (TextView) rootView.findViewById(R.id.flight_status_detail_dep_terminal);
        ((TextView) rootView.findViewById(R.id.flight_status_detail_recieve_update_info)).setText
                (tridionManager.getString("flightstatusRewrite.trackedFlt.rcvUpdate"));
        // The departure and arrival sections reuse the same child ids, so each field is looked up
        // inside its own section. A lookup from rootView would return only the first matching
        // view.
        LinearLayout departSection = ((LinearLayout) rootView.findViewById(R.id
                .flight_status_detailed_info_depart_section));

        departAirportCode = (TextView) departSection.findViewById(R.id.flight_status_details_info_airport_code);
        departDate = (TextView) departSection.findViewById(R.id.flight_status_details_dep_date);
        departCountryName = (TextView) departSection.findViewById(R.id.flight_status_details_country_name);
        departAirportName = (TextView) departSection.findViewById(R.id.flight_status_details_airport_name);
        departTerminal = (TextView) departSection.findViewById(R.id.flight_status_details_terminal_value);
        departScheduleValue = (TextView) departSection.findViewById(R.id.flight_status_details_schedule_value);
        departEstimatedLabel = (TextView) departSection.findViewById(R.id.flight_status_details_estimated_label);
        departEstimatedValue = (TextView) departSection.findViewById(R.id.flight_status_details_info_estimated_value);
        ((TextView) departSection.findViewById(R.id.flight_status_details_terminal_label)).setText
                (tridionManager.getString("flightstatusRewrite.flightStatus.terminal"));
        ((TextView) departSection.findViewById(R.id.flight_status_details_scheduled_label)).setText
                (tridionManager.getString("flightstatusRewrite.flightStatus.scheduled"));

        LinearLayout arrivalSection = ((LinearLayout) rootView.findViewById(R.id
                .flight_status_detailed_info_arrival_section));
        arrAirportCode = (TextView) arrivalSection.findViewById(R.id.flight_status_details_info_airport_code);
        arrDate = (TextView) arrivalSection.findViewById(R.id.flight_status_details_dep_date);
        arrCountryName = (TextView) arrivalSection.findViewById(R.id.flight_status_details_country_name);
        arrAirportName = (TextView) arrivalSection.findViewById(R.id.flight_status_details_airport_name);
        arrTerminal = (TextView) arrivalSection.findViewById(R.id.flight_status_details_terminal_value);
        arrScheduleValue = (TextView) arrivalSection.findViewById(R.id.flight_status_details_schedule_value);
        arrEstimatedLabel = (TextView) arrivalSection.findViewById(R.id.flight_status_details_estimated_label);
        arrEstimatedValue = (TextView) arrivalSection.findViewById(R.id.flight_status_details_info_estimated_value);
        ((TextView) arrivalSection.findViewById(R.id.flight_status_details_terminal_label)).setText
                (tridionManager.getString("flightstatusRewrite.flightStatus.terminal"));
        ((TextView) arrivalSection.findViewById(R.id.flight_status_details_scheduled_label)).setText
                (tridionManager.getString("flightstatusRewrite.flightStatus.scheduled"));

        // Only the arrival section hides its dotted line; the departure section keeps its own.
        arrivalSection.findViewById(R.id.dotted_line).setVisibility(View.GONE);

        updatedInfoText = (TextView) rootView.findViewById(R.id.flight_status_details_updated_info);

        Context context = getContext();
        dialogHelper = new AlertDialogHelper(context);

        // Skips the toolbar setup when the view is rendered in a layout editor preview.
        if (!rootView.isInEditMode()) {
            final Drawable closeIconDrawable = ColorResolver2.getDrawable(getContext(), R.drawable.ic_close);
            toolbar.setNavigationIcon(closeIconDrawable);
            // The content description is a fixed literal, not a translated string.
            toolbar.setNavigationContentDescription("flightstatus_seatch_detail_back_button");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    presenter.onBackClicked();
                }
            });
        }

        ViewUtils.setOnClickListener(receiveUpdatesLayout, new ReceiveUpdatesClickListener(this));

        TridionManager tridionManager = this.tridionManager;
        // The shared AnalyticsWrapper is created lazily here if absent. Its gtmUtilities must
        // already have been set elsewhere, or this throws NullPointerException and the rest of the
        // view setup, including presenter creation, never runs.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.gtmUtilities == null) {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        IGTMUtilities utilities = analyticsWrapper.gtmUtilities;
        // A new tracking store over the injected cache DAO is built each time the view is created,
        // together with a new presenter.
        FlightTrackingStore store = new FlightTrackingStore(cacheDAO);
        FlightStatusRepository flightStatusRepository = this.flightStatusRepository;
        Scheduler ioScheduler = this.ioScheduler;
        Scheduler mainThreadScheduler = this.mainThreadScheduler;

        // The fragment passes itself as the presenter's view. The presenter must exist before the
        // flight status or payload is handed to it below.
        presenter = new FlightStatusDetailsPresenter(this, tridionManager, utilities, store, flightStatusRepository,
                ioScheduler,
                mainThreadScheduler);

        // An item in the activity intent takes precedence. When EXTRA_FLIGHT_STATUS_ITEM is
        // present, the fragment arguments are not read at all.
        if (getActivity().getIntent().hasExtra("EXTRA_FLIGHT_STATUS_ITEM")) {
            final FlightStatus flightStatus = getActivity().getIntent().getParcelableExtra(
                    "EXTRA_FLIGHT_STATUS_ITEM");
            presenter.setFlightStatus(flightStatus);
        } else {
            this.loadPayload(getArguments());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only onViewCreated builds a new presenter, so after a stop the same unsubscribed
        // presenter stays in use until the view is recreated.
        presenter.unsubscribe();
    }

    final void loadPayload(Bundle args) {
        // With no arguments, the presenter is given neither a payload nor a status.
        if (args == null) { return; }

        FlightStatusPayload payload;
        // Prefers a ready-made payload stored under EXTRA_FLIGHT_STATUS_PAYLOAD. Otherwise the
        // whole argument bundle goes to the FlightStatusPayload constructor.
        if (args.containsKey("EXTRA_FLIGHT_STATUS_PAYLOAD")) {
            payload = args.getParcelable("EXTRA_FLIGHT_STATUS_PAYLOAD");
        } else {
            payload = new FlightStatusPayload(args);
        }

        presenter.setPayload(payload);

        Logger2.debug("flight status payload: %s", payload);
    }

    @Override
    public final void showFlightStatus(FlightStatus flightStatus) {
        // The field is overwritten even with null, which turns later openFlightDetail calls into
        // no-ops and stops setTracking from updating a stale status.
        this.flightStatus = flightStatus;

        // A null status only hides the progress bar and leaves whatever the screen already shows.
        if (flightStatus == null) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        detailsView.setVisibility(View.VISIBLE);
        // trackLayout is reset right below according to notification availability. The net rule is
        // that the track layout, the track button and the receive-updates row appear only when
        // notifications are available.
        trackLayout.setVisibility(View.VISIBLE);

        receiveUpdatesLayout.setVisibility(flightStatus.isNotificationAvailable() ? View.VISIBLE : View.GONE);
        trackButton.setVisibility(flightStatus.isNotificationAvailable() ? View.VISIBLE : View.GONE);
        trackLayout.setVisibility(flightStatus.isNotificationAvailable() ? View.VISIBLE : View.GONE);

        Context context = getContext();
        // The heading is the translated heading plus a space, the fixed "EK" prefix and the
        // formatted flight number. The font span covers the whole string, from 0 to its length.
        String string = tridionManager.getString("flightstatusRewrite.flightStatus.searchResult.flightHeading")
                        + " EK" + BitmapRounder.formatFlightNumber(flightStatus.getFlightNo());
        flightNumberText.setText(new SpannableString(TypefaceHelper.applyFont(context, string, "EMIRATES_MEDIUM_FONT",
                0, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)));
        depAirportText.setText(flightStatus.getDepAirportCode());
        arrAirportText.setText(flightStatus.getArrAirportCode());
        // Picks the actual departure time, then the estimated one, then an empty string. For
        // example, an actual time of null with an estimated value set uses the estimated value.
        final String dateTime =
                flightStatus.getDepActualTime() != null ?
                        flightStatus.getDepActualTime() :
                        flightStatus.getDepEstimated() != null ? flightStatus.getDepEstimated() : "";
        // Right-to-left locales also show hours and minutes in the header date; other locales show
        // day, month and year only.
        String datePattern = LocaleUtils.isRtl() ? "dd MMM yyyy HH:mm" : "dd MMM yyyy";
        Date depDateTime = DateParser.parse(dateTime);
        // An unparseable or empty dateTime gives a null Date, which shows as empty text instead of
        // being formatted.
        dateText.setText(depDateTime == null ? "" : DateFormatter2.formatDate(depDateTime, datePattern));
        // The departure code and terminal are joined with four spaces.
        departTerminalText.setText(flightStatus.getDepAirportCode() + "    " + flightStatus.getDepTerminal());
        /*
         * Get message from translation key
         */
        statusText.setText(tridionManager.getString(flightStatus.getStatus()));
        /*
         * Departure details
         */
        departEstimatedLabel.setText(flightStatus.getDepActualTime() != null ?
                tridionManager.getString("flightstatusRewrite.flightStatus.actual") :
                tridionManager.getString("flightstatusRewrite.flightStatus.estimated"));
        departAirportCode.setText(flightStatus.getDepAirportCode());
        String departing = tridionManager.getString("flightstatusRewrite.searchbyRoute.departing");
        // Uses the same dateTime string as the header, so the actual-then-estimated preference
        // applies here too. Only the comma after the weekday differs by text direction.
        String
                depDate =
                DateFormatter2.formatDateString(dateTime,
                        LocaleUtils.isRtl() ? "EEE dd MMM" : "EEE, dd MMM");
        departDate.setText(departing + " " + depDate);
        // A null departure code gives empty text; otherwise the text is the city, a comma and the
        // country for that code.
        departCountryName.setText(flightStatus.getDepAirportCode() != null ?
                TextFormatter.getCityName(flightStatus.getDepAirportCode()) + ", " + TextFormatter.getCountryName(
                        flightStatus.getDepAirportCode()) : "");
        departAirportName.setText(TextFormatter.getAirportName(flightStatus.getDepAirportCode()));
        departTerminal.setText(BitmapRounder.formatTerminal(flightStatus.getDepTerminal()));
        departScheduleValue.setText(DateFormatUtils.formatTime(flightStatus.getDepScheduledTime(), "HH:mm"));
        final String depTime =
                flightStatus.getDepActualTime() != null ? flightStatus.getDepActualTime() : flightStatus
                        .getDepEstimated();
        departEstimatedValue.setText(DateFormatUtils.formatTime(depTime, "HH:mm"));

        /*
         * Arrival details
         */
        arrEstimatedLabel.setText(flightStatus.getArrActualTime() != null ?
                tridionManager.getString("flightstatusRewrite.flightStatus.actual") :
                tridionManager.getString("flightstatusRewrite.flightStatus.estimated"));
        arrAirportCode.setText(flightStatus.getArrAirportCode());
        // Chooses the arrival value by the same actual-then-estimated rule as arrEstimatedValue
        // below.
        String
                arrDateText =
                flightStatus.getArrActualTime() != null ?
                        flightStatus.getArrActualTime() :
                        flightStatus.getArrEstimated();
        String arriving = tridionManager.getString("flightstatusRewrite.searchbyRoute.arriving");
        // The three %s fields produce the translated word, one space and the formatted arrival
        // date.
        arrDate.setText(String.format("%s%s%s", arriving, " ",
                DateFormatter2.formatDateString(arrDateText,
                        LocaleUtils.isRtl() ? "EEE dd MMM" : "EEE, dd MMM")));
        arrCountryName.setText(TextFormatter.getCityName(flightStatus.getArrAirportCode()) + ", " +
                TextFormatter.getCountryName(flightStatus.getArrAirportCode()));
        arrAirportName.setText(TextFormatter.getAirportName(flightStatus.getArrAirportCode()));
        arrTerminal.setText(BitmapRounder.formatTerminal(flightStatus.getArrTerminal()));
        arrScheduleValue.setText(DateFormatUtils.formatTime(flightStatus.getArrScheduledTime(), "HH:mm"));

        final String arrTime =
                (flightStatus.getArrActualTime() != null ? flightStatus.getArrActualTime() : flightStatus
                        .getArrEstimated());
        arrEstimatedValue.setText(DateFormatUtils.formatTime(arrTime, "HH:mm"));

        // The status key may carry a dotted prefix; the enum constant is its last segment.
        String statusKey = flightStatus.getStatus();
        // For example, a key "a.b.X" yields "X", and a key without a dot is used whole. The result
        // must match a Status constant name exactly, because Enum.valueOf throws
        // IllegalArgumentException otherwise.
        int statusColorRes = FlightStatusType.Status.valueOf(statusKey.contains(".")
                ? statusKey.substring(statusKey.lastIndexOf(".") + 1) : statusKey).colorRes;
        String statusKeyForProgress = flightStatus.getStatus();
        // The same constant is derived again so its colour and its progress value are applied
        // together to the status text and the progress bar layout.
        BitmapRounder.applyStatusStyle(getContext(), statusText, progressBarLayout, statusColorRes,
                FlightStatusType.Status.valueOf(statusKeyForProgress.contains(".")
                        ? statusKeyForProgress.substring(statusKeyForProgress.lastIndexOf(".") + 1)
                        : statusKeyForProgress).progress);
        // The "updated" time is the device's current time when rendering happens, not a value
        // taken from the status.
        updatedInfoText.setText(String.format("%s %s", tridionManager.getString("flightstatusRewrite.searchResult.updated"),
                DateFormatter2.getCurrentTime()));

        // The message block appears only for a non-empty message. Nothing in this class sets the
        // block back to GONE, so once shown it stays visible across later calls.
        if (flightStatus.getMessage() != null && flightStatus.getMessage().length() > 0) {
            updatedFlightInfo.setText(flightStatus.getMessage());
            String messageStatusKey = flightStatus.getStatus();
            int resColorId = FlightStatusType.Status.valueOf(messageStatusKey.contains(".")
                    ? messageStatusKey.substring(messageStatusKey.lastIndexOf(".") + 1) : messageStatusKey).colorRes;
            int color = ColorResolver2.getColor(getContext(), resColorId);
            updatedInfoLabel.setTextColor(color);
            Drawable drawable = ColorResolver2.getDrawable(getContext(), R.drawable.icn_info);
            // Tints the info icon with the status colour via SRC_ATOP and places it on the left
            // side of the label.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            updatedInfoLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            updatedInfoLayout.setVisibility(View.VISIBLE);
        }

        // The listener is bound to this particular status object and is rebound on every render.
        ViewUtils.setOnClickListener(trackButton, new TrackClickListener(this, flightStatus));

        // Runs after the field is set so that setTracking updates the same status object the track
        // listener holds.
        setTracking(flightStatus.isIsTracking());

        // Once data arrives, closes any dialog still showing from the last showDialog or
        // showErrorDialog call.
        if (dialogHelper != null) {
            if (dialogHelper.dialog != null && dialogHelper.dialog.isShowing()) {
                dialogHelper.dialog.dismiss();
            }
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void showPayload(FlightStatusPayload payload) {
        Logger2.debug("setData with payload: %s", payload);
        // A payload fills only the header, so the details and track areas are hidden. The date is
        // shown as given, without parsing.
        detailsView.setVisibility(View.GONE);
        trackLayout.setVisibility(View.GONE);
        dateText.setText(payload.date);
        depAirportText.setText(payload.departureAirport);
        arrAirportText.setText(payload.arrivalAirport);
        Context context = getContext();
        String
                string =
                String.format("%s%s%s%s", tridionManager.getString("flightstatusRewrite.flightStatus.searchResult" +
                        ".flightHeading"), " ", "EK",
                        BitmapRounder.formatFlightNumber(payload.flightNumber));
        flightNumberText.setText(new SpannableString(TypefaceHelper.applyFont(context, string, "EMIRATES_MEDIUM_FONT",
                0, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)));
    }

    @Override
    public final void setTracking(boolean isTracking) {
        // The button switches between untrack and track wording. requestLayout lets it resize,
        // because the two texts can differ in width.
        trackButton.setText(tridionManager.getString(isTracking ? "flightstatusRewrite.trackedFlt.untrack" :
                "flightstatusRewrite.searchResult.track"));

        // Mirrors the flag into the held status so the next render, which calls setTracking again,
        // keeps the same state.
        if (flightStatus != null) {
            flightStatus.setIsTracking(isTracking);
        }
        trackButton.requestLayout();
    }

    @Override
    public final void goBack() { getActivity().onBackPressed(); }

    @Override
    public final void openFlightDetail() {
        // Without a loaded status there are no ids, so nothing opens.
        if (flightStatus == null) {
            return;
        }
        Intent
                intent =
                FlightIntentFactory.createIntent(getActivity(), flightStatus.getFlightId(), flightStatus.getFlightNo());
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing instance of the target activity in the task
        // come forward, and the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void showDialog(String key, String message) {
        // Replaces the helper, so a later showFlightStatus dismisses this dialog. key and message
        // go in the second and fourth positions, with no listeners.
        dialogHelper = new AlertDialogHelper(getContext());
        dialogHelper.show("", key, "", message, null, null, 0);
    }

    @Override
    public final void showErrorDialog(String errorMessage) {
        // The OK label comes from translations. DialogOkClickListener receives this fragment, so
        // the OK action can call back into it.
        dialogHelper = new AlertDialogHelper(getContext());
        dialogHelper.show("", errorMessage, "", tridionManager.getString("pushnotification.common.alert.OkButton"), null,
                new DialogOkClickListener(this), 0);
    }

    @Override
    public final void showProgress(boolean show) {
        // Toggles only the progress bar; the details and track areas keep their current
        // visibility.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
