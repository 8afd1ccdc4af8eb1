/*
 * Runs the flight status alert screen for one flight. newInstance stores the flight id and number
 * as arguments. onViewCreated injects dependencies, builds a FlightStatusAlertPresenter around the
 * inflated FlightStatusAlertView, gives it the flight id and number, and then makes it the view's
 * listener. The presenter calls back through FragmentCallback to show or hide progress, close the
 * screen and react to changes in connectivity. No callback may arrive before onViewCreated,
 * because progressView, alertView and presenter are only assigned there.
 */
package com.dalrobex.flightstatus.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;
import javax.inject.Named;

import o.ActivityTransitions;
import o.AppComponent;
import o.BaseFragment;
import o.ComponentHolder;
import o.FlightStatusAlertPresenter;
import o.FlightStatusRepository;
import o.GetSkywardMemberUseCase;
import o.MyTripsService;
import o.SessionHandler;
import o.TridionManager;
import o.aQp;

/**
 * {@link FlightStatusAlertFragment} is a view fragment extending BaseFragment,
 * its document the UI view behaviour and interaction event handling.
 */
public class FlightStatusAlertFragment extends BaseFragment implements FlightStatusAlertPresenter.FragmentCallback
{

    /**
     * The fragment's own root view, cast in onViewCreated, so it is the same object the presenter
     * receives.
     */
    private FlightStatusAlertView alertView;

    /**
     * e.progressView - used to show or hide progress indicator
     */
    private View progressView;

    /**
     * e.presenter - reference for presenter class to pass UI
     * specific events to presenter for handling UI
     */
    private FlightStatusAlertPresenter presenter;

    /**
     * This and the following injected fields stay null until
     * flightStatusAlertComponent().inject(this) runs in onViewCreated.
     */
    @Inject
    public TridionTripsUtils mTridionTripUtils;

    @Inject
    public IGTMUtilities gtmManager;

    @Inject
    public TridionManager tridion;

    @Inject
    public MyTripsService mMyTripsService;

    @Inject
    public GetSkywardMemberUseCase getSkywardMemberUseCase;

    @Inject
    public SessionHandler sessionHanlder;

    @Inject
    public FlightStatusRepository flightStatusRepository;

    /**
     * Each named qualifier selects one of the two scheduler bindings of the same type. Both are
     * passed to the presenter.
     */
    @Inject
    @Named("ioScheduler")
    public aQp ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    public aQp mainThreadScheduler;

    /**
     * The argument keys "flight_id" and "flight_no" must match the ones read in onViewCreated.
     * Creating the fragment without this factory leaves getArguments() null, and onViewCreated
     * then fails.
     */
    public static FlightStatusAlertFragment newInstance(String flightId, String flightNo)
    {
        FlightStatusAlertFragment flightStatusAlertFragment = new FlightStatusAlertFragment();

        Bundle bundle = new Bundle();
        bundle.putString("flight_id", flightId);
        bundle.putString("flight_no", flightNo);
        flightStatusAlertFragment.setArguments(bundle);
        return flightStatusAlertFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, so the container only supplies layout params. The layout's root
        // must be a FlightStatusAlertView, because onViewCreated casts it.
        return inflater.inflate(2131492983, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Fails fast if the static component holder has not been initialised before the screen
        // opens.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null)
        {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection has to come before the presenter is built, because every constructor argument
        // except the two views is an injected field.
        appComponent.flightStatusAlertComponent().inject(this);

        // The progress indicator is looked up inside the inflated layout. A layout without it
        // throws here rather than failing later in showProgress.
        View progress = view.findViewById(R.id.progress);
        if (progress == null)
        {
            throw new NullPointerException("This layout must contain progress bar from progress.xml");
        }
        progressView = progress;

        // If the inflated root is not a FlightStatusAlertView, this cast throws
        // ClassCastException.
        alertView = (FlightStatusAlertView) view;

        presenter = new FlightStatusAlertPresenter(alertView, this,
                gtmManager,
                tridion, sessionHanlder, getSkywardMemberUseCase,
                flightStatusRepository, ioScheduler,
                mainThreadScheduler);

        String flightId = getArguments().getString("flight_id");
        String flightNo = getArguments().getString("flight_no");
        presenter.flightId = flightId;
        presenter.flightNo = flightNo;

        // The listener is attached last, so view events reach the presenter only after its flight
        // id and number are set.
        alertView.setViewListener(presenter);
    }

    @Override
    public final void onAlertClosed()
    {
        // getActivity() is null once the fragment is detached, and in that case closing does
        // nothing.
        if (getActivity() != null)
        {
            getActivity().finish();
            // The transition is overridden right after finish. An enter animation of 0 means no
            // enter animation, and the exit animation comes from the given resource id.
            ActivityTransitions.overridePendingTransition(getActivity(), 0, 2130772015);
        }
    }


    @Override
    public final void showProgress()
    {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress()
    {
        // GONE also removes the indicator from layout, unlike INVISIBLE.
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkConnected()
    {
        // The accept button is only offered while at least one alert channel is switched on.
        if (presenter.alertView.pushSwitch.isChecked() || presenter.alertView.emailSwitch.isChecked())
        {
            presenter.alertView.acceptButton.setVisibility(View.VISIBLE);
        }
        else
        {
            presenter.alertView.acceptButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkDisconnected()
    {
        // Without a network the accept button is hidden whatever the switch states are.
        alertView.acceptButton.setVisibility(View.GONE);
    }
}
