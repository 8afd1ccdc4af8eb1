/*
 * Hosts the airport picker screen. It reads the caller's options from the launching Intent, hands
 * them to a new AirportSelectorFragment, and adds that fragment to the container only on first
 * creation. The fragment later sets the result and calls finish, and the finish override then runs
 * the EmiratesCache call on every way out.
 */
package com.quamevik.emirates.presentation.airportselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.common.BaseActivity;

import java.util.ArrayList;

public class AirportSelectorActivity extends BaseActivity {

    public static final String TITLE = "TITLE";
    public static final String MODULE = "MODULE";
    public final static String AIRPORT_CODE = "AIRPORT_CODE";
    public final static String AIRPORT_EJECT_CODE = "AIRPORT_EJECT_CODE";
    public final static int AIRPORT_REQUEST_CODE = 1005;
    /**
     * Result code for a single pick. A list pick comes back with MULTIPLE_AIRPORT_SELECTED
     * instead, and both use the AIRPORT_CODE extra.
     */
    public final static int AIRPORT_SELECTED_RESPONSE_CODE = 1;
    public final static int MULTIPLE_AIRPORT_SELECTED = 231;
    public final static String ENABLE_MULTIPLE_SELECTION = "enable_multiple_selection";
    public final static String ENABLE_SEARCH_VIEW = "enable_search_view";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        EmiratesModule.getInstance().inject(this);
        setContentView(R.layout.single_fragment_container);
        Intent intent = getIntent();
        // When the extras are absent, the screen defaults to single selection with the search view
        // shown.
        boolean isEnableMultiSelection = intent.getBooleanExtra(ENABLE_MULTIPLE_SELECTION, false);
        boolean isEnableSearchView = intent.getBooleanExtra(ENABLE_SEARCH_VIEW, true);
        ArrayList<Airport> airportCodeList = null;
        Airport airportCode = null;
        // The same AIRPORT_CODE key carries a serializable list in multi-selection mode and a
        // single parcelable Airport otherwise, so one of the two locals always stays null.
        if (isEnableMultiSelection) {
            airportCodeList = (ArrayList<Airport>) getIntent().getSerializableExtra(AIRPORT_CODE);
        } else {
            airportCode = getIntent().getParcelableExtra(AIRPORT_CODE);
        }

        Airport airportEjectCode = getIntent().getParcelableExtra(AIRPORT_EJECT_CODE);
        String title = null, moduleName = null;
        // The module name is read only when a title is supplied.
        if (getIntent().hasExtra(TITLE)) {
            title = getIntent().getStringExtra(TITLE);
            moduleName = getIntent().getStringExtra(MODULE);
        }
        // On recreation the fragment manager restores the existing fragment, which reloads its own
        // options from its saved bundle. Adding a new one here would stack a second fragment.
        if (savedInstanceState == null) {
            AirportSelectorFragment fragment = new AirportSelectorFragment();
            fragment.setSelectedAirport( airportCode );
            fragment.setSelectedAirport( airportCodeList );
            fragment.setEnableSearchView( isEnableSearchView);
            fragment.enableMultiSelection(isEnableMultiSelection);
            fragment.setEjectAirport(airportEjectCode);
            if(title != null) {
                fragment.setTitle(title);
                fragment.setModuleName(moduleName);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, fragment.getFragmentDefaultTag())
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        EmiratesCache.instance().removeAirPortSelectorFromCache();
    }
}
