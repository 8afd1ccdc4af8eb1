/*
 * Shows a trip's passengers: it inflates a TripPassengerView, injects schedulers, the session and
 * use cases, and gives them with the booking data to a TripPassengerPresenter, together with the
 * view and this fragment as navigator. The presenter calls navigateToPassengerDetails to open the
 * details screen for one passenger. pnrResponse and bookingReference are read only when
 * onViewCreated builds the presenter, so they must be set before then.
 */
package com.dalrobex.mytrips.tripdetail.passenger;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.mytrips.viewmodel.TripPassenger;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;

import javax.inject.Inject;
import javax.inject.Named;

import o.BaseFragment;
import o.ComponentHolder;
import o.AppComponent;
import o.GetTravelMateListUseCase;
import o.PassengerDetailsActivity;
import o.RetrieveResourceUseCase;
import o.Scheduler;
import o.SessionHandler;
import o.TripPassengerPresenter;

public class TripPassengerFragment extends BaseFragment implements TripPassengerPresenter.PassengerNavigator {

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioThread;
    @Inject
    public GetTravelMateListUseCase getTravelMateListUseCase;
    @Inject
    public SessionHandler sessionHandler;
    @Inject
    public RetrieveResourceUseCase retrieveResourceUseCase;
    /**
     * Set from outside the class; both are handed to the presenter in onViewCreated and are not
     * read again here.
     */
    public RetrievePnrResponse pnrResponse;
    public String bookingReference;
    public TripPassengerPresenter presenter;
    private TripPassengerView passengerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName("/ MYB / My Trips / Trip Details / Passenger");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflated layout's root must be a TripPassengerView for this cast to work;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        passengerView = (TripPassengerView) inflater.inflate(2131493011,container,false);
        return passengerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection happens here rather than in onCreate, so the injected fields stay null until
        // the view exists, and the presenter must be built after this line because it takes them.
        component.fragmentComponent().inject(this);
        presenter =  new TripPassengerPresenter(passengerView, this, pnrResponse,bookingReference,sessionHandler,getTravelMateListUseCase,retrieveResourceUseCase,ioThread,mainThread);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onViewCreated has run, since presenter is assigned only there.
        presenter.subscriptions.clear();
    }

    @Override
    public void navigateToPassengerDetails(final String titleFamilyName, final String bookingReference, final TripPassenger selectedPassenger) {
        final Intent passengrDetailsIntent = new Intent(getActivity(), PassengerDetailsActivity.class);
        final String firstName = selectedPassenger.getFirstName();
        final String selectedPassengerTitleFamilyName = titleFamilyName;
        final String lastName = selectedPassenger.getLastName();
        passengrDetailsIntent.putExtra("FIRSTNAME", firstName);
        passengrDetailsIntent.putExtra("LASTNAME", lastName);
        passengrDetailsIntent.putExtra("BOOKING_REF", bookingReference);
        passengrDetailsIntent.putExtra("PASSENGER_SURNAME", selectedPassengerTitleFamilyName);
        passengrDetailsIntent.putExtra("E_TICKET_NUMBER", selectedPassenger.getPassengerEticketNumber());
        passengrDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(passengrDetailsIntent, 0);

    }

    /**
     * Both overrides return false, turning off these two BaseFragment features for this screen.
     */
    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

}
