/*
 * Adapter for a list of chosen flight legs. Each row shows the route as departure and arrival
 * airport joined by " - ", the selected fare brand, the departure date and a departure-to-arrival
 * time range. Items are ordered by their index once, in the constructor. getView reuses inflated
 * rows through a ViewHolder stored as each row's tag.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.ChosenCityInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomListViewAdapter extends ArrayAdapter<ChosenCityInfo> {

    private static final String CONNECTOR  = " - ";
    private final Context       mContext;
    private LayoutInflater      mInflater;

    private List<ChosenCityInfo> mChosenCities;

    public CustomListViewAdapter(Context context, List<ChosenCityInfo> chosenCities) {
        super(context, R.layout.flight_drawer_list_view_item, chosenCities);
        this.mContext = context;
        this.mChosenCities = chosenCities;
        // Collections.sort reorders the caller's list in place, and because the same list was
        // passed to super, the adapter's items follow that order; later changes to the list are
        // not sorted again.
        Collections.sort(mChosenCities, new ChosenCityComparator());
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means there is no row to reuse, so one is inflated without being
        // attached to the parent and its child views are cached in a holder set as the tag; reused
        // rows read that holder back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.flight_drawer_list_view_item, parent,
                    false);
            holder = new ViewHolder();

            holder.mChosenCity = (TextView) convertView
                    .findViewById(R.id.flightDrawer_textField_chosen_city);
            holder.mChosenFareBrandSelected = (TextView) convertView
                    .findViewById(R.id.flightDrawer_textField_fare_brand_selected);
            holder.mChosenDate = (TextView) convertView
                    .findViewById(R.id.flightDrawer_textField_chosen_date);
            holder.mChosenTime = (TextView) convertView
                    .findViewById(R.id.flightDrawer_textField_chosen_time);
            holder.mTopSeparator = convertView.findViewById(R.id.top_separator);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChosenCityInfo chosenCity = mChosenCities.get(position);
        holder.mChosenCity.setText(buildChosenCityText(chosenCity));
        holder.mChosenFareBrandSelected.setText(chosenCity.getSelectedBrand());
        holder.mChosenDate.setText(chosenCity.getDepartureDate());
        holder.mChosenTime.setText(buildChosenTime(chosenCity));

        // The first row has no separator above it, and every later row shows one.
        if (position == 0) {
            holder.mTopSeparator.setVisibility(View.GONE);
        } else {
            holder.mTopSeparator.setVisibility(View.VISIBLE);
        }
        
        // When the cache holds a multi search object, the fare brand text is hidden.
        if(EmiratesCache.instance().getSearchObjectMultiFromCache() != null){
            holder.mChosenFareBrandSelected.setVisibility(View.GONE);
        }

        return convertView;
    }

    private String buildChosenCityText(ChosenCityInfo item) {
        final StringBuilder chosenCity = new StringBuilder();
        chosenCity.append(item.getDeptAirport()).append(CONNECTOR)
                .append(item.getArrAirport());
        return chosenCity.toString();
    }

    /**
     * Builds text such as "10:15 - 14:40", with "*" appended when the item is flagged as next day,
     * e.g. "23:30 - 06:10*".
     */
    private String buildChosenTime(ChosenCityInfo item) {
        final StringBuilder chosenTime = new StringBuilder();
        chosenTime.append(item.getDepartureTime()).append(CONNECTOR)
                .append(item.getArrivalTime());
        if (item.isIsNextDay()) {
            chosenTime.append("*");
        }

        return chosenTime.toString();
    }

    private class ViewHolder {
        private TextView mChosenCity;
        private TextView mChosenFareBrandSelected;
        private TextView mChosenDate;
        private TextView mChosenTime;
        View mTopSeparator;
    }

    private class ChosenCityComparator implements Comparator<ChosenCityInfo> {

        @Override
        public int compare(ChosenCityInfo cityIn1, ChosenCityInfo cityIn2) {
            // Orders items by ascending getIndex, using the difference of the two indexes as the
            // result.
            return cityIn1.getIndex() - cityIn2.getIndex();
        }
    }

}
