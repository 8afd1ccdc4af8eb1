/*
 * Builds the upgrade confirmation screen as a custom vertical layout. Once it is inflated from
 * XML, it injects its dependencies, binds its child views, fills labels with strings looked up by
 * key, and prepares a detached trip header. A caller then passes booking values through setData
 * and a TripDetailsEntity through showTripDetails. showTripDetails picks one of two ways to
 * summarise the route, fills the header with name, dates, booking reference, image, countdown and
 * check-in status, and attaches it to the overview container. Clicks are forwarded by view id to
 * an UpgradeConfirmationListener. onFinishInflate must have run before the other methods, because
 * the view fields and the injected dependencies are set there.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeconfirmation;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.MyTripsDomainObject;
import com.dalrobex.network.services.mytrips.Entities.TripDetailsEntity;
import com.dalrobex.network.services.skywards.servermodel.SkywardMilesTaxResponse;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.LinearLayoutCorrectSpace;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryBlockView;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.FadeInFadeOutImageView;
import com.quamevik.emirates.presentation.custom.component.LabelAndValueRightIconView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import o.GlideImageRequest;
import o.TridionManager;
import o.ComponentHolder;
import o.AppComponent;
import o.BookingHelper;
import o.CountdownHelper;
import o.CountryList;
import o.DateFormatter;
import o.AcceptClickListener;
import o.ViewUtils;

/**
 * Acts as its own click listener for several rows and buttons, so onClick has to tell the sources
 * apart by view id.
 */
public class UpgradeConfirmationView extends LinearLayoutCorrectSpace implements View.OnClickListener {

    /**
     * Null until a listener is set; while it is null, onClick drops every click.
     */
    public UpgradeConfirmationListener listener;
    /**
     * Injected in onFinishInflate and used for every label text looked up by key; it is null
     * before injection.
     */
    @Inject public TridionManager tridionManager;
    String tripTitle;
    String tripSubtitle;
    String tripDate;
    String tripPnr;
    String tripImageUrl;
    TextView currencyLabel;
    TextView approxValue;
    TextView weightValue;
    /**
     * Replaced only when setData receives a non-null response, so passing null keeps the previous
     * value.
     */
    SkywardMilesTaxResponse taxResponse;
    TextView statusTitle;
    TextView infoTitle;
    TextView approxLabel;
    TextView weightLabel;
    double fare;
    boolean isOneWay;
    TextView ccType;
    TextView ccNumber;
    TextView ccExpirationView;
    /**
     * Inflated once, without a parent, in onFinishInflate; showing trip details attaches this same
     * instance to tripOverviewContainer.
     */
    private View tripDetailsView;
    private LinearLayout tripOverviewContainer;
    LinearLayout creditCardContainer;
    LinearLayout passengerContainer;
    LinearLayout summaryLayout;
    LabelAndValueRightIconView airfareRow;
    LabelAndValueRightIconView taxesRow;
    LabelAndValueRightIconView carrierRow;
    LabelAndValueRightIconView otpRow;
    private LabelAndValueRightIconView claimRow;
    LabelAndValueRightIconView termsCondition;
    private View claimTopSeparator;
    View carrierSeparator;
    View taxSeparator;
    View otpTopSeparator;
    View summaryTopSeparator;
    private TextView grandTotalLabel;
    private TextView tripNameView;
    private TextView tripSummaryView;
    private TextView tripDateView;
    private TextView bookingReferenceView;
    private Button selectSeatButton;
    private Button backToTripsButton;
    RelativeLayout upgradeBenefitLayout;
    FadeInFadeOutImageView benefitImage;
    TextView benefitDescription;
    ReviewItineraryBlockView benefitsBlock;
    private TextView countDownView;
    private TextView toGoLabel;
    private TextView specialOnHoldView;
    private TextView specialView;
    private TextView viaLabel;
    /**
     * Injected together with the manager; it turns the trip image value into a URL and gives the
     * departure airport's time zone for the header.
     */
    @Inject public TridionTripsUtils mTridionTripUtils;

    private FadeInFadeOutImageView cityImage;

    /**
     * No constructor binds children. That happens in onFinishInflate, which Android calls only
     * after inflating the view from XML, so a view built with a constructor alone keeps its view
     * fields null.
     */
    public UpgradeConfirmationView(final Context context) {
        super(context);
    }

    public UpgradeConfirmationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public UpgradeConfirmationView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores the header values and fare for later use. Every argument except the response
     * overwrites its field even when null, and no view is touched here, so this can run before or
     * after inflation.
     */
    public void setData(
            SkywardMilesTaxResponse response,
            String title,
            String subtitle,
            String date,
            String pnr,
            String imageUrl,
            double fare
    ) {

        if (response != null) {
            this.taxResponse = response;
        }

        tripTitle = title;
        tripSubtitle = subtitle;
        tripDate = date;
        tripPnr = pnr;
        tripImageUrl = imageUrl;
        this.fare = fare;
    }

    /**
     * Runs once the XML children exist. Injection comes first because almost every later step
     * reads strings through the injected manager. If the static component holder was never
     * initialised, it throws instead of going on with null dependencies.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(UpgradeConfirmationView.this);
        // Children are looked up in this view's own hierarchy; an id missing from the layout gives
        // null, which fails at that child's first use below.
        statusTitle = (TextView) findViewById(R.id.mytrips_upgrade_confirmation_status_title);
        infoTitle = (TextView) findViewById(R.id.mytrips_upgrade_confirmation_info_title);
        tripOverviewContainer =
                (LinearLayout) findViewById(R.id.mytrips_upgrade_confirmation_trip_overview_container);
        airfareRow = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_airfare);
        taxesRow = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_taxes);
        carrierRow = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_carrier);

        grandTotalLabel = ((TextView) findViewById(R.id.itinerary_book_confirm_label));

        weightLabel = (TextView) findViewById(R.id.itinerary_book_confirm_weight_label);
        weightValue = (TextView) findViewById(R.id.itinerary_book_confirm_weight_value);

        approxLabel = ((TextView) findViewById(R.id.itinerary_book_confirm_textView_apprx));
        currencyLabel = ((TextView) findViewById(R.id.itinerary_book_confirm_textView_currency));
        approxValue = ((TextView) findViewById(R.id.itinerary_book_confirm_textView_apprx_value));
        creditCardContainer = (LinearLayout) findViewById(R.id.itinerary_book_confirm_cc_container);
        ccType = (TextView) findViewById(R.id.itinerary_book_confirm_textView_cc_type);
        ccNumber = (TextView) findViewById(R.id.itinerary_book_confirm_textView_cc_number);
        ccExpirationView = (TextView) findViewById(R.id.itinerary_book_confirm_textView_cc_expiration);
        termsCondition = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_term_condition);
        passengerContainer = (LinearLayout) findViewById(R.id.mytrips_upgrade_confirmation_passenger_container);
        summaryLayout = (LinearLayout) findViewById(R.id.itinerrary_book_confirm_summary_layout);
        otpRow = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_otp);

        otpTopSeparator = findViewById(R.id.itinerary_book_confirm_otp_top_separator);

        // Only the on-time-performance row gets this view as its click listener at this point; the
        // two buttons are wired further down.
        ViewUtils.setOnClickListener(otpRow, this);

        ((ReviewItineraryBlockView) findViewById(R.id.mytrips_upgrade_block_summary_of_charges)).setBlockLabel
                (tridionManager.getValue("FL_ReviewItinerary.Summaryofcharges.header"));
        // Row labels come from string keys. The summary-of-charges block is looked up and labelled
        // without being kept in a field.
        airfareRow.setText(tridionManager.getValue("FL_ReviewItinerary.Airfare"));
        taxesRow.setText(tridionManager.getValue("FL_reviewItinerary.fareBreakdown.taxesFeeAndCharges"));
        carrierRow.setText(tridionManager.getValue("FL_credit_surcharge"));
        // The carrier surcharge row gets a fixed opaque background colour and starts hidden.
        carrierRow.setBackgroundColor(0xFFF4F4F4);
        carrierRow.setVisibility(GONE);
        carrierSeparator = findViewById(R.id.itinerary_carrier_sep);
        taxSeparator = findViewById(R.id.intinerary_tax_sep);
        summaryTopSeparator = findViewById(R.id.itinerary_summary_layout_top_sep);
        // Zeroes every margin of the carrier separator by rewriting its params. The cast requires
        // that separator's parent to be a LinearLayout; otherwise it throws ClassCastException.
        LinearLayout.LayoutParams lpCarrier = (LinearLayout.LayoutParams) carrierSeparator.getLayoutParams();
        lpCarrier.setMargins(0, 0, 0, 0);
        carrierSeparator.setLayoutParams(lpCarrier);
        grandTotalLabel.setText(tridionManager.getValue("FL_ReviewItinerary.summaryofcharges.grandtotal"));
        approxLabel.setText(tridionManager.getValue("FL_SearchResult.Approx.Text") + " ");
        TridionManager tridion = tridionManager;
        String termsTxt = tridion.getValue("FL_TNC.Title");
        termsCondition.setText(termsTxt);
        claimRow = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_claim);

        upgradeBenefitLayout = (RelativeLayout) findViewById(R.id.upgrade_benefit_layout);
        claimTopSeparator = findViewById(R.id.itinerary_book_confirm_claim_top_separator);
        selectSeatButton = (Button) findViewById(R.id.mytrips_upgrade_confirm_select_seat);
        backToTripsButton = (Button) findViewById(R.id.mytrips_upgrade_confirm_back_to_mytrips);
        benefitImage = (FadeInFadeOutImageView) findViewById(R.id.upgrade_benefit_image);
        benefitDescription = (TextView) findViewById(R.id.upgrade_benefit_textField_benefits_description);
        benefitsBlock = (ReviewItineraryBlockView) findViewById(R.id.mytrips_upgrade_block_benefits);

        selectSeatButton.setText(tridionManager.getValue("myTrips.FlightUpgrade.SelectSeat"));
        backToTripsButton.setText(tridionManager.getValue("mytripsRewrite.tripDetails.upgrade_confirmation.back_to_trip"));
        // The seat button starts disabled, and a disabled button does not deliver clicks, so
        // selectSeat cannot fire until a caller passes true to setEnableSeatButton.
        setEnableSeatButton(false);
        ViewUtils.setOnClickListener(selectSeatButton, UpgradeConfirmationView.this);
        ViewUtils.setOnClickListener(backToTripsButton, UpgradeConfirmationView.this);
        // The claim row and its top separator are hidden, and neither is given a click listener
        // here.
        claimTopSeparator.setVisibility(GONE);
        claimRow.setVisibility(GONE);
        otpRow.setText(tridionManager.getValue("FL.onTimePerformance.text"));
        // A null root means the header is not yet part of this view and gets its layout params
        // when it is added later. Its children are therefore found through tripDetailsView, not
        // through this view.
        tripDetailsView =
                inflate(getContext(), R.layout.mytrips_tripdetails_booked_flight_header_flight_details, null);

        cityImage = (FadeInFadeOutImageView) tripDetailsView.findViewById(
                R.id.itinerary_book_confirm_imageView_cityImage);
        tripNameView = (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_tripName);
        tripSummaryView = (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_tripSummary);
        viaLabel = (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_summaryViaLabel);
        tripDateView = (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_tripDate);
        bookingReferenceView =
                (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_bookingReference);
        countDownView = (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_countDown);
        toGoLabel = (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_toGoLabel);
        specialOnHoldView =
                (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_specialOnHold);
        specialView = (TextView) tripDetailsView.findViewById(R.id.itinerary_book_confirm_textField_special);
        toGoLabel.setText(tridionManager.getValue("mytrips.tripdetails.timetofly"));

        // Comes last because it reads the toolbar title through the injected manager.
        setUpToolbar();
    }



    /**
     * Chooses between the chained-route summary and the origin-to-destination summary, then fills
     * and attaches the header. It must run after inflation, and only once per view: it adds the
     * single tripDetailsView, and Android's addView throws if that child already has a parent.
     */
    final void showTripDetails(TripDetailsEntity tripDetailsEntity) {

        /*Condition To check if Trip Type is Multileg or return
          If there is a flight that is not a connection then set it to multileg
          */
        boolean legTrip = false;
        // Checks neighbouring flights. The trip counts as multi-leg as soon as any flight after
        // the first has isConnection false. Example: for DXB>LHR followed by LHR>DXB, where the
        // second is not a connection, legTrip is set at i = 0. A single flight never passes the i
        // + 1 check, so it goes to populateTripDetails.
        for (int i = 0; i < tripDetailsEntity.trips.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails
                ().length; i++) {
            if (i + 1 < tripDetailsEntity.trips.getResponse().getMyTripsDomainObject().tripDetails
                    .getTripsFlightDetails().length) {
                if (!tripDetailsEntity.trips.getResponse().getMyTripsDomainObject().tripDetails
                        .getTripsFlightDetails()[i + 1].isConnection) {
                    legTrip = true;
                    break;
                }
            }
        }
        if (legTrip) {
            if (tripDetailsEntity != null) {
                MyTripsDomainObject myTripsDomainObject = tripDetailsEntity.trips.getResponse()
                        .getMyTripsDomainObject();
                FlightDetail[] flightDetail = myTripsDomainObject.tripDetails.getTripsFlightDetails();
                // legTrip can only be true with two or more flights, so both the first and the
                // last index exist here.
                FlightDetail firstFlight = flightDetail[0];
                FlightDetail lastFlight = flightDetail[flightDetail.length - 1];

                // The stored trip image value goes through getImageUrl, and the result is loaded
                // below only when it is not empty.
                String tripImageURl = myTripsDomainObject.tripDetails.getTripImage();
                String imageUrl = mTridionTripUtils.getImageUrl(tripImageURl);

                // The trip name is formatted, then followed by one space and the string under the
                // trip toolbar key.
                String tripName =
                        BookingHelper.formatText(myTripsDomainObject.tripDetails.getTripName())+ " "
                                + tridionManager.getValue("myTrips.ekToolBar.trip");
                StringBuilder builder = new StringBuilder();
                // This starting value is never compared, because the first flight takes its own
                // branch.
                String previousDestination = " ";
                // Joins flights into chains and starts a new comma-separated chain when a
                // departure differs, ignoring case, from the previous arrival. Example: DXB>LHR,
                // LHR>JFK, CDG>DXB gives "DXB > LHR > JFK, CDG > DXB".
                for (int index = 0; index < flightDetail.length; index++) {
                    if (index==0) {
                        builder.append(flightDetail[index].deptDestination);
                        builder.append(" > ");
                        builder.append(flightDetail[index].arrivalDestination);
                    }else {
                        if (previousDestination.equalsIgnoreCase(flightDetail[index].deptDestination)){
                            builder.append(" > ");
                            builder.append(flightDetail[index].arrivalDestination);
                        }else {
                            builder.append(", ");
                            builder.append(flightDetail[index].deptDestination);
                            builder.append(" > ");
                            builder.append(flightDetail[index].arrivalDestination);
                        }
                    }
                    previousDestination = flightDetail[index].arrivalDestination;
                }
                String tripSummary = builder.toString();
                // The date range runs from the first flight's start to the last flight's end and
                // is formatted for the device's current locale.
                Locale currentLocale = getContext().getResources().getConfiguration().locale;
                Spanned date =
                        DateFormatter.formatDateRange(firstFlight.tripStartDate, lastFlight.tripEndDate,
                                currentLocale);
                // The booking reference line is the label string, one space, then the PNR.
                String bookingRef =
                        tridionManager.getValue("mytrips.triplist.bookingReference") + " " + myTripsDomainObject
                                .tripDetails
                                .getPnr();
                // The departure airport's time zone anchors both the countdown and the check-in
                // window.
                float tripTimeZone = mTridionTripUtils.getTimeZoneFromAirport(firstFlight.deptDestination);
                String startDate = firstFlight.tripStartDate;
                String endDate = lastFlight.tripEndDate;
                // A new CountdownHelper is built on each call with the injected manager and gets
                // the time zone and both trip bounds.
                String remainingTime =
                        new CountdownHelper(tridionManager).getCountdown(tripTimeZone, startDate, endDate);

                tripNameView.setText(tripName);
                viaLabel.setVisibility(GONE);
                tripSummaryView.setText(tripSummary);
                tripDateView.setText(date);
                bookingReferenceView.setText(bookingRef);
                // When the resolved URL is empty, no Glide request is made and the city image view
                // keeps what it already shows.
                if (BookingHelper.isNotEmpty(imageUrl)) {
                    ((GlideImageRequest) Glide.with(getContext()).ˊ(String.class).ˎ(imageUrl)).into(cityImage);
                }
                // Set tripCountDown
                if (!remainingTime.isEmpty()) {
                    // A non-empty countdown shows both the count and its label; the else branch
                    // hides them together, so neither appears alone.
                    countDownView.setVisibility(VISIBLE);
                    toGoLabel.setVisibility(VISIBLE);
                    countDownView.setText(remainingTime);
                } else {
                    countDownView.setVisibility(GONE);
                    toGoLabel.setVisibility(GONE);
                }
                // check if trip is eligible for Checked in open and displays status.
                if (CountryList.isCheckInOpen(tripTimeZone, startDate, "yyyyMMddHHmm")) {
                    // Reached only when the check-in window is open for a start date in
                    // yyyyMMddHHmm form. When it is closed, neither status view is changed, so
                    // both keep their layout state.
                    specialOnHoldView.setVisibility(VISIBLE);
                    specialOnHoldView.setText(tridionManager.getValue("mytrips.triplist.CheckInOpen"));
                    specialOnHoldView.setTextColor(0xFF4D4D4D);
                    specialView.setVisibility(GONE);
                }
                // After this add, the header has a parent, so a second call on the same view would
                // throw.
                tripOverviewContainer.addView(tripDetailsView);
            }
        } else {
            populateTripDetails(tripDetailsEntity);
        }
    }

    /**
     * Fills the header for a trip without separate legs. It returns quietly on a null entity and
     * summarises the route as first departure > last arrival, with both codes passed through
     * BookingHelper.formatText. Example: DXB>FRA then FRA>JFK gives the formatted DXB > JFK.
     */
    private void populateTripDetails(TripDetailsEntity tripDetailsEntity) {
        if (tripDetailsEntity == null) {
            return;
        }

        MyTripsDomainObject myTripsDomainObject = tripDetailsEntity.trips.getResponse().getMyTripsDomainObject();
        FlightDetail[] flightDetail = myTripsDomainObject.tripDetails.getTripsFlightDetails();
        // Needs at least one flight; with exactly one, first and last are the same element.
        FlightDetail firstFlight = flightDetail[0];
        FlightDetail lastFlight = flightDetail[flightDetail.length - 1];

        String tripName = BookingHelper.formatText(myTripsDomainObject.tripDetails.getTripName()
        ) + " " + tridionManager.getValue("myTrips.ekToolBar.trip");
        tripNameView.setText(tripName);
        viaLabel.setVisibility(GONE);
        StringBuilder tripSummary = new StringBuilder()
                .append(BookingHelper.formatText(firstFlight.deptDestination))
                .append(" > ")
                .append(BookingHelper.formatText(lastFlight.arrivalDestination));
        tripSummaryView.setText(tripSummary.toString());

        // A null result, returned when an endpoint is missing, is handled by the check below like
        // an empty list.
        List<String> stopOverDestinations = collectStopoverAirports(
                flightDetail,
                firstFlight.deptDestination,
                lastFlight.arrivalDestination
        );
        if (stopOverDestinations != null && !stopOverDestinations.isEmpty()) {
            // The stopover text is built here but not displayed.
            StringBuilder stopovers =
                    new StringBuilder(tridionManager.getValue("mytrips.tripdetails.viaDest"))
                    .append(BookingHelper.formatText(stopOverDestinations.get(0).toUpperCase()));

            // Starts at one because the first stopover was already appended after the via prefix.
            for (int i = 1; i < stopOverDestinations.size(); i++) {
                stopovers.append(BookingHelper.formatText(stopOverDestinations.get(i).toUpperCase()));
            }
        }
        tripDateView.setText(
                DateFormatter.formatDateRange(
                        firstFlight.tripStartDate,
                        lastFlight.tripEndDate,
                        getContext().getResources().getConfiguration().locale
                )
        );
        bookingReferenceView.setText(tridionManager.getValue("mytrips.triplist.bookingReference")
                + " "
                + tripDetailsEntity.trips.getResponse().getMyTripsDomainObject().tripDetails.getPnr());
        String tripImageURl = myTripsDomainObject.tripDetails.getTripImage();
        String imageUrl = mTridionTripUtils.getImageUrl(tripImageURl);
        if (BookingHelper.isNotEmpty(imageUrl)) {
            ((GlideImageRequest) Glide.with(getContext()).ˊ(String.class).ˎ(imageUrl)).into(cityImage);
        }
        float tripTimeZone = mTridionTripUtils.getTimeZoneFromAirport(firstFlight.deptDestination);
        String startDate = firstFlight.tripStartDate;
        String endDate = lastFlight.tripEndDate;
        String remainingTime = new CountdownHelper(tridionManager).getCountdown(tripTimeZone, startDate, endDate);
        // Set tripCountDown
        if (!remainingTime.isEmpty()) {
            countDownView.setVisibility(VISIBLE);
            toGoLabel.setVisibility(VISIBLE);
            countDownView.setText(remainingTime);
        } else {
            countDownView.setVisibility(GONE);
            toGoLabel.setVisibility(GONE);
        }
        // check if trip is eligible for Checked in open and displays status.
        if (CountryList.isCheckInOpen(tripTimeZone, startDate, "yyyyMMddHHmm")) {
            // Same check-in rule as the chained-route path; a closed window leaves both status
            // views untouched.
            specialOnHoldView.setVisibility(VISIBLE);
            specialOnHoldView.setText(tridionManager.getValue("mytrips.triplist.CheckInOpen"));
            specialOnHoldView.setTextColor(0xFF4D4D4D);
            specialView.setVisibility(GONE);
        }
        // Attaching here is why this method, like showTripDetails, may run at most once per view.
        tripOverviewContainer.addView(tripDetailsView);
    }

    // Collects the airports of the flights and their stopovers that are neither the trip's origin nor its
    // destination.
    private static List<String> collectStopoverAirports(
            FlightDetail[] flightsDetails,
            String flightOrigin,
            String flightDestination
    ) {
        // A null flight array, a null or empty origin, or a null or empty destination returns null
        // instead of an empty list.
        if (flightsDetails != null &&
                flightOrigin != null &&
                flightDestination != null &&
                !flightOrigin.isEmpty() &&
                !flightDestination.isEmpty())
        {
            List<String> stopoverAirports = new ArrayList<>();
            // Each flight adds its departure, then its arrival, then its stopover airport codes,
            // skipping the trip endpoints. Endpoints are compared ignoring case, but List.contains
            // matches duplicates exactly. Example: origin DXB, destination JFK, flights DXB>FRA
            // and FRA>JFK: the first flight adds FRA, the second finds FRA already present and
            // skips JFK, which gives [FRA].
            for (FlightDetail flightsDetail : flightsDetails) {
                // populate StopOver destinations if any
                if (!flightOrigin.equalsIgnoreCase(flightsDetail.deptDestination) &&
                        !flightDestination.equalsIgnoreCase(flightsDetail.deptDestination) &&
                        !stopoverAirports.contains(flightsDetail.deptDestination)) {
                    stopoverAirports.add(flightsDetail.deptDestination);
                }
                if (!flightOrigin.equalsIgnoreCase(flightsDetail.arrivalDestination) &&
                        !flightDestination.equalsIgnoreCase(flightsDetail.arrivalDestination) &&
                        !stopoverAirports.contains(flightsDetail.arrivalDestination)) {
                    stopoverAirports.add(flightsDetail.arrivalDestination);
                }
                // Stopover details are optional; a null holder, a null array or an empty array
                // skips this step.
                if (flightsDetail.stopOverDetails != null &&
                        flightsDetail.stopOverDetails.fltRes != null &&
                        flightsDetail.stopOverDetails.fltRes.length != 0)
                {
                    for (FlightDetail.FltRes stopOverList : flightsDetail.stopOverDetails.fltRes) {
                        if (!flightOrigin.equalsIgnoreCase(stopOverList.airportCode) &&
                                !flightDestination.equalsIgnoreCase(stopOverList.airportCode) &&
                                !stopoverAirports.contains(stopOverList.airportCode))
                        {
                            stopoverAirports.add(stopOverList.airportCode);
                        }
                    }
                }
            }
            // Insertion order is kept, so airports come out in flight order.
            return stopoverAirports;
        } else {
            return null;
        }
    }

    /**
     * Dispatches by the clicked view's id. Ids that are not listed fall to the default branch and
     * do nothing.
     */
    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.itinerary_book_confirm_airfare:
                listener.showAirfareDetails();
                break;
            case R.id.itinerary_book_confirm_otp:
                listener.showOtpDetails();
                break;
            case R.id.itinerary_book_confirm_taxes:
                listener.showTaxesDetails();
                break;
            case R.id.itinerary_book_confirm_term_condition:
                listener.showTermsAndConditions();
                break;
            case R.id.mytrips_upgrade_confirm_select_seat:
                listener.selectSeat();
                break;
            case R.id.mytrips_upgrade_confirm_back_to_mytrips:
                listener.showBenefits();
                break;
            case R.id.upgrade_benefit_layout:
                listener.showUpgradeBenefitDetails();
                break;
            default:
                break;
        }
    }

    /**
     * Uses selectSeatButton, which is bound in onFinishInflate; before that, the field is null.
     */
    public void setEnableSeatButton(boolean isEnable) {
        selectSeatButton.setEnabled(isEnable);
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setUpgradeConfirmationListener(UpgradeConfirmationListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the close button, shows the accept button, sets the title, and wires the accept button
     * to an AcceptClickListener built around this view. It returns early, without error, if the
     * header or its accept button is not in the inflated layout.
     */
    public void setUpToolbar() {
        ActionBarAcceptClose actionBarAcceptClose =
                (ActionBarAcceptClose) findViewById(R.id.mytrips_upgrade_confimation_action_header);
        if (actionBarAcceptClose == null) {
            return;
        }
        actionBarAcceptClose.setCloseButtonVisibility(false);
        actionBarAcceptClose.setAcceptButtonVisibility(true);
        // Reads the close button's actual visibility after the setter to choose the title
        // alignment: START when it is still visible, CENTER otherwise.
        if (actionBarAcceptClose.getCloseButton().getVisibility() == VISIBLE) {
            actionBarAcceptClose.getTitleView().setGravity(Gravity.START);
        } else {
            actionBarAcceptClose.getTitleView().setGravity(Gravity.CENTER);
        }
        actionBarAcceptClose.setTitle(tridionManager.getValue("success"));

        ImageButton acceptButton =
                (ImageButton) actionBarAcceptClose.findViewById(R.id.actionbar_acceptclose_acceptbutton);
        if (acceptButton == null) {
            return;
        }
        ViewUtils.setOnClickListener(acceptButton, new AcceptClickListener(UpgradeConfirmationView.this));
    }

    /**
     * Callbacks that the host screen implements; onClick calls them according to the id of the
     * clicked view.
     */
    public interface UpgradeConfirmationListener {
        void showAirfareDetails();

        void showOtpDetails();

        void showTaxesDetails();

        void showTermsAndConditions();

        void selectSeat();

        void showBenefits();

        void onUpgradeConfirmed();

        void showUpgradeBenefitDetails();

    }
}
