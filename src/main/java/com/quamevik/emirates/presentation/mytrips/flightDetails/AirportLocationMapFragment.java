/*
 * Shows the destination airport on a Google map inside AirportLocationMapActivity and sets up that
 * activity's custom action bar. Dagger injection happens in onCreateView. setUpMapIfNeeded, called
 * by the host activity, reads the destination from the activity intent and looks up GPS and
 * location data through TridionTripsUtils. It then centres the camera and drops a titled marker,
 * or shows a failure notification when no GPS data exists. Afterwards it wires the action bar,
 * whose close button finishes the activity with a slide-down animation.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMasterExploreAirportDetinationListDTO;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * The Class AirportLocationMapFragment
 */
public class AirportLocationMapFragment extends MapFragment {

    /**
     * Cached map; once it is non-null, later setUpMapIfNeeded calls skip the whole map setup and
     * only wire the action bar again.
     */
    private GoogleMap mMap;

    private final String COMMA=", ";

    private final String TRIDON_MAP_ERROR_KEY=  "mytrips.flightdetails.airport_location_co-ordinates_not_found";

    private final String TRIDION_MAP_TITLE = "MyTrips_FlightDetails_AirportLocation_title";

    /**
     * Camera zoom passed to newLatLngZoom when centring on the airport.
     */
    public static final int ZOOM_LEVEL=10;

    private ActionBarAcceptClose mActionBarAcceptClose;

    /**
     * Both injected fields stay null until onCreateView has run injection, and setUpMapIfNeeded
     * and setUpActionbar read them.
     */
    @Inject protected TridionTripsUtils mTridionTripsUtils;

    @Inject protected ITridionManager mTridionManager;

    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {
        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {
            // Finishes the host and sets the exit transition to the slide-down animation, the same
            // one the activity's finish override uses.
            getActivity().finish();
            getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
        }

        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before super.onCreateView, so the Tridion helpers are set by the time the
        // map view exists.
        EmiratesModule.getInstance().inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * method to setup map properties and location.
     */
    public void setUpMapIfNeeded() {

        if (mMap == null) {

            final AirportLocationMapFragment mapFragment = (AirportLocationMapFragment)getFragmentManager().findFragmentById(R.id.map);

            // getMap returns null while the map is not available; then nothing is drawn and mMap
            // stays null, so a later call tries again.
            mMap = mapFragment.getMap();

            if (mMap != null) {

                Intent intent = getActivity().getIntent();

                String flightDestination = intent.getStringExtra(AirportLocationMapActivity.KEY_FLIGHT_DESTINATION);

                // A null result means no coordinates are known for this destination and selects
                // the failure branch, which shows a GSR_FAIL notification with an empty subtitle.
                SkywardsMasterExploreAirportDetinationListDTO.ExploreAirportDetinationList airportGPSInfo = mTridionTripsUtils.getAirportGPSInfo(flightDestination);

                if (airportGPSInfo != null) {

                    LocationsDTO.LocationDetails airportLocationInfo = mTridionTripsUtils.getAirportLocationInfo(flightDestination);

                    // Latitude and longitude pass through Float.valueOf before being widened into
                    // the double values LatLng holds.
                    LatLng currentLoc = new LatLng(Float.valueOf(airportGPSInfo.latitude),Float.valueOf(airportGPSInfo.longitude));

                    // Enable compass
                    mMap.getUiSettings().setCompassEnabled(true);

                    // Enable zoom
                    mMap.getUiSettings().setZoomControlsEnabled(true);

                    mMap.getMaxZoomLevel();

                    mMap.getMinZoomLevel();

                    mMap.getUiSettings();

                    // Animate the camera to currentLoc at ZOOM_LEVEL.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLoc, ZOOM_LEVEL));

                    // The marker title is "city, country": cityName Paris and countryName France
                    // give "Paris, France". The airport name becomes the marker snippet.
                    StringBuilder headText=new StringBuilder();
                    headText.append(airportLocationInfo.cityName);
                    headText.append(COMMA);
                    headText.append(airportLocationInfo.countryName);

                    // showInfoWindow opens the marker's info window right away instead of waiting
                    // for a tap.
                    mMap.addMarker(new MarkerOptions().position(currentLoc)
                            .title(headText.toString())
                            .snippet(airportLocationInfo.airportName))
                            .showInfoWindow();
                } else {
                    ((AirportLocationMapActivity) getActivity()).showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDON_MAP_ERROR_KEY), "");
                }
            }

        }

        setUpActionbar();
    }


    /*
        set up action bar
     */
    public void setUpActionbar() {
        // The cast requires the host activity to be AirportLocationMapActivity.
        mActionBarAcceptClose = ((AirportLocationMapActivity) getActivity()).getCustomActionBar();

        mActionBarAcceptClose.setAcceptButtonVisibility(false);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_MAP_TITLE));

        mActionBarAcceptClose.setListener(actionBarListener);
    }

    /**
     * Returns the fully qualified class name, for use as a fragment tag.
     */
    public String getFragmentDefaultTag() {
        return getClass().getName();
    }
}
