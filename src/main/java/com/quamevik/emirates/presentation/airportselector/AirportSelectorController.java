/*
 * Connects an AirportSelectorView to a Listener. The constructor injects TridionManager, registers
 * itself as the view's listener, and pushes the title and module name into the view. After that,
 * touch events from the view are forwarded to the Listener. In multi-selection mode it toggles
 * airports in the view's selection set, capped at five, and keeps the tapped checkbox in step. It
 * can also build an airport list by joining the Tridion destination summary with the location
 * details for each city code.
 */
package com.quamevik.emirates.presentation.airportselector;

import android.content.Context;
import android.widget.CheckBox;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.DestinationsSummaryEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DestinationsSummaryMobileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Controller for the airport selector.
 */
public class AirportSelectorController implements AirportSelectorView.Listener {

    /**
     * Receives the outcome of the screen: one airport, a list of airports, or a plain exit.
     */
    public interface Listener
    {
        public void onReturnSelectedAirportCode(Airport mAirport);
        public void onExit();
        public void onAirportsSelected(ArrayList<Airport> airportsSelected);
    }

    private AirportSelectorView mView;

    private Listener mListener;

    @Inject
    TridionManager mTridionManager;

    public AirportSelectorController(AirportSelectorView view, String title, String moduleName,
                                     Listener listener) {
        // Injection runs first so that mTridionManager is set before any list building uses it.
        EmiratesModule.getInstance().inject(this);
        mView = view;
        mListener = listener;
        mView.setViewListener(this);
        mView.setTitle(title);
        mView.setModuleName(moduleName);

    }

    private AirportSelectorListAdapter createListAdapter(Context context) {

        ArrayList<Airport> airports = new ArrayList<Airport>(getAirportPreferenceCodeToAirportMap());

        return new AirportSelectorListAdapter( context, airports );
    }

    /**
     * Returns an empty list when no destination summary exists. A destination is skipped when its
     * city code has no location details, or when its airport code, airport name or city name is
     * null. The airport name fills both the airport and name fields.
     */
    private ArrayList<Airport> getAirportPreferenceCodeToAirportMap()
    {
        ArrayList<Airport> mAirportsList = new ArrayList<Airport>();

        DestinationsSummaryEntity mDestinationsSummary = mTridionManager.getDestinationSummary();

        if (mDestinationsSummary != null)
        {
            for (DestinationsSummaryMobileDTO.SummaryOfDestinations.DestinationSummaryList destinationSummaryList: mDestinationsSummary.summaryOfDestinations.destinationSummaryList){

                LocationsDTO.LocationDetails mLocationDetails = mTridionManager.getLocationDataUsingCityCode(destinationSummaryList.cityCode);

                if ((mLocationDetails != null) && (mLocationDetails.airportCode != null) &&
                    (mLocationDetails.airportName!= null) && (mLocationDetails.cityName != null)) {
                    Airport airport = new Airport();
                    airport.setAirportCode(mLocationDetails.airportCode);
                    airport.setAirport(mLocationDetails.airportName);
                    airport.setName(mLocationDetails.airportName);
                    airport.setCity(mLocationDetails.cityName);
                    mAirportsList.add(airport);
                }
            }
        }

        return mAirportsList;
    }

    @Override
    public void onCloseButtonTouched() {
        mListener.onExit();
    }

    @Override
    public void onSelectButtonTouched() {
        mListener.onAirportsSelected( mView.getSelectedAirportList());
    }

    @Override
    public void onMultipleSelectionItemTouched(Airport mAirport, CheckBox checkbox)
    {
        // A null airport falls through to the else branch, where the checkbox is just cleared.
        if ((mAirport != null) && (mView.isAirportSelected(mAirport.getAirportCode())))
        {
            mView.removeSelectedAirport(mAirport.getAirportCode());

            checkbox.setChecked(false);
        }
        else
        {
            // The cap is checked before adding. With four airports selected, a fifth is added; any
            // later tap on an unselected airport leaves its checkbox unchecked.
            if ((mAirport != null) && (mView.getSelectedAirportSize () < 5))
            {
                mView.addSelectedAirport( mAirport.getAirportCode(), mAirport );

                checkbox.setChecked(true);
            }
            else
            {
                // Maximum number of airports reached
                checkbox.setChecked(false);
            }
        }
    }

    @Override
    public void onSingleSelectionItemTouched(Airport mAirport)
    {
        mListener.onReturnSelectedAirportCode(mAirport);
    }
}
