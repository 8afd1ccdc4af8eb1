/*
 * Shows the miles breakdown screen for a list of parcelable breakdown items passed in through the
 * fragment arguments. newInstance stores the list in the arguments bundle, and onCreate reads it
 * back. onCreateView inflates a TripMilesBreakDownView and builds the presenter from that view,
 * this fragment as listener, and the list. The presenter's onClose callback runs the Activity's
 * back handling.
 */
package com.quamevik.emirates.presentation.mytrips.skywardmiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import o.TripMilesBreakDownPresenter;
import o.BaseFragment;

public class TripMilesBreakDownFragment extends BaseFragment implements TripMilesBreakDownPresenter.Listener {

    TripMilesBreakDownPresenter presenter;
    private List<TripMilesBreakdownParcelable> skywardsDetails;

    public static TripMilesBreakDownFragment newInstance( ArrayList<TripMilesBreakdownParcelable> skywardsDetails) {
        TripMilesBreakDownFragment fragment = new TripMilesBreakDownFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ARG_SKYWARDS_DETAILS_LIST",skywardsDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance, because
        // no other code sets arguments here.
        skywardsDetails = getArguments().getParcelableArrayList("ARG_SKYWARDS_DETAILS_LIST");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout's root must be a TripMilesBreakDownView, or this cast throws.
        final TripMilesBreakDownView view = (TripMilesBreakDownView) inflater.inflate(2131493019, null);
        presenter = new TripMilesBreakDownPresenter(view, this, skywardsDetails);
        return view;
    }

    @Override
    public final void onClose() {
        getActivity().onBackPressed();
    }
}
