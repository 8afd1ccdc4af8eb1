/*
 * Binds one FlightStatus to a row showing departure and arrival codes, times, terminals and a
 * translated status line. Each time shown is the actual time when present and the estimate
 * otherwise. When that time differs from the schedule by more than 30 minutes, the scheduled time
 * is added, struck through. The arrival time carries a small superscript day offset when it falls
 * on a later date than departure. initialize must run on the inflated view before
 * setFlightStatusResultData, which uses the views it looks up.
 */
package com.dalrobex.flightstatus.searchresults;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;
import com.dalrobex.newmytrips.utils.DateUtils;

public class SearchResultsItineraryView extends LinearLayout {

    /**
     * Only a difference strictly above this shows the struck-through scheduled time, so 31 minutes
     * counts and 30 doesn't.
     */
    private static int MAX_MINUTES_TO_CHECK = 30;
    /**
     * Length of an "HH:mm" time; a longer arrival text carries a day offset.
     */
    private static int ARRIVAL_TIME_MAX_INDED = 5;

    private TextView departAirport;
    private TextView arrivalAirport;
    private TextView departTime;
    private TextView arrivalTime;
    private TextView duration;
    private TextView departTerminal;
    private TextView arrivalTerminal;
    private LinearLayout mStopLine;
    private TextView mReroutedDepAirportCode;
    private TextView mReroutedArrAirportCode;
    private LinearLayout mFlightStatusReroutedLayout;
    private TranslationProvider translationProvider;
    /**
     * Prefix that is swapped for its translated word in terminal names.
     */
    private static String TERMINAL = "Terminal";
    private static final String PLUS_SYMBOL= "+";

    public SearchResultsItineraryView(Context context) {
        super(context);
    }

    public SearchResultsItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultsItineraryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up the child views by id, so call it after inflation. It also keeps the translation
     * provider that the binding methods use.
     */
    public void initialize(TranslationProvider translationProvider) {
        this.translationProvider = translationProvider;
        departAirport = (TextView) findViewById(R.id.trip_itinerary_depart_code);
        departTime = (TextView) findViewById(R.id.trip_itinerary_depart_time);
        arrivalAirport = (TextView) findViewById(R.id.trip_itinerary_arrived_code);
        arrivalTime = (TextView) findViewById(R.id.trip_itinerary_arrived_time);
        duration = (TextView) findViewById(R.id.trip_itinerary_duration);
        departTerminal = (TextView) findViewById(R.id.trip_itinerary_depart_terminal);
        arrivalTerminal = (TextView) findViewById(R.id.trip_itinerary_arrived_terminal);
        mStopLine = (LinearLayout) findViewById(R.id.trip_itinerary_stops_line);
        mReroutedDepAirportCode = (TextView) findViewById(R.id.flight_status_rerouted_dep_code);
        mReroutedArrAirportCode = (TextView) findViewById(R.id.flight_status_rerouted_arr_code);
        mFlightStatusReroutedLayout = (LinearLayout) findViewById(R.id.flight_status_rerouted_info_layout);
    }

    public void setFlightStatusResultData(FlightStatus fltObj) {
        // flightStatus holds the departure time to show (actual if set, else the estimate), and
        // arrivalFlightStatus does the same for arrival.
        String flightStatus = fltObj.getDepActualTime() != null ? fltObj.getDepActualTime() : fltObj.getDepEstimated();
        String arrivalFlightStatus = fltObj.getArrActualTime() != null ? fltObj.getArrActualTime() : fltObj.getArrEstimated();
        departAirport.setText(fltObj.getDepAirportCode());
        String locDepartDateSearchResultTime = fltObj.getDepActualTime() != null ? fltObj.getDepActualTime() : fltObj.getDepEstimated();
        departTime.setText(DateUtils.changeDateFormatToEnglish(locDepartDateSearchResultTime, "HH:mm"));
        departTerminal.setText(getLanguageBasedStringForTerminal(fltObj.getDepTerminal()));
        arrivalAirport.setText(fltObj.getArrAirportCode());
        // Arrival text is the time plus any day offset from departure, such as "01:20+1" when
        // departure falls on the previous date.
        arrivalTime.setText(getFormattedSuperScriptString(flightStatus, arrivalFlightStatus));
        arrivalTerminal.setText(getLanguageBasedStringForTerminal(fltObj.getArrTerminal()));
        // The status value itself serves as the translation key.
        duration.setText(translationProvider.getValueForTridionKey(fltObj.getStatus()));
        // Hides the schedule-change views first, so binding a view again doesn't keep a
        // struck-through time left from its previous flight.
        mReroutedDepAirportCode.setVisibility(View.GONE);
        mReroutedArrAirportCode.setVisibility(View.GONE);
        mFlightStatusReroutedLayout.setVisibility(View.GONE);

        // For example, if DateUtils reports 45 minutes between scheduled and shown departure, that
        // is above 30, so the scheduled time appears struck through.
        if (DateUtils.getMinutesDifferenceBetweenTwoDates(fltObj.getDepScheduledTime(), flightStatus) > MAX_MINUTES_TO_CHECK) {
            SpannableString departT = new SpannableString(DateUtils.changeDateFormatToEnglish(fltObj.getDepScheduledTime(), "HH:mm"));
            departT.setSpan(new StrikethroughSpan(), 0, departT.length(), 0);
            mReroutedDepAirportCode.setText(departT);
            mReroutedDepAirportCode.setVisibility(View.VISIBLE);
            mFlightStatusReroutedLayout.setVisibility(View.VISIBLE);
        }

        // The same check for arrival; either check alone makes the shared layout visible.
        if (DateUtils.getMinutesDifferenceBetweenTwoDates(fltObj.getArrScheduledTime(), arrivalFlightStatus) > MAX_MINUTES_TO_CHECK) {
            SpannableString arrivalT = new SpannableString(DateUtils.changeDateFormatToEnglish(fltObj.getArrScheduledTime(), "HH:mm"));
            arrivalT.setSpan(new StrikethroughSpan(), 0, arrivalT.length(), 0);
            mReroutedArrAirportCode.setText(arrivalT);
            mReroutedArrAirportCode.setVisibility(View.VISIBLE);
            mFlightStatusReroutedLayout.setVisibility(View.VISIBLE);
        }

        UIUtils.buildFlightStatusSegment(getContext(), duration, R.drawable.destination_itinerary, mStopLine, FlightStatusMapping.getColorResourceId(fltObj), FlightStatusMapping.getAlignment(fltObj));
    }

    /**
     * Null or empty input comes back unchanged. A name starting with "Terminal" has each
     * occurrence of that word replaced by the translated term, so "Terminal 3" becomes the
     * translation followed by " 3". Other names, such as "T3", pass through as they are.
     */
    private String getLanguageBasedStringForTerminal(String terminalName) {
        return TextUtils.isEmpty(terminalName) ? terminalName : terminalName.startsWith(TERMINAL) ?
               terminalName.replace(TERMINAL, translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.terminal")) : terminalName;
    }

    /**
     * Compares only the yyyy-MM-dd parts of the two times, so the time of day doesn't affect the
     * day count. The "+n" suffix is added only when the count is positive.
     */
    private SpannableStringBuilder getFormattedSuperScriptString(String flightStatus, String arrivalFlightStatus) {
        int noOfDays = DateUtils.calculateDaysBetweenTwoDate(
        DateUtils.changeDateFormatToEnglish(flightStatus, "yyyy-MM-dd"),
        DateUtils.changeDateFormatToEnglish(arrivalFlightStatus, "yyyy-MM-dd"),
        "yyyy-MM-dd");
        String arrivalFlightStatusDate = noOfDays > 0 ? (DateUtils.changeDateFormatToEnglish(arrivalFlightStatus, "HH:mm") + PLUS_SYMBOL + noOfDays)
                                         : (DateUtils.changeDateFormatToEnglish(arrivalFlightStatus, "HH:mm"));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(arrivalFlightStatusDate);
        // Day offset after the time is shown as a smaller superscript
        if (stringBuilder.length() > ARRIVAL_TIME_MAX_INDED) {
            // Indices 5 to 7 cover the two characters right after the time, that is "+1" in
            // "23:10+1".
            stringBuilder.setSpan(new SuperscriptSpan(), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new RelativeSizeSpan(0.5f), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }
}
