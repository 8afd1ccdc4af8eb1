/*
 * Displays a miles breakdown as a list, with a separate header row above it and a footer holding
 * bonus rows and totals. All labels are looked up by key through the injected tridionManager. Each
 * constructor injects dependencies from the app component. onFinishInflate then wires the action
 * bar, the header, the adapter and the footer. The setters use views found there, so they only
 * work after inflation. The adapter's public items list supplies one row per item, and closing the
 * action bar is passed on to an optional BackListener.
 */
package com.quamevik.emirates.presentation.mytrips.skywardmiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.mytrips.tripdetails.CellTripsMilesBreakDownHeaderView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.TridionManager;

public class TripMilesBreakDownView extends LinearLayout {

    /**
     * Filled by the component's inject call in every constructor, before onFinishInflate reads
     * label strings from it.
     */
    @Inject
    public TridionManager tridionManager;
    private View flightBonusView;
    private ActionBarAcceptClose actionBar = null;

    private View promotionalBonusView = null;

    private View classBonusView = null;
    private TextView classBonusMiles = null;
    private TextView promotionalMiles = null;
    private TextView tierClassBonusMiles = null;
    private TextView tierClassBonusLabel = null;

    private CellTripsMilesBreakDownHeaderView totalMilesCell = null;
    private TextView flightBonusMiles;
    private TextView perMemberLabel = null;

    BackListener listener = null;
    private View classBonusSeparator = null;
    private View promotionalBonusSeparator = null;
    private View flightBonusSeparator;
    public MilesBreakdownAdapter adapter = null;

    /**
     * Injection needs ComponentHolder.component to be set beforehand. If it is null, the view
     * throws a NullPointerException carrying that message instead of running with a null
     * tridionManager.
     */
    public TripMilesBreakDownView(final Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        } else {
            ((AppComponent) component).inject(this);
        }
    }

    /**
     * Same injection rule as the one-argument constructor; layout inflation from XML uses this
     * two-argument form.
     */
    public TripMilesBreakDownView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        } else {
            ((AppComponent) component).inject(this);
        }
    }

    public TripMilesBreakDownView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        } else {
            ((AppComponent) component).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        actionBar = (ActionBarAcceptClose) findViewById(R.id.frquest_flyer_action_header);
        // Only the close button is shown, so the accept callback below never runs in practice.
        actionBar.showCloseOnly();

        CellTripsMilesBreakDownHeaderView tableHeader = (CellTripsMilesBreakDownHeaderView) this.findViewById(R.id.fragment_trips_miles_breakdown_title_view);
        ListView tripsMilesList = (ListView) this.findViewById(R.id.fragment_trips_miles_breakdown_lists);

        // The adapter starts with an empty items list, so the list shows no data rows until items
        // are added.
        adapter = new MilesBreakdownAdapter();

        tripsMilesList.setAdapter(adapter);

        tableHeader.setTextForColumns(tridionManager.getString("Fly_Miles_popover_Miles_breakdown"),
                tridionManager.getString("Fly_Miles_popover_SkyMiles"),
                tridionManager.getString("Fly_Miles_popover_TierMile"));

        // The footer is inflated with no parent and added to the list as a footer view. Its
        // children are therefore looked up through tableFooter rather than through this view.
        View tableFooter = inflate(this.getContext(), 2131493296, null);


        tripsMilesList.addFooterView(tableFooter);

        this.flightBonusView = (View) tableFooter.findViewById(R.id.trips_miles_breakdown_footer_flightBonus_view);
        this.flightBonusMiles = (TextView) tableFooter.findViewById(R.id.trips_skyward_miles_breakdown_footer_flightBonus_miles);
        TextView flightBonusLabel = (TextView) tableFooter.findViewById(R.id.trips_tier_miles_breakdown_footer_flightBonus_label);
        flightBonusLabel.setText(tridionManager.getString("mytrips.tripDetails.milesAcclerator"));
        this.flightBonusSeparator = (View) tableFooter.findViewById(R.id.trip_miles_flightBonus_separator);

        this.promotionalBonusView = (View) tableFooter.findViewById(R.id.trips_miles_breakdown_footer_promotional_view);
        this.promotionalMiles = (TextView) tableFooter.findViewById(R.id.trips_skyward_miles_breakdown_footer_promotional_miles);
        TextView promotionalLabel = (TextView) tableFooter.findViewById(R.id.trips_tier_miles_breakdown_footer_promotional_label);
        promotionalLabel.setText(tridionManager.getString("mytrips.tripDetails.promotionalBonus"));
        this.promotionalBonusSeparator = (View) tableFooter.findViewById(R.id.trip_miles_promo_bonus_separator);


        this.classBonusView = (View) tableFooter.findViewById(R.id.trips_miles_breakdown_footer_class_bonus_view);
        this.classBonusMiles = (TextView) tableFooter.findViewById(R.id.trips_skyward_miles_breakdown_footer_class_bonus_miles);
        this.tierClassBonusMiles = (TextView) tableFooter.findViewById(R.id.trips_tier_miles_breakdown_footer_class_bonus_miles);
        this.tierClassBonusLabel = (TextView) tableFooter.findViewById(R.id.trips_tier_miles_breakdown_footer_class_bonus_label);
        this.classBonusSeparator = (View) tableFooter.findViewById(R.id.trip_miles_class_bonus_separator);

        // The totals row is a nested layout, so its cell and per-member label are found inside
        // that row.
        View tipsMilesBreakDownFooterTotalMiles = tableFooter.findViewById(R.id.trips_miles_breakdown_footer_total_miles);
        totalMilesCell = (CellTripsMilesBreakDownHeaderView) tipsMilesBreakDownFooterTotalMiles.findViewById(R.id.cell_list_content_view);
        perMemberLabel = (TextView) tipsMilesBreakDownFooterTotalMiles.findViewById(R.id.cell_list_class_fare_view_small);
        // The same key labels the second and third columns; setTotalMilesData later writes the
        // totals into those two columns.
        totalMilesCell.setTextForColumns(tridionManager.getString("Fly_Fare_popover_total"),
                tridionManager.getString("mytrips.tripDetails.milesBreakDownScreenTitle"),
                tridionManager.getString("mytrips.tripDetails.milesBreakDownScreenTitle"));

        perMemberLabel.setText(tridionManager.getString("Fly.miles.popover.per.membe"));
        actionBar.setTitle(tridionManager.getString("mytrips.tripDetails.milesBreakDownScreenTitle"));

        // With no BackListener set, tapping close does nothing; setListener can be called before
        // or after inflation.
        actionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener() {
            @Override
            public void onAccept() {

            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onBack();
                }

            }
        });

        TextView textView = (TextView) tableFooter.findViewById(R.id.cell_list_class_fare_view);
        textView.setText(tridionManager.getString("Fly.miles.popover.desc"));

    }

    /**
     * Writes straight into the total cell's second and third columns, for example "12,345" and
     * "6,789". It needs onFinishInflate to have run first.
     */
    public void setTotalMilesData(String skywardsTotal, String tierTotal) {

        totalMilesCell.column2.setText(skywardsTotal);
        totalMilesCell.column3.setText(tierTotal);
    }

    /**
     * Chooses the label by a case-insensitive match on the key: "First Class Bonus" gives the CBF
     * label, "Business Class Bonus" (or, say, "business class bonus") gives the CBB label, and
     * anything else gives the generic class bonus label. Every branch shows the tier miles and
     * sets the same text. A null key throws. This method does not change classBonusView or its
     * separator; setSkywardClassBonusMiles does.
     */
    public void setTierClassBonusMiles(String tierMilesTotal, String totalMilesLabelKey) {

        if (totalMilesLabelKey.equalsIgnoreCase("First Class Bonus")) {
            tierClassBonusMiles.setVisibility(VISIBLE);
            tierClassBonusLabel.setText(tridionManager.getString("FL_MilesBreakdownSection_Type_SR_CBF"));
            tierClassBonusMiles.setText(tierMilesTotal);

        } else if (totalMilesLabelKey.equalsIgnoreCase("Business Class Bonus")) {
            tierClassBonusMiles.setVisibility(VISIBLE);
            tierClassBonusLabel.setText(tridionManager.getString("FL_MilesBreakdownSection_Type_SR_CBB"));
            tierClassBonusMiles.setText(tierMilesTotal);

        } else {
            tierClassBonusMiles.setVisibility(VISIBLE);
            tierClassBonusLabel.setText(tridionManager.getString("mytrips.tripDetails.classBonus"));
            tierClassBonusMiles.setText(tierMilesTotal);
        }

    }

    /**
     * Shows the class bonus row and its separator, and sets the miles text in them.
     */
    public void setSkywardClassBonusMiles(String classBonusMiles) {
        this.classBonusSeparator.setVisibility(View.VISIBLE);
        this.classBonusView.setVisibility(View.VISIBLE);
        this.classBonusMiles.setText(classBonusMiles);
    }

    /**
     * Shows the promotional bonus row and its separator, and sets the miles text in them.
     */
    public void setSkywardPromoBonusMiles(String promoMiles) {
        this.promotionalBonusSeparator.setVisibility(View.VISIBLE);
        this.promotionalBonusView.setVisibility(View.VISIBLE);
        this.promotionalMiles.setText(promoMiles);
    }

    /**
     * Shows the flight bonus row and its separator, and sets the miles text in them.
     */
    public void setSkywardFlightBonusMiles(String flightBonusMiles) {
        this.flightBonusSeparator.setVisibility(View.VISIBLE);
        this.flightBonusView.setVisibility(View.VISIBLE);
        this.flightBonusMiles.setText(flightBonusMiles);
    }

    public void setListener(final BackListener listener) {
        this.listener = listener;
    }


    public interface BackListener {
        void onBack();
    }

    /**
     * An inner (non-static) class, so getView can use the enclosing view's tridionManager for the
     * connector word between airports.
     */
    public final class MilesBreakdownAdapter extends BaseAdapter {

        public List<TripMilesBreakdownParcelable> items = new ArrayList<>();
        /**
         * Caches a row's two child views in the row's tag, so recycled rows skip the findViewById
         * lookups.
         */
        final class ViewHolder {
            CellTripsMilesBreakDownHeaderView cell = null;
            TextView fareText = null;
        }
        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // A null view means no recycled row is available. A new row is inflated and its holder
            // stored as the tag; otherwise the holder is read back from the recycled row's tag.
            if (view == null) {
                view = View.inflate(viewGroup.getContext(), 2131492925, null);
                viewHolder = new ViewHolder();
                viewHolder.cell = (CellTripsMilesBreakDownHeaderView) view.findViewById(R.id.cell_list_content_view);
                viewHolder.fareText = (TextView) view.findViewById(R.id.cell_list_class_fare_view_small);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            final TripMilesBreakdownParcelable flightMilesBreakDownObj = items.get(i);

            CellTripsMilesBreakDownHeaderView cell = viewHolder.cell;
            // The route text is the departure, then the looked-up connector string, then the
            // arrival, with single spaces between them.
            String flightDest = flightMilesBreakDownObj.getDepartureDestination() + " " +tridionManager.getString("FlightDetails_connect_secter")+ " " + flightMilesBreakDownObj.getArrivalDestination();
            int skywarsMiles = flightMilesBreakDownObj.getSkywardsMiles();
            // English-locale grouping makes 12345 display as "12,345" whatever the device locale
            // is.
            String formattedSkywardMiles = NumberFormat.getInstance(Locale.ENGLISH).format(skywarsMiles);
            int tierMiles = flightMilesBreakDownObj.getTierMiles();
            String formattedTierMiles = NumberFormat.getInstance(Locale.ENGLISH).format(tierMiles);
            cell.setTextForColumns(flightDest, formattedSkywardMiles, formattedTierMiles);

            // A ticket class that is non-null and not blank after trimming gives "(A / B)", with A
            // the ticket class and B the fare type. A null or whitespace-only class shows the fare
            // type alone.
            if((flightMilesBreakDownObj.getTicketClass()!=null && flightMilesBreakDownObj.getTicketClass().trim().length() > 0)){
                viewHolder.fareText.setText("("+flightMilesBreakDownObj.getTicketClass() + " / " + flightMilesBreakDownObj.getFareType()+")");
            }else{
                viewHolder.fareText.setText(flightMilesBreakDownObj.getFareType());
            }

            return view;
        }
    }
}
