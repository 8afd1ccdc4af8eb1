/*
 * Shows a miles breakdown as a table: a header row with three translated column titles, a ListView
 * of MilesBreakdownRow entries, and a footer holding a disclaimer text. initialize must run after
 * the layout's children exist, because it finds them by id, installs the inner adapter and adds
 * the footer. updateMilesBreakDownList and setDisclaimer both rely on that setup. Rows flow from
 * updateMilesBreakDownList into the adapter's own list, and getView reads that list to fill
 * recycled cells.
 */
package com.dalrobex.presentation.mytrips.skywardmiles;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdownRow;
import com.dalrobex.presentation.mytrips.tripdetails.CellTripsMilesBreakDownHeaderView;

import java.util.ArrayList;
import java.util.List;

public class TripMilesBreakDownView extends ConstraintLayout {

    /**
     * Keys looked up through TranslationProvider in initialize to get the three header column
     * titles.
     */
    private static final String TRIDION_KEY_MILES_BRKDWN = "Fly_Miles_popover_Miles_breakdown";
    private static final String TRIDION_KEY_MILES_BRKDWN_SKYWARDS = "Fly_Miles_popover_SkyMiles";
    private static final String TRIDION_KEY_MILES_BRKDWN_TIER = "Fly_Miles_popover_TierMile";

    private TextView milesBrkDwnFooter;
    private MilesBreakDownAdapter mMilesBreakDownAdapter ;
    private Toolbar toolbar ;

    public TripMilesBreakDownView(Context context) {
        super(context);
    }

    public TripMilesBreakDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripMilesBreakDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call creates a new adapter and adds one more footer view to the list, so it is meant to
     * run once per inflated view.
     */
    public void initialize(TranslationProvider translationProvider) {
        toolbar = findViewById(R.id.toolbar);
        CellTripsMilesBreakDownHeaderView tripsMilesBreakDownHeaderView = findViewById(R.id.fragment_trips_miles_breakdown_title_view);
        ListView mileBreakDownLists = findViewById(R.id.fragment_trips_miles_breakdown_lists);
        mMilesBreakDownAdapter = new MilesBreakDownAdapter();
        mileBreakDownLists.setAdapter(mMilesBreakDownAdapter);
        tripsMilesBreakDownHeaderView.setTextForColumns( translationProvider.getValueForTridionKey(TRIDION_KEY_MILES_BRKDWN),
                translationProvider.getValueForTridionKey(TRIDION_KEY_MILES_BRKDWN_SKYWARDS),
                translationProvider.getValueForTridionKey(TRIDION_KEY_MILES_BRKDWN_TIER));

        // The footer is inflated with no parent and then attached as a list footer; its TextView
        // is kept in milesBrkDwnFooter for setDisclaimer.
        final View footerView = inflate(getContext(),R.layout.trip_miles_breakdown_footer_view, null);
        mileBreakDownLists.addFooterView(footerView);
        milesBrkDwnFooter = footerView.findViewById(R.id.cell_list_class_fare_view);

    }

    /**
     * Before initialize the adapter is null, and rows passed at that point are dropped, not queued
     * for later.
     */
    public void updateMilesBreakDownList(List<MilesBreakdownRow> tripList) {
        if (mMilesBreakDownAdapter != null) {
            mMilesBreakDownAdapter.updateMilesBreakDownList(tripList);
        }
    }

    /**
     * Requires initialize to have run, since milesBrkDwnFooter is only assigned there.
     */
    public void setDisclaimer(String disclaimer) {
        milesBrkDwnFooter.setText(disclaimer);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


    public class MilesBreakDownAdapter extends BaseAdapter {

        /**
         * Adapter-owned list; updates replace its contents in place, so the caller's list is
         * copied, not kept.
         */
        List<MilesBreakdownRow> mBreakDownList =  new ArrayList<> ();

        /**
         * Clears, then copies every row and redraws, so an empty list empties the table; a null
         * list makes addAll throw.
         */
        public void updateMilesBreakDownList(List<MilesBreakdownRow> tripList) {
            mBreakDownList.clear();
            mBreakDownList.addAll(tripList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mBreakDownList.size();
        }

        @Override
        public Object getItem(int position) {
            return mBreakDownList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // holder pattern
            Holder holder;
            // A cell is inflated only when the ListView gives no recycled view; its two child
            // views are cached in a Holder tag so reuse skips findViewById.
            if (view == null) {
                final Context context = parent.getContext();
                view = View.inflate(context, R.layout.cell_list_miles_breakdown_view, null);
                holder = new Holder();
                holder.mBreakDownTravelDetails = view.findViewById(R.id.cell_list_content_view);
                holder.mClassFareText = view.findViewById(R.id.cell_list_class_fare_view_small);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            MilesBreakdownRow details = mBreakDownList.get(position);
            holder.mBreakDownTravelDetails.setTextForColumns(details.getTitle(), details.getSkywardMiles(),
                    details.getTierMiles());
            // Visibility is set in both branches because a recycled cell keeps the state of its
            // earlier row; for example, a row with a subtitle shown after one without would
            // otherwise stay GONE.
            if (TextUtils.isEmpty(details.getSubtitle())) {
                holder.mClassFareText.setVisibility(GONE);
            } else {
                holder.mClassFareText.setVisibility(VISIBLE);
            }
            // Text is set even when empty, so a recycled cell never shows the subtitle of its
            // earlier row.
            holder.mClassFareText.setText(details.getSubtitle());
            return view;
        }

        private class Holder {
            CellTripsMilesBreakDownHeaderView mBreakDownTravelDetails = null;
            TextView mClassFareText = null;
        }
    }
}
