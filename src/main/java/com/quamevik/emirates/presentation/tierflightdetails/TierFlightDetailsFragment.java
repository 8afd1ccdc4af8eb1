/*
 * Screen fragment that inflates the tier flight layout, wraps it in a TierFlightDetailsView and
 * builds a TierFlightDetailsController from the ItineraryMonth in the host activity's intent
 * extras. The view's close callback ends the activity with a slide-down exit.
 */
package com.quamevik.emirates.presentation.tierflightdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.SliderItnDTO;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class TierFlightDetailsFragment extends BaseFragment {

    public static final String DATA = "data";
    public static final String MILES = "miles";
    TierFlightDetailsView tierFlightDetailsView;
    TierFlightDetailsController controller;
    TierFlightDetailsView.TierFlightDetailsListener tierFlightDetailsListener =
            new TierFlightDetailsView.TierFlightDetailsListener() {

                @Override
                public void onActionBarCloseClicked() {
                    // The transition call comes right after finish so it applies to this exit: no
                    // enter animation, and this screen slides down.
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tier_flight_details, null);
        tierFlightDetailsView = new TierFlightDetailsView(view, tierFlightDetailsListener);

        // Reads the host activity's intent extras rather than fragment arguments; they must hold
        // an ItineraryMonth under DATA.
        Bundle bundle = getActivity().getIntent().getExtras();
        SliderItnDTO.ItineraryMonth itineraryMonth =
                (SliderItnDTO.ItineraryMonth)bundle.get(DATA);
        controller =
                new TierFlightDetailsController(getActivity().getApplicationContext(),
                        tierFlightDetailsView, itineraryMonth);
        return view;
    }

}
