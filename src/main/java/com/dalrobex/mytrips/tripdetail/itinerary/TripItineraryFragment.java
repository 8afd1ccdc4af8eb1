/*
 * Hosts the trip itinerary screen by inflating a TripItineraryView and injecting its text source
 * from the app component. It then builds a TripItineraryPresenter over that view, itself as
 * listener, and the booking data placed in its public fields. The presenter calls back into
 * openReviewChanges and expandItinerary, which hand off to the host activity by intent and by
 * broadcast.
 */
package com.dalrobex.mytrips.tripdetail.itinerary;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.viewmodel.TripItinerary;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import o.AppComponent;
import o.BaseFragment;
import o.ComponentHolder;
import o.ReviewChangesActivity;
import o.TridionManager;
import o.TripItineraryPresenter;

public class TripItineraryFragment extends BaseFragment implements TripItineraryPresenter.Listener {

    @Inject
    public TridionManager tridionManager;
    /**
     * tripList and pnrResponse are read only in onViewCreated, so they must be assigned before the
     * view is created for the presenter to receive them.
     */
    public ArrayList<TripItinerary> tripList;
    public TripItineraryPresenter presenter;
    public RetrievePnrResponse pnrResponse;
    /**
     * Set in onCreateView; the layout root must be a TripItineraryView or the cast fails.
     */
    private TripItineraryView itineraryView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName("/ MYB / My Trips / Trip Details / Itinerary");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itineraryView = (TripItineraryView) inflater.inflate(R.layout.fragment_trip_itinerary, container, false);
        return itineraryView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here rather than in onCreate, so tridionManager stays null until
        // onViewCreated. The presenter is built only after it is filled in.
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);

        presenter = new TripItineraryPresenter(tridionManager,
                itineraryView,
                this,
                pnrResponse,
                tripList);
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
      return false;
    }

    @Override
    public boolean isBoxeverViewEnabled() {
      return false;
    }

    @Override
    public final void openReviewChanges(ArrayList<TripItinerary> coveredTrips, boolean scheduleChange, String lastName, String pnrNumber, boolean agentBooked) {
        Intent intent = new Intent(getActivity(), ReviewChangesActivity.class);
        intent.putParcelableArrayListExtra("ITINERARY_CHANGE_REVIEW_TRIP_BUNDLE", coveredTrips);
        intent.putExtra("SCHEDULE_CHANGE", scheduleChange);
        intent.putExtra("LAST_NAME", lastName);
        intent.putExtra("PNR", pnrNumber);
        intent.putExtra("AGENT_BOOKED", agentBooked);
        // Started from the activity, not the fragment, so the result for request code 7777 is
        // delivered to the activity's onActivityResult.
        getActivity().startActivityForResult(intent, 7777);
    }

    @Override
    public final void expandItinerary() {
        Intent intent = new Intent();
        // Any receiver registered for this action string gets the request; nothing here waits for
        // or checks a reply.
        intent.setAction("android.intent.action.ITINERARY_START_EXPAND");
        getActivity().sendBroadcast(intent);
    }

}
