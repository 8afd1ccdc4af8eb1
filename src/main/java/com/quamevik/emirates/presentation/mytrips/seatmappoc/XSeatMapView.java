/*
 * A RelativeLayout that shows the seat map for one flight leg and lets each checked-in adult
 * passenger choose one seat. The constructor injects dependencies and keeps a preselected seat.
 * setListener and setAllCheckInPassengers must run before setSeatData, which reads listener,
 * tripDetails and adultPassengers to mark booked seats, inflate the layout, build the deck views
 * and tabs, fill the info panel and build one cell per passenger. Tapping a cell slides the
 * passenger list and the seat area with SlideAnimation; seat taps reported by a SeatMapView reach
 * setSeat, which updates selectionMap, the cell texts and the flipper, then moves to the next
 * passenger. Cell taps, seat taps and animation callbacks share currentCell, currentPassenger,
 * clickLocked, infoPanelOpen and selectionMap.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.mytrips.Entities.SeatMapEntity;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import javax.inject.Inject;

import o.AppComponent;
import o.ChauffeurRules;
import o.ComponentHolder;
import o.DeckFlipAnimation;
import o.ForcedUpgradeDialogBuilder;
import o.Logger;
import o.NumberFormatConstants;
import o.PhoneNumberFormatter;
import o.SeatMapAssets;
import o.SeatService;
import o.SlideAnimation;
import o.TridionManager;
import o.Utils;
import o.ViewUtils;

public class XSeatMapView extends RelativeLayout implements SeatMapView.SeatClickListener, TabHost.OnTabChangeListener, TabHost.TabContentFactory {
    /**
     * Becomes true only as the last step of setSeatData, after every view and cell has been built.
     */
    boolean initialized;
    ScrollView passengerScrollView;
    private LinearLayout passengerListLayout;
    /**
     * Holds one cell per adult passenger, in the same order as adultPassengers; each cell's tag is
     * its index, and the listeners use that index in both lists.
     */
    ArrayList<RelativeLayout> passengerCells;
    private RelativeLayout infoPanel;
    FrameLayout seatLayout;
    private SeatMapView upperDeckView;
    private SeatMapView lowerDeckView;
    private View seatMapsContainer;
    /**
     * Holds firstContent and secondContent and flips between them; the page not on screen is
     * filled with the next passenger before showNext.
     */
    ViewFlipper flipper;
    private RelativeLayout firstContent;
    private RelativeLayout secondContent;
    private View flipperLine;
    private TabHost deckTabHost;
    public String flightClass;
    public String flightClassEnglish;
    private SeatMapAssets seatMapAssets;
    @Inject
    public TridionManager mTrionManager;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    @Inject
    public ChauffeurRules mChauffeurRules;
    private Passenger[] passengers;
    private TripDetails tripDetails;
    /**
     * Seeded by the constructor; if null, setSeatData takes the first adult's booked seat, and
     * only a seat matching it sets the deck flags that pick the opening tab.
     */
    private String selectedSeatNumber;
    private boolean hasUpperDeckSelection;
    private boolean hasLowerDeckSelection;
    /**
     * Keys passed to mTrionManager.getString; the two resulting titles also serve as the tab tags.
     */
    private final String lowerDeckKey = "myTrips.seatMap.lowerDeck";
    private final String upperDeckKey = "myTrips.seatMap.upperDeck";
    /**
     * Static, so every instance shares the last titles loaded; onTabChanged compares the tab id
     * against them.
     */
    private static String lowerDeckTitle;
    private static String upperDeckTitle;
    public SeatMapCallback listener;
    private Passenger currentPassenger;
    /**
     * Set when a passenger cell is tapped and cleared when the seat-area slide reports a state
     * change, so taps during an animation are ignored.
     */
    private boolean clickLocked;
    /**
     * True while the last slide state reported was 1; a cell tap starts a state 1 slide when this
     * is false and a state 0 slide when it is true.
     */
    boolean infoPanelOpen;
    private RelativeLayout currentCell;
    /**
     * Summed in setHeightForWrapContent and used as the list height and as the distance of the
     * first slide.
     */
    int totalHeight=0;
    private int actionBarHeight=0;
    private SeatMapEntity seatMapEntity;
    public ArrayList<Passenger> adultPassengers = new ArrayList<>();
    /**
     * Maps each passenger to at most one seat; its size against adultPassengers.size() drives the
     * summary label and whether setSeat moves to the next passenger.
     */
    private Hashtable<Passenger, SeatMapEntity.Seat> selectionMap = new Hashtable<>();
    AlertDialog errorDialog;

    /**
     * Gives the screen Y of the bottom of the action header plus the status bar; for example a
     * header bottom of 150 px and a 72 px status bar give 222. The cell click listener subtracts
     * it from screen coordinates.
     */
    public void setActionHeight() {
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the dimension is not found, so the status bar height then
        // stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Requires the context to be an Activity whose window holds ffp_action_header and has been
        // laid out, which is why it runs from the layout callback.
        actionBarHeight = ((Activity)getContext()).getWindow().findViewById(R.id.ffp_action_header).getBottom() + statusBarHeight;
    }

    public SeatMapEntity getSeatData() {
        return this.seatMapEntity;
    }

    /**
     * Requires listener, tripDetails and adultPassengers to be set first; it marks booked seats
     * before building views so the deck views and tabs start with the selection shown.
     */
    public void setSeatData(SeatMapEntity seatData) {
        seatMapEntity = seatData;
        for (Passenger currentPassenger : adultPassengers) {
            // Leading zeros are stripped so "012A" matches a seat numbered "12A"; the leg is taken
            // from the flight detail the listener chooses.
            String bookedSeatNumber = currentPassenger.seatMap.get(String.valueOf(listener.getFlightDetail(tripDetails.getTripsFlightDetails()).legId)).replaceAll("^0*","");
            if (selectedSeatNumber == null) {
                selectedSeatNumber = bookedSeatNumber;
            }
            if (bookedSeatNumber != null) {
                // Searches both decks, so a booked seat is found on either; a match records the
                // seat for the passenger, marks it selected and copies the row's deck flag onto
                // it.
                for (SeatMapEntity.SeatRow seatRow : seatData.getBothDeckSeatList()) {
                    for (SeatMapEntity.Seat seat : seatRow.cells) {
                        if (seat.seatNumber != null && bookedSeatNumber.equalsIgnoreCase(seat.seatNumber.replaceAll("^0*", ""))) {
                            selectionMap.put(currentPassenger, seat);
                            seat.setSelect(true);
                            seat.isUpperDeck = seatRow.isUpperDeck;
                            // Only the seat equal to selectedSeatNumber feeds the deck flags, so
                            // one chosen passenger's seat decides the opening tab.
                            if (selectedSeatNumber.equalsIgnoreCase(seat.seatNumber.replaceAll("^0*", ""))) {
                                hasUpperDeckSelection |= seatRow.isUpperDeck;
                                hasLowerDeckSelection |= !seatRow.isUpperDeck;
                            }
                        }
                    }
                }
            }
        }

        String cabinClass = seatData.cabinClass;
        AppComponent component = ComponentHolder.component;
        // Dependency injection needs ComponentHolder.component to exist; without it construction
        // fails at once.
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        flightClass = mTridionTripsUtils.getFlightClass(cabinClass);
        flightClassEnglish = mTridionTripsUtils.getFlightClassEnglish(cabinClass);
        // The assets are prepared for the localized cabin class before any deck view receives
        // them.
        seatMapAssets.initialize(getResources(), flightClass);
        // Inflates the seat map layout into this view, so the findViewById calls below search its
        // children.
        inflate(getContext(), 2131493015, this);
        passengerListLayout = (LinearLayout) findViewById(R.id.seatMap_LinearLayout_user_list);
        passengerScrollView = (ScrollView) findViewById(R.id.seatMap_scroll_view_user_list);
        flipper = (ViewFlipper) findViewById(R.id.flipper);
        flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), 2130772009));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), 2130772010));
        // Tapping the flipper runs flipperDismissListener, which closes the panel and hides the
        // flipper.
        ViewUtils.attachListener(flipper, flipperDismissListener);
        flipperLine = (View) findViewById(R.id.cell_passgner_view_fliper_line);
        firstContent = (RelativeLayout) findViewById(R.id.content_1);
        secondContent = (RelativeLayout) findViewById(R.id.content_2);
        // Both flipper pages reuse the passenger cell layout; its bottom shadow is hidden on each.
        firstContent.findViewById(R.id.cell_passgner_under_shadow).setVisibility(INVISIBLE);
        secondContent.findViewById(R.id.cell_passgner_under_shadow).setVisibility(INVISIBLE);
        seatLayout = (FrameLayout) findViewById(R.id.seatMap_frame_seat_layout);
        infoPanel = (RelativeLayout) findViewById(R.id.seatMap_LinearLayout_infoPanel);
        flipper.setAnimateFirstView(true);
        flipper.invalidate();

        // Set up the deck views
        boolean hasUpperDeck = seatData.hasUpperDeck();
        seatMapsContainer = findViewById(R.id.seat_maps_container);
        // The upper deck view always receives the data; a second view for the lower deck is set up
        // only when the data has an upper deck, and the first view is then flagged as the upper
        // deck.
        upperDeckView = findViewById(R.id.upper_deck_seatmap_view);
        upperDeckView.setContainer(this);
        upperDeckView.setSeatUtils(seatMapAssets, mTridionTripsUtils);
        upperDeckView.setListener(this);
        upperDeckView.setSeatData(seatData, true);
        if (hasUpperDeck) {
            lowerDeckView = findViewById(R.id.lower_deck_seatmap_view);
            lowerDeckView.setContainer(this);
            lowerDeckView.setSeatUtils(seatMapAssets, mTridionTripsUtils);
            lowerDeckView.setListener(this);
            lowerDeckView.setSeatData(seatData, false);
            upperDeckView.setUpperDeckFlag();
        }

        hasUpperDeck = seatData.hasUpperDeck();

        // Deck tab titles
        lowerDeckTitle = mTrionManager.getString(lowerDeckKey);
        upperDeckTitle = mTrionManager.getString(upperDeckKey);
        deckTabHost = (TabHost) findViewById(android.R.id.tabhost);
        TabWidget tw = (TabWidget) findViewById(android.R.id.tabs);
        // setup() must run before addTab when a TabHost is used outside a TabActivity.
        deckTabHost.setup();
        final View view = inflate(getContext(), 2131492918, null);
        view.setId(R.id.upper_deck);
        TextView tv = (TextView) view.findViewById(R.id.tab_title);
        tv.setText(upperDeckTitle);
        TabHost tabHost = deckTabHost;
        // The tab tag is the title itself, and onTabChanged matches tags against upperDeckTitle
        // and lowerDeckTitle.
        TabHost.TabSpec tspec5 = deckTabHost.newTabSpec(upperDeckTitle).setIndicator(view);
        // This view is the TabContentFactory, so each tab gets an empty placeholder.
        tspec5.setContent(this);
        tabHost.addTab(tspec5);

        // A second tab exists only for two-deck aircraft; the lower deck tab sits at index 1.
        if (hasUpperDeck) {
            final View view1 = inflate(getContext(), 2131492918, null);
            view1.setId(R.id.upper_deck);
            TextView tv1 = (TextView) view1.findViewById(R.id.tab_title);
            tv1.setText(lowerDeckTitle);
            TabHost tabHost1 = deckTabHost;
            TabHost.TabSpec tspec6 = deckTabHost.newTabSpec(lowerDeckTitle).setIndicator(view1);
            tspec6.setContent(this);
            tabHost1.addTab(tspec6);
            // The listener is registered before setCurrentTab, so opening tab 1 here already runs
            // onTabChanged and its flip animation.
            deckTabHost.setOnTabChangedListener(this);

            // Open the upper deck tab only when the selection is on the upper deck alone
            boolean defaultToLowerDeck = true;
            // Upper deck selection only gives tab 0; a lower deck selection, one on both decks, or
            // none gives tab 1.
            if (hasUpperDeckSelection && !hasLowerDeckSelection) {
                defaultToLowerDeck = false;
            }

            deckTabHost.setCurrentTab(defaultToLowerDeck ? 1 : 0);
        } else {
            // A single-deck aircraft hides the tab strip and keeps only the one deck view.
            tw.setVisibility(View.GONE);
        }
        TextView labelText = (TextView) infoPanel.findViewById(R.id.cell_passenger_passenger_name);
        // Cleared first because the lines below only append.
        labelText.setText("");

        final FlightDetail fd = listener.getFlightDetail(tripDetails.getTripsFlightDetails());
        final String flightNumber = fd.flightNo;
        final String flightClass = this.flightClass;
        LocationsResponse.LocationDetails fromLocation = mChauffeurRules.locationRepository.getLocation(fd.deptDestination);
        final String from = fromLocation != null ? fromLocation.cityName : null;
        LocationsResponse.LocationDetails toLocation = mChauffeurRules.locationRepository.getLocation(fd.arrivalDestination);
        final String to = toLocation != null ? toLocation.cityName : null;
        final String flightConnector = mTrionManager.getString("FlightDetails_connect_secter");
        // Builds HTML such as flight number, a dash, the bold origin city, the connector word and
        // the bold destination city; Html.fromHtml turns the bold tags into styling.
        String flightDetailsText = String.format("%1$s-<b>%2$s</b> %3$s <b>%4$s</b>", flightNumber, from, flightConnector, to);
        SpannableStringBuilder sp1 = new SpannableStringBuilder(flightClass);
        // Cabin class colour picked by the English class name
        int color = getContext().getResources().getColor("Economy".equalsIgnoreCase(flightClassEnglish) ? 2131099785
                : "Business".equalsIgnoreCase(flightClassEnglish) ? 2131099783 : 2131099786);
        sp1.setSpan(new ForegroundColorSpan(color), 0, flightClass.length(), 0);
        // The flight line goes through PhoneNumberFormatter for the default locale before it is
        // shown.
        labelText.append(PhoneNumberFormatter.forLocale(Locale.getDefault()).format(Html.fromHtml(flightDetailsText), NumberFormatConstants.DEFAULT_FORMAT));
        labelText.append("\n");
        labelText.append(sp1);
        labelText.append("  ");
        labelText.append(fd.aircraftType);
        listener.setAircraftType(fd.aircraftType);

        infoPanel.findViewById(R.id.cell_passenger_select).setVisibility(GONE);

        // Passenger cells need listener and tripDetails, so they are built after those are read
        // above.
        setPassengerInfo();
        String bothDecksLabel = mTrionManager.getString("myTrips.psb.seat");
        // With 3 adults and 2 selected seats the label is "2/3  " plus the localized word; with
        // one adult only the word is shown.
        String totalLabel = adultPassengers.size() > 1? selectionMap.size() + "/" + adultPassengers.size() + "  " + bothDecksLabel : bothDecksLabel;
        listener.updateSeatSummary(totalLabel);
        initialized = true;
    }

    /**
     * Stores the assets and preselected seat and injects dependencies; the view stays empty until
     * setSeatData runs.
     */
    public XSeatMapView(Context context, SeatMapAssets seatMapAssets, String selectedSeat) {
        super(context);
        this.seatMapAssets = seatMapAssets;
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        selectedSeatNumber = selectedSeat;
    }

    @Override
    public View createTabContent(String tag) {
        // Tabs only switch decks, so their content is an empty view
        return new View(getContext());
    }

    /**
     * The flip animation is built with the upper deck as source and lower as target; choosing the
     * upper tab reverses direction and swaps them, and a tag matching neither title starts
     * nothing.
     */
    @Override
    public void onTabChanged(String tabId) {
        DeckFlipAnimation a = new DeckFlipAnimation(upperDeckView, lowerDeckView);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both decks are redrawn when the flip ends so they show their final state.
                upperDeckView.invalidate();
                lowerDeckView.invalidate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        if (upperDeckTitle.equalsIgnoreCase(tabId)) {
            a.forward = false;
            View tmp = a.fromView;
            a.fromView = a.toView;
            a.toView = tmp;
            seatMapsContainer.startAnimation(a);
        } else if (lowerDeckTitle.equalsIgnoreCase(tabId)) {
            seatMapsContainer.startAnimation(a);
        }
    }

    @Override
    public final void onSeatClicked(View v, SeatMapEntity.Seat seat) {
        // Only seats whose isAvailable is 1 are taken; the sending view decides which deck is
        // updated and redrawn.
        if (seat != null && 1 == seat.isAvailable) {
            if (v == upperDeckView) {
                setSeat(upperDeckView, currentPassenger, seat);
                upperDeckView.invalidate();
            } else {
                setSeat(lowerDeckView, currentPassenger, seat);
                lowerDeckView.invalidate();
            }
        }
    }

    /**
     * Assigns seat to passenger: refuses seats already selected, refuses bassinet seats for
     * passengers without an infant, then updates the cell, the flipper, selectionMap and the deck,
     * and may advance to the next passenger.
     */
    public void setSeat(SeatMapView deck, Passenger passenger, SeatMapEntity.Seat seat) {
        // An already selected seat, whether this passenger's or another's, is ignored.
        if (seat.isSelected())
            return;

        // A bassinet seat is allowed only when Utils.findInfantText finds an infant for this
        // passenger.
        if (seat.isBassinetSeat && (null == Utils.findInfantText(passenger, passengers))) {
            // The dialog is built once and reused. The button dismisses it, and later refusals
            // show the same instance again.
            if (null == errorDialog) {
                Context context = getContext();
                String mTitle = mTrionManager.getString("mytrips.selectseat.sorrywecantreservethoseseats");
                String mMessage = mTrionManager.getString("mytrips.tripdetail.seatselect.infantseatselectionerrormessage");
                String mPositiveButtonLabel = mTrionManager.getString("Ok_Button");
                DialogInterface.OnClickListener positiveButtonClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        errorDialog.dismiss();
                    }
                };
                ForcedUpgradeDialogBuilder builder = new ForcedUpgradeDialogBuilder(context)
                        .setTitle(mTitle);
                // The builder's header view is hidden and the message is set directly on its
                // message view.
                builder.headerView.setVisibility(GONE);
                builder.messageView.setText(mMessage);
                errorDialog = builder.setPositiveButton(mPositiveButtonLabel, positiveButtonClickListener)
                        .create();
            }
            errorDialog.show();
            return;
        }

        seat.setSelect();


        // currentCell must already be set by a cell tap or the next-passenger step below; its seat
        // text and the flipper's shown page both take the new seat number.
        TextView select = (TextView) currentCell.findViewById(R.id.cell_passenger_select);
        select.setText(seat.seatNumber);
        TextView selectFlipper = (TextView) flipper.getCurrentView().findViewById(R.id.cell_passenger_select);
        selectFlipper.setText(seat.seatNumber);

        // The passenger's previous seat is released and the deck is told to redraw it without its
        // label; the assignments after the put then point the deck at the new seat.
        SeatMapEntity.Seat removedSeat = selectionMap.get(passenger);
        if (removedSeat != null) {
            removedSeat.setSelect();
            selectionMap.remove(passenger);
            deck.selectedSeat = removedSeat;
            deck.seatLabelVisible = false;
            deck.selectedSeatPending = true;
        }

        selectionMap.put(passenger, seat);

        deck.selectedSeat = seat;
        deck.seatLabelVisible = true;
        deck.selectedSeatPending = true;

        // Moves on only with several adults who do not all have seats yet; for 3 adults, picks
        // that make the count 1 or 2 advance, while the one reaching 3 stays.
        if(!(selectionMap.size() == adultPassengers.size()) && null != adultPassengers &&  adultPassengers.size() > 1) {
            // Whichever page is on screen, the other page receives the next passenger's name and
            // seat before showNext brings it into view.
            if(flipper.getCurrentView().equals(firstContent)) {
                int currentTag = (Integer) currentCell.getTag();
                // The next index wraps to 0 after the last cell; with 3 cells, tag 2 leads to cell
                // 0.
                View nextPassenger = passengerCells.get((currentTag + 1) == passengerCells.size() ? 0 : (currentTag + 1));

                String nextPassengerName = ((TextView) nextPassenger.findViewById(R.id.cell_passenger_passenger_name)).getText().toString();
                String nextPassengerSeat = ((TextView) nextPassenger.findViewById(R.id.cell_passenger_select)).getText().toString();

                fillPassengerCell(secondContent, nextPassengerName, nextPassengerSeat);
            } else {
                int currentTag = (Integer) currentCell.getTag();
                View nextPassenger = passengerCells.get((currentTag + 1) == passengerCells.size() ? 0 : (currentTag + 1));

                String nextPassengerName = ((TextView) nextPassenger.findViewById(R.id.cell_passenger_passenger_name)).getText().toString();
                String nextPassengerSeat = ((TextView) nextPassenger.findViewById(R.id.cell_passenger_select)).getText().toString();
                fillPassengerCell(firstContent, nextPassengerName, nextPassengerSeat);
            }
            flipper.showNext();
            int currentTag = (Integer) currentCell.getTag();
            // Advances currentCell and currentPassenger by the same wrapped index, relying on both
            // lists sharing order.
            currentCell = passengerCells.get((currentTag + 1) == passengerCells.size() ? 0 : (currentTag + 1));
            currentPassenger = adultPassengers.get((currentTag + 1) == passengerCells.size() ? 0 : (currentTag + 1));
        }

        // The listener is told of the change before the summary count is refreshed.
        listener.onSeatChanged();
        String bothDecksLabel = mTrionManager.getString("myTrips.psb.seat");
        String totalLabel = adultPassengers.size() > 1? selectionMap.size() + "/" + adultPassengers.size() + "  " + bothDecksLabel : bothDecksLabel;
        listener.updateSeatSummary(totalLabel);
    }

    /**
     * Rebuilds adultPassengers from the checked-in records, keeping non-infants whose seat for
     * legId passes SeatService.isValidSeat and skipping repeats; each record must resolve to a
     * passenger through Utils.findPassenger.
     */
    public void setAllCheckInPassengers(PaxResponse.Rec.Pax[] checkedInPassengers, TripDetails tripDetails, int legId) {
        adultPassengers.clear();
        this.passengers = tripDetails.getPassengers();
        this.tripDetails = tripDetails;
        for (PaxResponse.Rec.Pax checkedInPax : checkedInPassengers) {
            final Passenger passenger = Utils.findPassenger(passengers, checkedInPax);
            // A passenger counts as an infant only when the infant field equals "Y" in any case;
            // null means adult.
            final boolean isAdult = !(null != passenger.infant && passenger.infant.equalsIgnoreCase("Y"));
            final boolean isCheckedIn = null != passenger.seatMap && SeatService.isValidSeat(passenger.seatMap.get(String.valueOf(legId)));

            if(isAdult && isCheckedIn) {
                if(!adultPassengers.contains(passenger)) {
                    adultPassengers.add(passenger);
                }
            }
        }
    }

    public void setCurrentPassenger(Passenger passenger) {
        currentPassenger = passenger;
    }

    /**
     * Builds one cell per adult and does nothing until setAllCheckInPassengers has stored the
     * passengers.
     */
    public void setPassengerInfo() {
        if (passengers != null) {
            passengerCells = new ArrayList<>();
            final int size = adultPassengers.size();
            for (int i = 0; i < size; i++) {
                RelativeLayout cell = (RelativeLayout) inflate(getContext(), 2131492927, null);
                TextView select = (TextView) cell.findViewById(R.id.cell_passenger_select);
                TextView name = (TextView) cell.findViewById(R.id.cell_passenger_passenger_name);
                Passenger currentPassenger = adultPassengers.get(i);
                String infant = Utils.findInfantText(currentPassenger, passengers);
                String title = String.format("%s %s", currentPassenger.firstName, currentPassenger.lastname);
                // A passenger with an infant gets a second name line naming the infant after the
                // localized prefix.
                if (infant != null) {
                    String infantWith = mTrionManager.getString("mytrips.triplist.withInfant");
                    title = Utils.appendInfant(title + "\n", String.format("%s ", infantWith), infant);
                    name.setText(title);
                } else {
                    name.setText(title);
                }
                // The leg's booked seat is shown; a blank or missing one shows the localized
                // select label.
                String number = currentPassenger.seatMap.get(String.valueOf(listener.getFlightDetail(tripDetails.getTripsFlightDetails()).legId));
                if(number == null || number.trim().length() <= 0) {
                    number = mTrionManager.getString("myTrips.seatMap.Select");
                }
                // replaceFirst removes one zero only, so "012A" shows "12A" while "0012A" shows
                // "012A".
                if(number.startsWith("0")) {
                    number = number.replaceFirst("0","");
                }
                select.setText(number);

                passengerListLayout.addView(cell);
                // The tag is the index into adultPassengers and passengerCells.
                cell.setTag(i);
                ViewUtils.attachListener(cell, passengerCellClickListener);
                passengerCells.add(cell);
            }
            // Sizes need a finished layout, so this runs on the first layout pass and removes
            // itself so it runs once.
            passengerScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    passengerScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setActionHeight();
                    setHeightForWrapContent(size);
                    // initialAnimationPending keeps the opening animation to the first run only.
                    if(initialAnimationPending){
                        initialAnimationPending = false;
                        // With one adult the first cell is tapped automatically to open the panel,
                        // and the flipper loses its tap listener.
                        if (adultPassengers.size() == 1) {
                            passengerCellClickListener.onClick(passengerCells.get(0));
                            ViewUtils.attachListener(flipper,null);
                        }else {
                            // With several adults both the list and the seat area slide in state 0
                            // by totalHeight, and the seat-area slide reports to
                            // animationListener.
                            SlideAnimation slideAnimation = new SlideAnimation(passengerScrollView, 0, totalHeight);
                            passengerScrollView.startAnimation(slideAnimation);
                            SlideAnimation seatAnimation = new SlideAnimation(seatLayout, 0, totalHeight);
                            seatAnimation.listener = animationListener;
                            seatLayout.startAnimation(seatAnimation);
                        }
                    }
                }
            });
        }
    }

    boolean initialAnimationPending = true;

    /**
     * Measures each cell at the exact screen width with unbounded height and sums only the first
     * five; with 7 cells of 120 px the list is 600 px tall and scrolls for the rest.
     */
    final void setHeightForWrapContent(int size)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int exactWidthSpec = View.MeasureSpec.makeMeasureSpec(width , View.MeasureSpec.EXACTLY);
        for (int i=0; i < size; i++) {
            RelativeLayout layout = passengerCells.get(i);
            layout.measure(exactWidthSpec, unspecifiedHeightSpec);
            if(i < 5) {
                totalHeight += layout.getMeasuredHeight();
                Logger.d("Passenger : %s", totalHeight);
            }
        }
        // The new layout params set the list's height to totalHeight at full width.
        passengerScrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, totalHeight));
    }

    /**
     * Copies a name and seat into a flipper page; a blank seat shows the fixed word "Select".
     */
    private static void fillPassengerCell(View passenger, String name, String number) {
        TextView passengerName = (TextView) passenger.findViewById(R.id.cell_passenger_passenger_name);
        TextView select = (TextView) passenger.findViewById(R.id.cell_passenger_select);
        passengerName.setText(name);
        select.setText(number.trim().isEmpty()? "Select" : number);
    }

     /**
      * State 1 means the panel is open; either state unlocks cell taps, and opening fills the
      * flipper's shown page with the current passenger and the other with the next.
      */
     SlideAnimation.Listener animationListener = new SlideAnimation.Listener() {
        @Override
        public void onStateChanged(int newState) {
            infoPanelOpen = newState == 1;
            clickLocked = false;
            if(infoPanelOpen){
                // The texts come from the cells, which already hold the latest seat set by
                // setSeat.
                String passengerName = ((TextView) currentCell.findViewById(R.id.cell_passenger_passenger_name)).getText().toString();
                String passengerSeat = ((TextView) currentCell.findViewById(R.id.cell_passenger_select)).getText().toString();
                int currentTag = (Integer) currentCell.getTag();
                View nextPassenger = passengerCells.get((currentTag + 1) == passengerCells.size() ? 0 : (currentTag + 1));

                String nextPassengerName = ((TextView) nextPassenger.findViewById(R.id.cell_passenger_passenger_name)).getText().toString();
                String nextPassengerSeat = ((TextView) nextPassenger.findViewById(R.id.cell_passenger_select)).getText().toString();
                if (flipper.getCurrentView().equals(firstContent)) {
                    ((TextView) firstContent.findViewById(R.id.cell_passenger_passenger_name)).setText(passengerName);
                    ((TextView) firstContent.findViewById(R.id.cell_passenger_select)).setText(passengerSeat);
                    ((TextView) secondContent.findViewById(R.id.cell_passenger_passenger_name)).setText(nextPassengerName);
                    ((TextView) secondContent.findViewById(R.id.cell_passenger_select)).setText(nextPassengerSeat);
                }else {
                    ((TextView) secondContent.findViewById(R.id.cell_passenger_passenger_name)).setText(passengerName);
                    ((TextView) secondContent.findViewById(R.id.cell_passenger_select)).setText(passengerSeat);
                    ((TextView) firstContent.findViewById(R.id.cell_passenger_passenger_name)).setText(nextPassengerName);
                    ((TextView) firstContent.findViewById(R.id.cell_passenger_select)).setText(nextPassengerSeat);
                }
                // The flipper and its divider become visible only once the panel has opened.
                flipper.setVisibility(VISIBLE);
                flipperLine.setVisibility(VISIBLE);
            }
        }
    };

    /**
     * Takes the tapped cell as current and slides both areas; for a cell at screen Y 500,
     * actionBarHeight 222 and height 100, destinationY is 278 and the seat area moves by
     * scrollHeight minus 378.
     */
    OnClickListener passengerCellClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!clickLocked) {
                clickLocked = true;
                currentCell = (RelativeLayout) v;
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int destinationY = location[1] - actionBarHeight;
                int scrollViewDestination = destinationY + v.getMeasuredHeight();
                int scrollHeight = passengerScrollView.getMeasuredHeight();
                // When the cell's bottom passes the list height it is clamped; with a 300 px list
                // the cell ends at 200 and the seat area moves 0.
                if (scrollHeight < scrollViewDestination) {
                    scrollViewDestination = scrollHeight;
                    destinationY = scrollHeight - v.getMeasuredHeight();
                }
                int currentTag = (Integer) currentCell.getTag();
                // The tag selects the matching passenger, so later seat taps go to this passenger.
                currentPassenger = adultPassengers.get(currentTag);

                if(!infoPanelOpen) {
                    SlideAnimation slideAnimation = new SlideAnimation(passengerScrollView, 1, destinationY);
                    passengerScrollView.startAnimation(slideAnimation);

                    SlideAnimation seatAnimation = new SlideAnimation(seatLayout, 1, scrollHeight - scrollViewDestination);
                    seatAnimation.listener = animationListener;
                    seatLayout.startAnimation(seatAnimation);
                } else {
                    SlideAnimation slideAnimation = new SlideAnimation(passengerScrollView, 0, destinationY);
                    passengerScrollView.startAnimation(slideAnimation);

                    SlideAnimation seatAnimation = new SlideAnimation(seatLayout, 0, scrollHeight - scrollViewDestination);
                    seatAnimation.listener = animationListener;
                    seatLayout.startAnimation(seatAnimation);
                }

                // On two-deck aircraft the tab follows this passenger's selected seat: 0 for
                // upper, 1 for lower; without a seat the tab stays.
                if(seatMapEntity.hasUpperDeck()){

                    SeatMapEntity.Seat seat = selectionMap.get(currentPassenger);
                    if (seat != null) {
                        int upperDeckTabIndex = seat.isUpperDeck? 0 : 1;
                        deckTabHost.setCurrentTab(upperDeckTabIndex);
                    }

                }
            }
        }
    };

    /**
     * Repeats a tap on the current cell, which slides the panel the other way, then hides the
     * flipper and its line.
     */
    private OnClickListener flipperDismissListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            passengerCellClickListener.onClick(currentCell);
            flipper.setVisibility(INVISIBLE);
            flipperLine.setVisibility(INVISIBLE);
        }
    };

    /* Callback interface to inform container of relevant events.
     */
    public interface SeatMapCallback {

        void updateSeatSummary(String seatSummary);

        void onSeatChanged();

        /**
         * Picks the current leg's flight detail from the trip's list; its legId keys each
         * passenger's seatMap.
         */
        FlightDetail getFlightDetail(FlightDetail[] flightDetails);

        void setAircraftType(String aircraftType);
    }

    /**
     * Must be set before setSeatData and setPassengerInfo, which both call the listener.
     */
    public void setListener(SeatMapCallback listener) {
        this.listener = listener;
    }

    public ArrayList<Passenger> getAdultPassengerList() {
        return adultPassengers;
    }

    /**
     * Returns the field itself, so callers see and affect later selections.
     */
    public Hashtable<Passenger, SeatMapEntity.Seat> getSelectionMap() {
        return selectionMap;
    }

    public Passenger getCurrentPassenger() {
        return currentPassenger;
    }
}
