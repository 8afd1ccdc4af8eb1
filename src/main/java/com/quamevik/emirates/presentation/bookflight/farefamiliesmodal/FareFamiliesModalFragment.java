/*
 * Builds the modal's content by inflating the modal view, wiring a controller to it with this
 * fragment as the close listener, and filling the view from the flight held in the shared cache. A
 * close request from the view finishes the host activity with the same slide-down exit the
 * activity uses on back press.
 */
package com.quamevik.emirates.presentation.bookflight.farefamiliesmodal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class FareFamiliesModalFragment extends BaseFragment implements FareFamiliesModalController.Listener {

    private EmiratesApplication mApps;
    private FareFamiliesModalView mFareFamiliesModalView;
    private FareFamiliesModalController mFareFamiliesModalController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a FareFamiliesModalView, or the cast throws
        // ClassCastException.
        mFareFamiliesModalView = (FareFamiliesModalView) inflater.inflate(R.layout.fare_families_modal_view, container, false);
        mFareFamiliesModalController = new FareFamiliesModalController(mFareFamiliesModalView, this);

        // When the cache holds no flight, buildFareModal is skipped and the view is returned
        // exactly as inflated.
        SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getFareBrandComparisonObject();
        if (selectedFlightVO != null) {
            mFareFamiliesModalView.setSelectedFlight(selectedFlightVO);
            mFareFamiliesModalView.buildFareModal();
        }

        return mFareFamiliesModalView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApps = (EmiratesApplication) getActivity().getApplicationContext();
    }

    @Override
    public void close() {
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
