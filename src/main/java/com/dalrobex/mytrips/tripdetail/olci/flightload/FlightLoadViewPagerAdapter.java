/*
 * Pages through a list of flights, with one FlightLoadFragment per page. updateData fills the list
 * once and reverses it for right-to-left layouts. Because getItemPosition returns POSITION_NONE,
 * the pager recreates every page on notifyDataSetChanged.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrobex.base.utils.ViewUtils;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlightLoadViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flights = new ArrayList<>();

    public FlightLoadViewPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return flights.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // Each page gets a fresh fragment built from the flight at that position.
        return FlightLoadFragment.newInstance(flights.get(position));
    }

    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }

    public void updateData(List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flights,
                           Context context) {
        if (ViewUtils.isLayoutRTL(context)) {
            // Copies the list before reversing it, so the caller's list keeps its order.
            flights = new ArrayList<>(flights);
            Collections.reverse(flights); // Reverse the sequence of flights list for RTL Language
        }

        // Only the first call stores flights, while the list is still empty; later calls change
        // nothing and trigger no refresh.
        if (this.flights.isEmpty()) {
            this.flights.addAll(flights);
            notifyDataSetChanged();
        }
    }
}
