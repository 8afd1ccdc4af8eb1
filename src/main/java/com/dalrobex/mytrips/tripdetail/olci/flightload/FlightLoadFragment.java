/*
 * Shows one staff flight's load details: a header with the departure date, route and flight
 * number, and a table of load rows. newInstance stores the flight as a Serializable argument and
 * onViewCreated reads it back, so the fragment must be created through newInstance and not through
 * its constructor. onCreateView inflates the data-binding layout first, and onViewCreated then
 * fills that binding, so the binding field is only usable from onViewCreated on. The translation
 * provider is field-injected and must be set by the time the view is built.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.FragmentFlightLoadBinding;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.TripUtils;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public class FlightLoadFragment extends Hilt_FlightLoadFragment {
    /**
     * Argument key shared by newInstance and onViewCreated; if the two used different strings, the
     * flight would read back as null.
     */
    private static final String EXTRA_FLIGHT_LOAD = "EXTRA_FLIGHT_LOAD";

    private static final String BOXEVER_NAME_FLIGHT_LOAD_PAGE = "Staff Check-in \u2013 Flight Load Modal";

    @Inject
    protected TranslationProvider translationProvider;

    private FragmentFlightLoadBinding binding;

    public static FlightLoadFragment newInstance(final FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight flight) {
        // Fails fast with a NullPointerException at creation time, not later when the view is
        // built.
        Preconditions.checkNotNull(flight, "flight parameter can not be null");
        FlightLoadFragment flightLoadFragment = new FlightLoadFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_FLIGHT_LOAD, flight);
        flightLoadFragment.setArguments(args);
        return flightLoadFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_load, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight flight
                = (FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight) getArguments().getSerializable(EXTRA_FLIGHT_LOAD);
        // Catches arguments that hold no flight under EXTRA_FLIGHT_LOAD.
        Preconditions.checkNotNull(flight, "create fragment only with newInstance method");

        String toText = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.to");
        // The translated "to" template, followed by the origin and destination values in that
        // order, is passed to replaceValueInBrackets to build the route text.
        String originToDestination = MyTripsTranslationProvider.replaceValueInBrackets(toText, new String[]{flight.getOrigin(), flight.getDestination()});

        binding.olciFlightLoadInfoHeader.tripItineraryDepartDate.setText(flight.getDepartureDate());
        binding.olciFlightLoadInfoHeader.tripItineraryFromTo.setText(originToDestination);
        binding.olciFlightLoadInfoHeader.tripItineraryEkNo.setText(TripUtils.removeLeadingZeroFromFlightNumber(flight.getFlightNumber()));
        binding.olciFlightLoadInfoHeader.tripItineraryFintailIcon.setImageResource(R.drawable.icn_tail_emirates);
        binding.flightLoadTable.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same premium-economy flag goes to the layout binding and to the adapter, so both
        // read one value from the flight.
        binding.setIsPremiumEconomyAvailable(flight.isPremiumEconomyAvailable);
        binding.flightLoadTable.setAdapter(new FlightLoadAdapter(flight.flightLoad, flight.isPremiumEconomyAvailable));
    }


    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_FLIGHT_LOAD_PAGE;
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }
}
