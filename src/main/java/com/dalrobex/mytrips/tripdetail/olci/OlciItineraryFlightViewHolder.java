/*
 * Binds one TripItinerary into an OLCI flight card inside a RecyclerView list. setData hands the
 * lower section to TripItineraryTravelInfoView, fills the top panel with date, route, flight
 * number and fintail image, then shows or hides the connection row and a struck-through reschedule
 * duration. Labels come from the TranslationProvider by key, with cities substituted into the
 * returned templates. Card margins are not touched by setData; callers adjust them separately
 * through manageMarginsForCardView or resetMargin, and the former uses the same connection test
 * that decides whether the connection panel is shown.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.itinerary.TripItineraryTravelInfoView;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;

/**
 * View holder class for OLCI itinerary flight item
 */
public class OlciItineraryFlightViewHolder extends RecyclerView.ViewHolder {


    private CardView mCardView;
    private TripItineraryTravelInfoView mTripItineraryTravelInfoView;
    private View mConnectionPanel;
    private TextView mConnectionDest;
    private TextView mConnectionDuration;
    private TextView mRescheduleConnectionDuration;
    private Context mContext;
    private View mFlightTopPanel;
    /**
     * Supplies every label this holder shows, looked up by key each time data is bound.
     */
    private final TranslationProvider translationProvider;

    private TextView flightFlightDate;
    private TextView flightFromTo;
    private TextView flightFlightNumber;
    private ImageView flightFintail;

    public OlciItineraryFlightViewHolder(@NonNull View itemView, @NonNull TranslationProvider translationProvider) {
        super(itemView);
        mContext = itemView.getContext();
        mCardView = itemView.findViewById(R.id.olci_itinerary_card_view);
        mConnectionPanel = itemView.findViewById(R.id.olci_itinerary_connection_panel);
        mConnectionDest = itemView.findViewById(R.id.trip_itinerary_connection);
        mConnectionDuration = itemView.findViewById(R.id.trip_itinerary_connection_duration);
        mRescheduleConnectionDuration = itemView.findViewById(R.id.trip_itinerary_connection_duration_reschedule);
        mFlightTopPanel = itemView.findViewById(R.id.olci_itinerary_flight_item_first_section);
        this.translationProvider = translationProvider;

        // These four views are looked up inside the top panel rather than the whole item, so their
        // ids only have to resolve within that section.
        flightFlightDate = (TextView) mFlightTopPanel.findViewById(R.id.trip_itinerary_depart_date);
        flightFromTo = (TextView) mFlightTopPanel.findViewById(R.id.trip_itinerary_from_to);
        flightFlightNumber = (TextView) mFlightTopPanel.findViewById(R.id.trip_itinerary_ek_no);
        flightFintail = (ImageView) mFlightTopPanel.findViewById(R.id.trip_itinerary_fintail_icon);
        mTripItineraryTravelInfoView = itemView.findViewById(R.id.olci_itinerary_flight_second_section);
    }

    /**
     * Utility method to update Trip Flight data on list items
     *
     * @param data Flight object for given passenger list item
     */
    public void setData(@NonNull TripItinerary data) {
        mTripItineraryTravelInfoView.setData(translationProvider, data, false, null, false);
        // Both builders set visibility in every branch, so a recycled holder never keeps panels
        // from the previous item.
        buildFlightTopPanel(data);
        buildConnectionPanel(data);
    }


    /**
     * Utility method to build connection panel on flight item
     *
     * @param data Flight object for given passenger list item
     */
    private void buildConnectionPanel(final TripItinerary data) {

        // check for connection
        if (data.isConnection() && !"".equalsIgnoreCase(data.getConnectionDuration())) {
            // Shown only when the itinerary is a connection and its duration differs from the
            // empty string; a connection with duration "" keeps the panel hidden.
            mConnectionPanel.setVisibility(View.VISIBLE);

            // The connection label is filled with the departure city of this leg.
            mConnectionDest.setText(MyTripsTranslationProvider.replaceValueInBrackets(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.connection"), data.getDepartCity()));

            mConnectionDuration.setText(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.duration") + " " + data.getConnectionDuration());
        } else { // hide connection panel
            mConnectionPanel.setVisibility(View.GONE);
        }

        // check for reschedule duration
        if (!"".equalsIgnoreCase(data.getRescheduleDuration())) {
            // An empty reschedule duration hides this line; otherwise it shows the translated
            // label, a space, then the duration.
            final String durationOriginal = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.connection_was");

            mRescheduleConnectionDuration.setVisibility(View.VISIBLE);
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast two lines
            // below relies on.
            mRescheduleConnectionDuration.setText(durationOriginal + " " + data.getRescheduleDuration(), TextView.BufferType.SPANNABLE);

            final Spannable spannable = (Spannable) mRescheduleConnectionDuration.getText();

            StrikethroughSpan strikeThroughSpan = new StrikethroughSpan();

            // The span starts after the label and its space and ends after the duration, so only
            // the duration is struck through; for a label "Was" and duration "2h 10m" the span
            // covers characters 4 to 10 of "Was 2h 10m".
            spannable.setSpan(strikeThroughSpan, durationOriginal.length() + 1, durationOriginal.length() + data.getRescheduleDuration().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            mRescheduleConnectionDuration.setVisibility(View.GONE);
        }
    }

    /**
     * Utility to change bottom margin of the flight item
     *
     * @param data object of type <code>TripItinerary</code>
     */
    public void manageMarginsForCardView(@Nullable TripItinerary data) {
        // The cast assumes the card's parent is a RelativeLayout and throws ClassCastException
        // otherwise.
        final RelativeLayout.LayoutParams cardParam = RelativeLayout.LayoutParams.class.cast(mCardView.getLayoutParams());

        // Zero bottom margin exactly when buildConnectionPanel would show the connection panel;
        // null data or no connection gets the standard margin.
        if (data != null && data.isConnection() && !"".equalsIgnoreCase(data.getConnectionDuration())) {
            cardParam.bottomMargin = 0;
        } else {
            cardParam.bottomMargin = mCardView.getResources().getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.standard_margin);
        }
    }

    /**
     * Utility to reset margin of flight item
     *
     */
    public void resetMargin() {
        // Same result as manageMarginsForCardView with null data: always the standard margin.
        final RelativeLayout.LayoutParams cardParam = RelativeLayout.LayoutParams.class.cast(mCardView.getLayoutParams());

        cardParam.bottomMargin = mCardView.getResources().getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.standard_margin);
    }

    /**
     * Utility to build the flight top section
     *
     * @param itinerary object of type <code>TripItinerary</code>
     */
    private void buildFlightTopPanel(final TripItinerary itinerary) {
        flightFlightDate.setText(itinerary.getDepartDate());
        // The route template receives the departure city and then the arrival city, in that order.
        flightFromTo.setText(MyTripsTranslationProvider.replaceValueInBrackets(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.to"), itinerary.getDepartCity(), itinerary.getArrivalCity()));
        flightFlightNumber.setText(itinerary.getFlightNumber());
        flightFintail.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        flightFintail.setImageDrawable(getTailFin(itinerary));
    }

    /**
     * Utility to get fintail info
     *
     * @param itinerary object of type <code>TripItinerary</code>
     * @return <code>Drawable</code> flight drawable
     */
    @Nullable
    private Drawable getTailFin(final TripItinerary itinerary) {
        // Carrier code falls back in steps: a null code counts as empty; a blank code is replaced
        // by the first two characters of a flight number longer than two characters, e.g. "XY202"
        // gives "XY"; a code still blank, as with flight number "12", becomes "EK".
        String carrierCode = itinerary.getCarrierCode();
        if (carrierCode == null) {
            carrierCode = "";
        }
        if (carrierCode.isBlank() && itinerary.getFlightNumber().length() > 2) {
            carrierCode = itinerary.getFlightNumber().substring(0, 2);
        }
        return UIUtils.getFintail(carrierCode.isBlank() ? "EK" : carrierCode, mContext, itinerary.getAircraft());
    }
}
