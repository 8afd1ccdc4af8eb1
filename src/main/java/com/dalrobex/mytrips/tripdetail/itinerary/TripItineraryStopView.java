/*
 * Shows one stopover of a trip segment. After inflation it caches its text views and fills the
 * three fixed labels from TridionManager. setData then writes the stop index label, destination,
 * arrive and depart times and a formatted duration. Each constructor injects TridionManager from
 * the global app component before inflation completes, so the labels can be read in
 * onFinishInflate.
 */
package com.dalrobex.mytrips.tripdetail.itinerary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.viewmodel.Stopover;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.TextFormatter;
import o.TridionManager;

public class TripItineraryStopView extends LinearLayout {

    private TextView indexView, stopDestView;
    private TextView arriveTimeLabel, arriveTimeView;
    private TextView departTimeLabel, departTimeView;
    private TextView durationLabel, durationValueView;

    @Inject
    public TridionManager tridionManager;

    public TripItineraryStopView(Context context) {
        super(context);
        // Fails fast when the app component has not been set up, since every text on this view
        // comes from the injected TridionManager.
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public TripItineraryStopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public TripItineraryStopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        indexView = (TextView) findViewById(R.id.stop_item_index);
        stopDestView = (TextView) findViewById(R.id.stop_item_stop_dest);

        arriveTimeLabel = (TextView) findViewById(R.id.stop_item_arrive_time_label);
        arriveTimeView = (TextView) findViewById(R.id.stop_item_arrive_time);

        departTimeLabel = (TextView) findViewById(R.id.stop_item_depart_time_label);
        departTimeView = (TextView) findViewById(R.id.stop_item_depart_time);

        durationLabel = (TextView) findViewById(R.id.stop_item_duration_label);
        durationValueView = (TextView) findViewById(R.id.stop_item_duration);

        // The labels stay fixed for the view's life, so they are set once here and setData only
        // fills the values.
        arriveTimeLabel.setText(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.arrives"));
        departTimeLabel.setText(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.departs"));
        durationLabel.setText(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.duration"));
    }

    public void setData(Stopover stopover, int stopIndex) {
        // stopIndex must be a valid index into TextFormatter.STOP_LABEL_KEYS; the key found there
        // is resolved through TridionManager.
        indexView.setText(tridionManager.getText(TextFormatter.STOP_LABEL_KEYS[stopIndex]));
        stopDestView.setText(stopover.getStopCity() + ", " + stopover.getStopAirportCode());
        arriveTimeView.setText(stopover.getStopArriveTime() + ", " + stopover.getStopArriveDate());
        departTimeView.setText(stopover.getStopDepartTime() + ", " + stopover.getStopDepartDate());
        // The duration is expected as hours:minutes; null, empty or colon-free values leave the
        // field blank.
        String s = stopover.getStopDuration();
        String text = "";
        if (s != null && !s.isEmpty() && s.contains(":")) {
            String[] durationInfo = s.split(":");
            int hrs = Integer.valueOf(durationInfo[0]);
            int mins = Integer.valueOf(durationInfo[1]);
            // Plural units are used only above one. "2:05" gives "2" + the Hrs text + " 5" + the
            // Mins text, while "1:01" and "0:01" both use the singular Hr and Min texts. Parts
            // that are not whole numbers make Integer.valueOf throw.
            text = String.valueOf(hrs)
                    + (hrs > 1 ? tridionManager.getText("FL_SearchResult.Hrs") : tridionManager.getText("FL_SearchResult.Hr"))
                    + " "
                    + String.valueOf(mins)
                    + (mins > 1 ? tridionManager.getText("FL_SearchResult.Mins") : tridionManager.getText("FL_SearchResult.Min"));
        }
        durationValueView.setText(text);
    }

    /**
     * setData overwrites indexView, so this must be called after setData for the stopping-at text
     * to remain.
     */
    public void setStopIndexForOneStop() {
        indexView.setText(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.stopping_at"));
    }
}
