/*
 * Shows one change pair as a scrollable item with two labelled sections, each made of a top panel
 * and a travel info panel. setData takes at least two itineraries and treats the first as the
 * compared item when its flight status is "SC"; otherwise it uses the second. It fills that item's
 * panels and compares each shown text with the other itinerary's value, coloring the views that
 * differ and adding them to the panels' changedViews lists. The other itinerary fills the
 * remaining panels with no comparison. The constructors must inject the content manager, because
 * onFinishInflate uses it for the section labels.
 */
package com.dalrobex.mytrips.tripdetail.itinerarychangereview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.itinerary.TripItineraryTopPanelView;
import com.dalrobex.mytrips.tripdetail.itinerary.TripItineraryTravelInfoView;
import com.dalrobex.mytrips.viewmodel.TripItinerary;

import java.util.List;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import common.TridionManager;

/**
 * Displays Itinerary Change Review Item.
 */

public class ItineraryChangeReviewViewHolder extends ScrollView {
    @Inject
    public TridionManager tridionManager;
    public TripItineraryTopPanelView scFlightTopPanel;
    public TripItineraryTravelInfoView scFlightTravelInfo;
    private TripItineraryTopPanelView wkFlightTopPanel;
    private TripItineraryTravelInfoView wkFlightTravelInfo;
    private TextView newFlightLabel;
    private TextView originalFlightLabel;

    public ItineraryChangeReviewViewHolder(Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public ItineraryChangeReviewViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public ItineraryChangeReviewViewHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        newFlightLabel = (TextView) findViewById(R.id.new_flight_label);
        scFlightTopPanel = (TripItineraryTopPanelView) findViewById(R.id.trip_itinerary_sc_flight_item_first_section);
        scFlightTravelInfo = (TripItineraryTravelInfoView) findViewById(R.id.trip_itinerary_sc_flight_second_section);
        originalFlightLabel = (TextView) findViewById(R.id.original_flight_label);
        wkFlightTopPanel = (TripItineraryTopPanelView) findViewById(R.id.trip_itinerary_wk_flight_item_first_section);
        wkFlightTravelInfo = (TripItineraryTravelInfoView) findViewById(R.id.trip_itinerary_wk_flight_second_section);

        // Set Tridion text
        newFlightLabel.setText(tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.new_flight_schedule"));
        originalFlightLabel.setText(tridionManager.getContent("mytripsRewrite.tripDetails.itinerary.original_flight_schedule"));
    }

    public void setData(List<TripItinerary> currItin) {
        // With fewer than two entries the panels stay untouched; with more than two, only the
        // first two are read.
        if (currItin.size() < 2) {
            return;
        }
        TripItinerary scItinerary;
        TripItinerary wkItinerary;
        // Matching ignores case, and a null status falls to the else branch. With statuses [XX,
        // YY], YY goes in the SC slot without its own status being checked.
        if ("SC".equalsIgnoreCase(currItin.get(0).getFlightStatus())) {
            scItinerary = currItin.get(0);
            wkItinerary = currItin.get(1);
        } else {
            scItinerary = currItin.get(1);
            wkItinerary = currItin.get(0);
        }

        // Load first section
        boolean isTransport = "BUS".equalsIgnoreCase(scItinerary.getAircraft()) || "TRAIN".equalsIgnoreCase(scItinerary.getAircraft());
        // isTransport is true when aircraft is "BUS" or "TRAIN" in any case; it decides whether
        // the transport or the flight date and number views are compared below.
        scFlightTopPanel.setData(scItinerary, isTransport);
        // Highlight the values that differ from the original flight
        TripItineraryTopPanelView topPanel = scFlightTopPanel;
        // Each check compares the text just set on the view with the other itinerary's value,
        // ignoring case. A differing view takes one shared color and joins changedViews, and a
        // matching view gets its normal color. A null value on the other side never equals the
        // text, so that view is marked changed.
        if (isTransport) {
            if (!topPanel.transportDepartDate.getText().toString().equalsIgnoreCase(wkItinerary.getDepartDate())) {
                topPanel.transportDepartDate.setTextColor(-683215);
                topPanel.changedViews.add(topPanel.transportDepartDate);
            } else {
                // Dates and numbers reset to different normal colors when they match.
                topPanel.transportDepartDate.setTextColor(-13421773);
            }
            if (!topPanel.transportNumber.getText().toString().equalsIgnoreCase(wkItinerary.getFlightNumber())) {
                topPanel.transportNumber.setTextColor(-683215);
                topPanel.changedViews.add(topPanel.transportNumber);
            } else {
                topPanel.transportNumber.setTextColor(-8947849);
            }
        } else {
            if (!topPanel.flightDepartDate.getText().toString().equalsIgnoreCase(wkItinerary.getDepartDate())) {
                topPanel.flightDepartDate.setTextColor(-683215);
                topPanel.changedViews.add(topPanel.flightDepartDate);
            } else {
                topPanel.flightDepartDate.setTextColor(-13421773);
            }
            if (!topPanel.flightNumber.getText().toString().equalsIgnoreCase(wkItinerary.getFlightNumber())) {
                topPanel.flightNumber.setTextColor(-683215);
                topPanel.changedViews.add(topPanel.flightNumber);
            } else {
                topPanel.flightNumber.setTextColor(-8947849);
            }
        }

        // Load Second Section
        scFlightTravelInfo.setData(scItinerary, isTransport, null, false);
        // The five travel values are compared the same way; the two times share one normal color,
        // and duration and both terminals share another.
        TripItineraryTravelInfoView travelInfo = scFlightTravelInfo;
        if (!travelInfo.departureTime.getText().toString().equalsIgnoreCase(wkItinerary.getDepartureTime())) {
            travelInfo.departureTime.setTextColor(-683215);
            travelInfo.changedViews.add(travelInfo.departureTime);
        } else {
            travelInfo.departureTime.setTextColor(-13421773);
        }
        if (!travelInfo.arrivalTime.getText().toString().equalsIgnoreCase(wkItinerary.getArrivalTime())) {
            travelInfo.arrivalTime.setTextColor(-683215);
            travelInfo.changedViews.add(travelInfo.arrivalTime);
        } else {
            travelInfo.arrivalTime.setTextColor(-13421773);
        }
        if (!travelInfo.duration.getText().toString().equalsIgnoreCase(wkItinerary.getDuration())) {
            travelInfo.duration.setTextColor(-683215);
            travelInfo.changedViews.add(travelInfo.duration);
        } else {
            travelInfo.duration.setTextColor(-6710887);
        }
        if (!travelInfo.departTerminal.getText().toString().equalsIgnoreCase(wkItinerary.getDepartTerminal())) {
            travelInfo.departTerminal.setTextColor(-683215);
            travelInfo.changedViews.add(travelInfo.departTerminal);
        } else {
            travelInfo.departTerminal.setTextColor(-6710887);
        }
        if (!travelInfo.arrivalTerminal.getText().toString().equalsIgnoreCase(wkItinerary.getArrivalTerminal())) {
            travelInfo.arrivalTerminal.setTextColor(-683215);
            travelInfo.changedViews.add(travelInfo.arrivalTerminal);
        } else {
            travelInfo.arrivalTerminal.setTextColor(-6710887);
        }

        // Load wk segment
        isTransport = "BUS".equalsIgnoreCase(wkItinerary.getAircraft()) || "TRAIN".equalsIgnoreCase(wkItinerary.getAircraft());
        // The other itinerary's transport flag comes from its own aircraft, so one section can
        // show a bus or train while the other shows a flight. These panels get no highlighting.
        wkFlightTopPanel.setData(wkItinerary, isTransport);
        wkFlightTravelInfo.setData(wkItinerary, isTransport, null, false);
    }
}
