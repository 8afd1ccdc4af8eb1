/*
 * Fragment that shows the entertainment guide for one flight. It injects its dependencies and
 * inflates an IceGuideView. It then builds an IceGuidePresenter from the flight number and
 * departure date in the host activity's intent, along with the IO and main-thread schedulers. It
 * acts as the presenter's Callback: notifications go to the host FlightInfoActivity's update
 * fragment, and the service finder opens in a browser. The presenter's subscriptions are cleared
 * when the view is destroyed or the network drops.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;
import javax.inject.Named;

import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.FlightInfoActivity;
import common.IceGuidePresenter;
import common.IceRepository;
import common.MilesFormatter;
import common.MyTripsService;
import common.TridionManager;
import o.aQp;

public class IceGuideFragment extends BaseFragment implements IceGuidePresenter.Callback {

    @Inject
    public MyTripsService myTripsService;

    @Inject
    public TridionManager mTridionManager;

    @Inject
    public IceRepository iceRepository;

    public IceGuidePresenter presenter;

    @Inject
    @Named("ioScheduler")
    public aQp ioThread;

    @Inject
    @Named("mainThreadScheduler")
    public aQp mainThread;

    @Inject
    public IGTMUtilities gtm;

    private IceGuideView guideView;

    private String flightNumber;

    private String departureDate;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppComponent component = ComponentHolder.component;
        // ComponentHolder.component must be set before this fragment is created; otherwise the
        // NullPointerException carries the init hint.
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        // Injection runs before inflation. The inflated IceGuideView injects itself from the same
        // component in its own constructor.
        component.myTripsComponent().inject(this);
        // The layout root must be an IceGuideView or the cast fails. attachToRoot is false because
        // the fragment manager attaches the returned view itself.
        guideView = (IceGuideView) layoutInflater.inflate(2131493027, viewGroup, false);
        return guideView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The flight data comes from the host activity's intent, not from fragment arguments.
        // Missing extras give null.
        Intent intent = getActivity().getIntent();

        flightNumber = intent.getStringExtra("extra_flight_number");
        departureDate = intent.getStringExtra("extra_dep_date");

        // The presenter is created here, after onCreateView, because it needs the inflated
        // guideView.
        presenter = new IceGuidePresenter(iceRepository, mTridionManager, guideView, this, flightNumber, departureDate, ioThread, mainThread, gtm);
    }

    @Override
    public void onDestroyView() {
        // Clearing before the view goes away stops pending work from touching views that no longer
        // exist.
        presenter.subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onNetworkDisconnected() {
        IceGuidePresenter presenter = this.presenter;
        // Cancels in-flight loads. hideNotification is then called through the presenter's
        // callback.
        presenter.subscriptions.clear();
        presenter.callback.hideNotification();
    }

    @Override
    public final void showNotification(GSRNotification.NotificationType type, String title, String message) {
        // The host activity must be a FlightInfoActivity, or this cast throws ClassCastException.
        GSRUpdateFragment fragment = ((FlightInfoActivity) getActivity()).updateFragment;
        fragment.notification.show(type, title, message);
        fragment.notification.setPullToDismissText(fragment.mTridionManager.getValue("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void hideNotification() {
        ((FlightInfoActivity) getActivity()).updateFragment.notification.hide();
    }

    @Override
    public final void openServiceFinder() {
        // The flight number and formatted date are appended to the query string as they are. A
        // null flight number becomes the text "null".
        String url = "http://www.airline.example/english/flying/service_finder/service_finder.aspx?service=ice&stop_mobi=yes&flno=" + flightNumber + "&depDate=" + MilesFormatter.formatDate(departureDate);
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
        getActivity().startActivity(intent);
    }
}
