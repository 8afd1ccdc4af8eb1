/*
 * Hosts the wine list screen. It injects its dependencies, inflates a WinesView, and hands that
 * view, the repository, the text services and itself to a WinesPresenter, which reports back
 * through the Callback methods to show or hide a notification. Flight details come from the host
 * activity's intent. Notifications are drawn by the GSRUpdateFragment that the host WinesActivity
 * holds, so this fragment only works inside a WinesActivity.
 */
package com.quamevik.emirates.presentation.mytrips.winelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.TridionManager;
import common.WineRepository;
import common.WinesActivity;
import common.WinesPresenter;

public class WinesFragment extends BaseFragment implements WinesPresenter.Callback {

    @Inject
    public WineRepository wineRepository;

    @Inject
    public TridionManager mTridionManager;

    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    private WinesView winesView;

    public WinesPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The injected fields are passed to the presenter in onViewCreated, so a missing app
        // component fails here rather than later with null dependencies.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.fragmentInjector().inject(this);

        // The inflated root must be a WinesView or the cast throws. attachToRoot is false because
        // the fragment manager adds the returned view itself.
        winesView = (WinesView) inflater.inflate(2131493306, container, false);
        return winesView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any extra missing from the intent comes back as null and is passed to the presenter
        // unchanged.
        Intent intent = getActivity().getIntent();
        String destination = intent.getStringExtra("extra_destination_code");
        String origin = intent.getStringExtra("extra_origin_code");
        String flightNumber = intent.getStringExtra("extra_flight_number");
        String date = intent.getStringExtra("extra_travel_date");
        String moc = intent.getStringExtra("extra_travel_class");

        presenter = new WinesPresenter(wineRepository, mTridionManager, mTridionTripsUtils, winesView, this,
                                       destination, origin, flightNumber, date, moc);
    }

    @Override
    public void showNotification(GSRNotification.Type type, String message, String subMessage) {
        GSRUpdateFragment updateFragment = ((WinesActivity) getActivity()).updateFragment;
        updateFragment.notification.show(type, message, subMessage);
        // The dismiss hint is set after each show, read through the update fragment's own text
        // manager.
        updateFragment.notification.setPullToDismissText(updateFragment.mTridionManager.getText("Pull_Up_To_Dismiss"));
    }

    @Override
    public void hideNotification() {
        ((WinesActivity) getActivity()).updateFragment.notification.hide();
    }
}
