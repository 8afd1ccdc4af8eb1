/*
 * Renders one itinerary segment card: airport codes, times, duration, terminals, a day-offset
 * badge, a stop line and, for disrupted segments, a reschedule or cancellation banner over a
 * tinted overlay. onFinishInflate binds the child views once, so setData may only be called after
 * inflation. setData fills them from a TripItinerary and picks either the flown styling or a
 * status-driven banner through getFlightStatusCode. Each setData call rebuilds the stop line with
 * buildFlightStops, which first strips the stop views from the previous bind, so one card can be
 * bound again and again. setUIForOlciChekIn hides the terminal info block independently of
 * setData.
 */
package com.dalrobex.mytrips.tripdetail.itinerary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;

import timber.log.Timber;

public class TripItineraryTravelInfoView extends LinearLayout {
    /**
     * These are the banner codes getFlightStatusCode returns and setData branches on: 1
     * reschedule, 2 cancelled, 3 changed or suspended; 0 means no banner.
     */
    private static final int CANCEL_CODE = 2;
    private static final int OLD_SCHEDULE_CODE = 3;
    private static final int RESCHEDULE_CODE = 1;
    private TextView arrivalAirport;
    private TextView arrivalTerminal;
    private TextView arrivalTime;
    private TextView departAirport;
    private TextView departTerminal;
    private TextView departTime;
    private TextView duration;
    /**
     * Overwritten by each setData call; it picks between the travel-agent and the other
     * translation key for the cancelled and suspended banners.
     */
    boolean isAgentBooking;
    private TextView mDayDifferent;
    /**
     * Its colour and visibility are set again in both branches of setData, because a card bound
     * earlier may still carry the previous segment's overlay state.
     */
    private View mOverlay;
    private TextView mRescheduleCancelInfo;
    private LinearLayout mRescheduleCancelLayout;
    private View mRescheduleDividerView;
    private ImageView mRescheduleIcon;
    private ImageView mSegmentIcon;
    /**
     * Child 0 of this layout survives every rebuild; buildFlightStops regenerates everything after
     * it.
     */
    private LinearLayout mStopLine;
    private RelativeLayout mTravelDetailLayout;
    private TextView stops;

    public TripItineraryTravelInfoView(Context context) {
        super(context);
    }

    public TripItineraryTravelInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripItineraryTravelInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.View
    protected void onFinishInflate() {
        // The lookups below need the inflated children, and the two banner views are searched only
        // inside mRescheduleCancelLayout, so that layout must exist in the inflated XML.
        super.onFinishInflate();
        this.mTravelDetailLayout = (RelativeLayout) findViewById(R.id.trip_itinerary_detail_layout);
        this.departAirport = (TextView) findViewById(R.id.trip_itinerary_depart_code);
        this.departTime = (TextView) findViewById(R.id.trip_itinerary_depart_time);
        this.arrivalAirport = (TextView) findViewById(R.id.trip_itinerary_arrived_code);
        this.arrivalTime = (TextView) findViewById(R.id.trip_itinerary_arrived_time);
        this.duration = (TextView) findViewById(R.id.trip_itinerary_duration);
        this.stops = (TextView) findViewById(R.id.trip_itinerary_stops_number);
        this.departTerminal = (TextView) findViewById(R.id.trip_itinerary_depart_terminal);
        this.arrivalTerminal = (TextView) findViewById(R.id.trip_itinerary_arrived_terminal);
        this.mStopLine = (LinearLayout) findViewById(R.id.trip_itinerary_stops_line);
        this.mSegmentIcon = (ImageView) findViewById(R.id.trip_itinerary_segment_icon);
        this.mRescheduleDividerView = findViewById(R.id.trip_itinerary_reschedule_divider);
        this.mRescheduleCancelLayout = (LinearLayout) findViewById(R.id.trip_itinerary_reschedule_cancel);
        this.mRescheduleCancelInfo = (TextView) this.mRescheduleCancelLayout.findViewById(R.id.trip_itinerary_reschedule_cancel_info);
        this.mRescheduleIcon = (ImageView) this.mRescheduleCancelLayout.findViewById(R.id.trip_itinerary_reschedule_cancel_icn);
        this.mDayDifferent = (TextView) findViewById(R.id.trip_itinerary_day_different);
        this.mOverlay = findViewById(R.id.travel_info_overlay);
    }

    /**
     * A flown segment is dimmed and loses its banner, terminals and day marker. Any other segment
     * gets its terminals back and a banner chosen by status code.
     */
    public void setData(TranslationProvider translationProvider, TripItinerary mItineraries, boolean isBusTrain, String status, boolean mIsAgentBooking) {
        // Kept in a field so the banner branches below can read it; each call replaces the value
        // from the previous bind.
        this.isAgentBooking = mIsAgentBooking;
        this.departAirport.setText(mItineraries.getDepartAirport());
        this.departTime.setText(mItineraries.getDepartureTime());
        this.arrivalAirport.setText(mItineraries.getArrivalAirport());
        this.arrivalTime.setText(mItineraries.getArrivalTime());
        // A flown segment shows the translated "arrived" text in place of the duration, swaps the
        // segment icon and drops the banner, terminals and day badge.
        if (mItineraries.isFlownFlight()) {
            this.mRescheduleCancelLayout.setVisibility(View.GONE);
            this.mRescheduleDividerView.setVisibility(View.GONE);
            this.duration.setTextColor(getResources().getColor(R.color.trip_itinerary_label_color));
            this.duration.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.arrived"));
            this.mSegmentIcon.setImageDrawable(getResources().getDrawable(R.drawable.destination_itinerary));
            this.departTerminal.setVisibility(View.GONE);
            this.arrivalTerminal.setVisibility(View.GONE);
            this.mDayDifferent.setVisibility(View.GONE);
            // A translucent white tint is applied and shown before the overlay is handed to
            // UIUtils.createOverlay together with the detail layout.
            this.mOverlay.setBackgroundColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.white_60));
            this.mOverlay.setVisibility(View.VISIBLE);
            UIUtils.createOverlay(this.mTravelDetailLayout, this.mOverlay);
            Timber.i("isBusTrain: %s / %s - %s", Boolean.valueOf(isBusTrain), mItineraries.getDepartAirport(), mItineraries.getArrivalAirport());
        } else {
            // Terminals are made visible again here because an earlier flown bind may have hidden
            // them.
            this.departTerminal.setVisibility(View.VISIBLE);
            this.arrivalTerminal.setVisibility(View.VISIBLE);
            this.duration.setTextColor(getResources().getColor(R.color.trip_itinerary_label_color));
            this.duration.setText(mItineraries.getDuration());
            this.mSegmentIcon.setImageResource(R.drawable.plane_icn);
            // The code comes from the booking status and the pairing code together; see
            // getFlightStatusCode for the order in which they are tested.
            int code = getFlightStatusCode(status, mItineraries.getPairingCode());
            // The overlay is reset to the cancellation tint and hidden, and only the code 2, code
            // 3 and fallback branches show it again, so codes 0 and 1 never keep an overlay left
            // over from a previous bind.
            this.mOverlay.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cancelled_bg));
            this.mOverlay.setVisibility(View.GONE);
            if (code > 0) {
                this.mRescheduleCancelLayout.setVisibility(View.VISIBLE);
                this.mRescheduleDividerView.setVisibility(View.VISIBLE);
                // Code 2 is a cancelled status: red text and icon, with agent-dependent wording.
                if (code == 2) {
                    this.mOverlay.setVisibility(View.VISIBLE);
                    if (this.isAgentBooking) {
                        this.mRescheduleCancelInfo.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flight_cancelled_call_travel_agent"));
                    } else {
                        this.mRescheduleCancelInfo.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flight_cancelled_call_agent"));
                    }
                    this.mRescheduleCancelInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_details_cancel_text_color));
                    this.mRescheduleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icn_info_red));
                    UIUtils.createOverlay(this.mTravelDetailLayout, this.mOverlay);
                } else if (code == 1) {
                    this.mRescheduleCancelInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_itinerary_reschedule_text_color));
                    this.mRescheduleCancelInfo.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.new_flight_schedule"));
                    this.mRescheduleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icn_info_orange));
                } else if (code == 3) {
                    this.mOverlay.setVisibility(View.VISIBLE);
                    this.mRescheduleCancelInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_details_cancel_text_color));
                    if (this.isAgentBooking) {
                        this.mRescheduleCancelInfo.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flight_suspended_call_travel_agent"));
                    } else {
                        this.mRescheduleCancelInfo.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flight_suspended"));
                    }
                    this.mRescheduleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icn_info_red));
                    UIUtils.createOverlay(this.mTravelDetailLayout, this.mOverlay);
                } else {
                    this.mOverlay.setVisibility(View.VISIBLE);
                    this.mRescheduleCancelInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_details_cancel_text_color));
                    if (this.isAgentBooking) {
                        this.mRescheduleCancelInfo.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flight_cancelled_call_travel_agent"));
                    } else {
                        this.mRescheduleCancelInfo.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flight_cancelled_call_agent"));
                    }
                    this.mRescheduleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icn_info_red));
                    this.mOverlay.setVisibility(View.VISIBLE);
                }
            } else {
                this.mRescheduleCancelLayout.setVisibility(View.GONE);
                this.mRescheduleDividerView.setVisibility(View.GONE);
                if (!isBusTrain) {
                    this.stops.setText(mItineraries.getStopsLabel());
                }
            }
            // Terminals and the stops label are filled after the banner logic, for every non-flown
            // segment whatever its code.
            this.departTerminal.setText(mItineraries.getDepartTerminal());
            this.arrivalTerminal.setText(mItineraries.getArrivalTerminal());
            this.stops.setText(mItineraries.getStopsLabel());
        }
        // The badge appears only for a non-flown segment arriving on a later day. With an offset
        // of 2 it reads "+2 " followed by the plural-aware text from MyTripsTranslationProvider;
        // with 1 it reads "+1 " followed by the singular "day" key; with 0 or less it is hidden.
        if (mItineraries.isFlownFlight() || mItineraries.getDayDifferent() <= 0) {
            this.mDayDifferent.setVisibility(View.GONE);
        } else {
            this.mDayDifferent.setVisibility(View.VISIBLE);
            if (mItineraries.getDayDifferent() > 1) {
                this.mDayDifferent.setText("+" + mItineraries.getDayDifferent() + " " + MyTripsTranslationProvider.getQuantitativeValueForTridionKey("mytrips.tripdetails.days", mItineraries.getDayDifferent()));
            } else {
                this.mDayDifferent.setText("+" + mItineraries.getDayDifferent() + " " + translationProvider.getValueForTridionKey("mytrips.tripdetails.day"));
            }
        }
        // One stop dot is drawn per stopover, followed by the destination dot.
        buildFlightStops(mItineraries.getStopoverList().size(), this.mStopLine);
    }

    /**
     * Tests run in a fixed order, and the first match wins. A null or empty status gives 0. A
     * case-insensitive match in CANCELLED_STATUS_LIST gives 2, ahead of everything else. Next,
     * isChangedFlight gives 3. A new-flight status gives 1 unless pairingStatus is exactly "", and
     * a null pairing still passes that test. Otherwise only status "HK" with pairing "HX", in any
     * case, gives 1. For example, "hk" with "hx", if neither the cancelled list nor
     * isChangedFlight matches it, returns 1 whichever way isNewFlight answers.
     */
    private int getFlightStatusCode(String status, String pairingStatus) {
        if (status != null && !status.isEmpty()) {
            String[] cancelledStatuses = AppConstant.CANCELLED_STATUS_LIST;
            for (String s : cancelledStatuses) {
                if (s.equalsIgnoreCase(status)) {
                    return 2;
                }
            }
            if (Utility.isChangedFlight(status)) {
                return 3;
            }
            if (!Utility.isNewFlight(status) || "".equals(pairingStatus)) {
                return ("HK".equalsIgnoreCase(status) && "HX".equalsIgnoreCase(pairingStatus)) ? 1 : 0;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Removing every child after index 0 lets repeated binds avoid stacking segments. With 2
     * stopovers, two stop pairs and one destination pair are added: six views after the kept first
     * child.
     */
    protected void buildFlightStops(int noStops, LinearLayout layout) {
        layout.removeViews(1, layout.getChildCount() - 1);
        for (int i = 0; i < noStops; i++) {
            buildStopSegment(R.drawable.stop_itinerary, layout);
        }
        buildStopSegment(R.drawable.destination_itinerary, layout);
    }

    /**
     * Each segment is a stretchable line followed by a fixed-size dot. The line has zero width and
     * weight 1, so every line takes an equal share of the free width; with three segments each
     * line gets a third.
     */
    private void buildStopSegment(int resource, LinearLayout layout) {
        ImageView line = new ImageView(getContext());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, Utility.getDimenValueFromResourceInPixels(getContext(), com.dalrobex.userinterface.R.dimen.size_2dp), 1.0f);
        params2.gravity = Gravity.CENTER;
        params2.leftMargin = Utility.getDimenValueFromResourceInPixels(getContext(), com.dalrobex.userinterface.R.dimen.layout_margin_1dp);
        params2.rightMargin = Utility.getDimenValueFromResourceInPixels(getContext(), com.dalrobex.userinterface.R.dimen.layout_margin_1dp);
        line.setLayoutParams(params2);
        line.setScaleType(ImageView.ScaleType.FIT_XY);
        line.setImageResource(R.drawable.line_itinerary);
        layout.addView(line);
        ImageView segment = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utility.getDimenValueFromResourceInPixels(getContext(), com.dalrobex.userinterface.R.dimen.layout_margin_7dp), Utility.getDimenValueFromResourceInPixels(getContext(), com.dalrobex.userinterface.R.dimen.layout_margin_7dp));
        params.gravity = Gravity.CENTER;
        segment.setLayoutParams(params);
        segment.setScaleType(ImageView.ScaleType.FIT_XY);
        segment.setImageResource(resource);
        layout.addView(segment);
    }

    /**
     * setData never changes this view's visibility, so the terminal block stays hidden through
     * later binds of the same card.
     */
    public void setUIForOlciChekIn() {
        findViewById(R.id.trip_itinerary_flightdetail_terminal_info).setVisibility(View.GONE);
    }
}
