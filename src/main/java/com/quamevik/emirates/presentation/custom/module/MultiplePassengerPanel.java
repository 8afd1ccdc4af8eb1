/*
 * Shows a horizontally scrolling row of per-passenger tiles and an overview button, with
 * dependencies injected during construction. Callers add passengers one at a time with
 * addPassenger. Each call creates a PassengerPersonPanel, registers this panel as its listener and
 * reveals the passenger container, which starts hidden. Taps on a tile come back through the
 * PersonPanelListener callbacks and are passed on to the PassengerActionListener in listener, when
 * one is set. setProfilePhoto walks the passengers array and gives each passenger's image key and
 * names to that same listener, so both fields must be assigned before it is called.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.dalrobex.presentation.custom.component.LabelAndValueView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.ApisData;
import common.ComponentHolder;
import common.ComponentInjector;
import common.FontHelper;
import common.PassengerImageHelper;
import common.TridionManager;
import common.ViewClickBinder;

/**
 * Implements PersonPanelListener so that each tile created by addPassenger reports its taps here.
 */
public class MultiplePassengerPanel extends LinearLayout implements View.OnClickListener, PassengerPersonPanel.PersonPanelListener {
    @Inject
    public TridionManager tridionManager;
    /**
     * Read only by setProfilePhoto. addPassenger never fills it, so callers must keep it matched
     * to the tiles themselves.
     */
    public Passenger[] passengers;
    /**
     * Receives the forwarded taps and the profile-photo requests. Tap callbacks are dropped while
     * it is null.
     */
    public PassengerActionListener listener;
    public LinearLayout passengerList;
    public View overviewButton;
    public View separatorBottom;
    private View passengersContainer;
    private HorizontalScrollView horizontalScroll;
    private LabelAndValueView totalPassengers;
    private View separatorTop;
    /**
     * Holds the tiles in the order addPassenger created them. getListPassengerPersonPanel returns
     * this same list object, so callers also see tiles added later.
     */
    private List<PassengerPersonPanel> passengerPanels;

    public MultiplePassengerPanel(final Context context) {
        super(context);
        initViews();
    }

    public MultiplePassengerPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MultiplePassengerPanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three constructors run this. Injection has to come first because tridionManager is used
     * below to label the overview button. If no global injector exists, construction throws.
     */
    private void initViews() {
        ComponentInjector injector = ComponentHolder.injector;
        if (injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        injector.inject(this);
        inflate(getContext(), 2131493191, this);
        horizontalScroll = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_multi_passenger);
        horizontalScroll.setSmoothScrollingEnabled(true);
        passengersContainer = findViewById(R.id.multiPassengerPanel_layout_passengersContainer);
        passengerList = (LinearLayout) findViewById(R.id.multiPassengerPanel_layout_passengers);
        overviewButton = findViewById(R.id.multiPassengerPanel_overview_button);
        TextView overviewText = (TextView)findViewById(R.id.btn_overview);

        overviewText.setText(tridionManager.getString("myTrips.overview"));
        overviewText.setTypeface(FontHelper.getTypeface(this.getContext(), FontHelper.Font.ROBOTO_REGULAR));



        View apisContainer = findViewById(R.id.multiPassengerPanel_layout_passengersApisContainer);
        totalPassengers = (LabelAndValueView) findViewById(R.id.multiPassengerPanel_layout_totalPassengers);
        separatorTop = findViewById(R.id.multiPassengerPanel_view_separatorTop);
        separatorBottom = findViewById(R.id.multiPassengerPanel_view_separatorBottom);

        passengerPanels = new ArrayList<>();

        // The layout editor preview skips this block, so there the views keep their layout
        // visibility. At runtime the passenger container, the APIS container and both separators
        // start hidden, and addPassenger shows the container again.
        if (!isInEditMode()) {
            passengersContainer.setVisibility(GONE);
            apisContainer.setVisibility(GONE);
            totalPassengers.setLabelText(2131689847);
            totalPassengers.setLabelAppearance(2131755777);
            separatorTop.setVisibility(GONE);
            separatorBottom.setVisibility(GONE);
            ViewClickBinder.bind(this, this);
        }
    }

    /**
     * Makes one onPassengerDetails call per passenger, in array order, passing the key from
     * PassengerImageHelper. It throws if passengers or listener is null.
     */
    public void setProfilePhoto(){
        for (Passenger passenger : passengers) {
            listener.onPassengerDetails(PassengerImageHelper.getImageKey(passenger), passenger.firstName, passenger.lastname);
        }
    }

    /**
     * The tile is tagged with the passenger's ffpNo so it can be found by tag. Two passengers with
     * the same ffpNo get the same tag.
     */
    public final void addPassenger(final Passenger passenger) {
        PassengerPersonPanel personPanel = new PassengerPersonPanel(getContext());
        personPanel.setPassenger(passenger);
        personPanel.listener = this;
        personPanel.setTag(passenger.ffpNo);
        passengerList.addView(personPanel);
        passengersContainer.setVisibility(VISIBLE);
        passengerPanels.add(personPanel);
    }

    public List<PassengerPersonPanel> getListPassengerPersonPanel(){
        return this.passengerPanels;
    }

    public HorizontalScrollView getHorizontalScrollMultiPassenger() {
        return horizontalScroll;
    }

    /**
     * Besides this view, the given listener is also bound to the inner passenger list, while the
     * overview button is bound back to this panel.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        ViewClickBinder.bind(passengerList, listener);
        ViewClickBinder.bind(overviewButton, this);
    }

    @Override
    public void onClick(final View v) {
    }

    /**
     * PassengerPersonPanel.onClick calls this when the tile holds a trip Passenger. The parameter
     * is that tile.
     */
    @Override
    public final void onPassengerClicked(final View listener) {
        if(this.listener != null){
            this.listener.onPassengerTapped(listener);
        }
    }

    /**
     * PassengerPersonPanel.onClick calls this when the tile was filled from an APIS manifest item.
     * The view passed on to the listener is that tile.
     */
    @Override
    public final void onPassengerSelected(final View view, boolean isInfant, ApisData.Manifest.Entry.Segment.Group.Item apisPassenger) {
        if(this.listener != null){
            Passenger passenger = new Passenger();
            passenger.firstName = apisPassenger.apd.pfn;
            passenger.lastname = apisPassenger.nam;
            if(isInfant){
                passenger.infant = "y";
            }
            else{
                passenger.infant = "n";
            }
            this.listener.onPassengerTapped(view);
        }
    }

    /**
     * The host implements this to receive the image-key requests from setProfilePhoto and the taps
     * forwarded from any tile.
     */
    public interface PassengerActionListener {
        void onPassengerDetails(final String key, final String firstName, final String lastName);
        void onPassengerTapped(final View view);
    }
}
