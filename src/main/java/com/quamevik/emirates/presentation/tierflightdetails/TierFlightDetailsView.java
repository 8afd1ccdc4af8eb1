/*
 * Binds one itinerary month to the tier flight details layout. setData builds an action bar title
 * from the month-year, the formatted miles and the tier label, wires the close button to the
 * owner's listener and sets a list adapter with one non-clickable MonthlyFlightInfoPanel row per
 * flight. The constructor only captures the list, so setData must run before rows or title appear.
 */
package com.quamevik.emirates.presentation.tierflightdetails;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.SliderItnDTO;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.CustomFontTypeSpan;
import com.quamevik.emirates.presentation.custom.module.MonthlyFlightInfoPanel;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TierFlightDetailsView {

    public static final String DASH = " - ";
    public static final String SPACE = " ";
    /**
     * Groups digits in threes, so 1500 is shown as "1,500" with the default locale's grouping
     * separator.
     */
    public static final String NUMBER_FORMAT_PATTERN = "###,###,###";
    public static final String EMPTY_STRING = "";

    View mView;
    ListView mListView;
    TierFlightDetailsListener mTierFlightDetailsListener;
    private ActionBarAcceptClose mActionBarAcceptClose;
    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {

        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose customActionBar) {
            // With a null listener the close button does nothing.
            if (mTierFlightDetailsListener != null) {
                mTierFlightDetailsListener.onActionBarCloseClicked();
            }
        }

        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose acceptClose) {
        }
    };

    public TierFlightDetailsView(View view,
            TierFlightDetailsListener mTierFlightDetailsListener) {
        this.mView = view;
        mListView = (ListView)view.findViewById(R.id.tier_flight_list);
        this.mTierFlightDetailsListener = mTierFlightDetailsListener;
    }

    public void setData(SliderItnDTO.ItineraryMonth monthItinerary,
            String skyWardMiles, String tierMiles) {

        Spannable title =
                getActionBarSpannable(monthItinerary, skyWardMiles, tierMiles);
        // The action bar is looked up on each call and each call sets a new adapter, so setData
        // can be repeated to show another month.
        mActionBarAcceptClose =
                (ActionBarAcceptClose)mView.findViewById(R.id.tier_overview_action_header);

        mActionBarAcceptClose.makeCloseActionbar();
        // setTitle receives title.toString(), the plain text, so the font spans are not part of
        // what is passed.
        mActionBarAcceptClose.setTitle(title.toString());
        mActionBarAcceptClose.setListener(actionBarListener);
        ListAdaptor adaptor = new ListAdaptor(mView.getContext(), monthItinerary);
        mListView.setAdapter(adaptor);

    }

    private Spannable getActionBarSpannable(SliderItnDTO.ItineraryMonth monthItinerary,
            String skyWardMiles, String tierMiles) {
        Spannable title;
        String formattedSkyWardMiles = skyWardMiles;
        NumberFormat formatter = new DecimalFormat(NUMBER_FORMAT_PATTERN);
        // Capitalizes only the first character and lowercases the rest, e.g. "MARCH" becomes
        // "March"; monthYear must be non-empty or substring throws.
        String monthYear = monthItinerary.monthYear.substring(0, 1).toUpperCase()
                    + monthItinerary.monthYear.substring(1).toLowerCase();
        try {
            // NumberFormatException is an IllegalArgumentException, so text such as "N/A" falls
            // into the catch below, while "1500" becomes "1,500".
            Integer value = Integer.valueOf(skyWardMiles);
            formattedSkyWardMiles = formatter.format(value);
        } catch (IllegalArgumentException exception) {
            // Not a number: keep the unformatted value
        }

        Typeface robotoMedium = TypefaceHelper
                .getTypeface(mView.getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM);
        Typeface robotoLight = TypefaceHelper
                .getTypeface(mView.getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT);
        title =
                new SpannableString(monthYear + DASH + formattedSkyWardMiles + SPACE
                        + tierMiles);

        // The split point is month-year plus the dash: with a five-letter monthYear it is 5 + 3 =
        // 8, so medium covers indices 0 to 7 and light the rest.
        title.setSpan(
                new CustomFontTypeSpan(robotoMedium),
                0,
                monthYear.length() + DASH.length(),// month name plus the dash with a space on each side
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setSpan(
                new CustomFontTypeSpan(robotoLight),
                monthYear.length() + DASH.length(),// month name plus the dash with a space on each side
                title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }

    /**
     * Adapter over the month's fltDetails list; position is the item id, and each row is a
     * recycled MonthlyFlightInfoPanel.
     */
    private class ListAdaptor extends BaseAdapter {

        /**
         * Shown in place of a missing sky or tier mile value.
         */
        public static final String ZERO_STRING = "0";
        Context context;
        SliderItnDTO.ItineraryMonth itineraryMonth;

        private ListAdaptor(Context context, SliderItnDTO.ItineraryMonth monthItinerary) {
            this.itineraryMonth = monthItinerary;
            this.context = context;
        }

        @Override
        public int getCount() {
            return itineraryMonth.fltDetails.size();
        }

        @Override
        public Object getItem(int position) {
            return itineraryMonth.fltDetails.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast assumes recycled rows are panels this adapter created; clear resets a
            // reused panel so the previous flight's fields don't carry over.
            MonthlyFlightInfoPanel monthlyFlightInfoPanel =
                    (MonthlyFlightInfoPanel)convertView;

            if (monthlyFlightInfoPanel == null) {
                monthlyFlightInfoPanel = new MonthlyFlightInfoPanel(context);
            }
            monthlyFlightInfoPanel.clear();
            SliderItnDTO.ItineraryMonth.FltDetails fltDetails =
                    itineraryMonth.fltDetails.get(position);
            // The route line needs both city codes and the date; with only a date just the date is
            // set, and with no date neither is.
            if ((fltDetails.toCityCode != null) && (fltDetails.fromCityCode != null)
                    && (fltDetails.date != null)) {
                monthlyFlightInfoPanel.setDateDepartureAndArrivalCity(fltDetails.date,
                        fltDetails.toCityCode, fltDetails.fromCityCode);
            } else if (fltDetails.date != null) {
                monthlyFlightInfoPanel.setDate(fltDetails.date);
            }
            // Cabin and fare are shown only when both values are present.
            if ((fltDetails.travelClass != null) && (fltDetails.ticketType != null)) {
                monthlyFlightInfoPanel.setCabinClassAndSkywardFare(
                        fltDetails.travelClass, fltDetails.ticketType);
            }
            String skyMiles =
                    ((fltDetails.skyMiles != null) && !fltDetails.skyMiles
                            .equalsIgnoreCase(EMPTY_STRING) && !fltDetails.skyMiles
                                .equalsIgnoreCase(SPACE)) ? fltDetails.skyMiles : ZERO_STRING; // set 0(string) miles when sky miles is null , empty , blank
            // Only null, "" and a single space count as blank here, so a value of two spaces is
            // passed through unchanged.
            String tierMiles =
                    ((fltDetails.tierMiles != null) && !fltDetails.tierMiles
                            .equalsIgnoreCase(EMPTY_STRING) && !fltDetails.tierMiles
                                .equalsIgnoreCase(SPACE)) ? fltDetails.tierMiles : ZERO_STRING;

            monthlyFlightInfoPanel.setSkyWardMilesAndTierMiles(skyMiles, tierMiles);

            // Flights for which isDateGreaterThanTodayDate is true get the empty plane icon; all
            // others, including undated ones, get the filled icon.
            if ((fltDetails.date != null)
                    && DateUtils.isDateGreaterThanTodayDate(fltDetails.date)) {
                monthlyFlightInfoPanel.setFlightIcon(R.drawable.icn_plane_tierstatus_empty);
            } else {
                monthlyFlightInfoPanel.setFlightIcon(R.drawable.icn_plane_tierstatus);
            }
            monthlyFlightInfoPanel.setClickable(false);
            return monthlyFlightInfoPanel;
        }
    }

    /**
     * Callback the screen's owner implements; the view calls it when the action bar close button
     * is touched.
     */
    public interface TierFlightDetailsListener {

        /***
         * Action bar clicked(cancel) i.e for this screen close.
         */
        void onActionBarCloseClicked();
    }
}
