/*
 * Screen that shows flight status search results in a single SearchResultFragment. onCreate
 * injects the fields, sets the action bar title from a text key, and decodes the results extra
 * from JSON bytes with Jackson into a FlightStatusDTO. It passes that result and the search type
 * to the fragment, then adds the fragment only on first creation. On pause a slide-out transition
 * plays whenever mDoExitAnimation is true, and onResume resets the flag to true.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightStatusDTO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchType;
import com.quamevik.emirates.tridion.ITridionManager;

import java.io.IOException;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;

public class FlightStatusSearchResultsActivity extends BaseActivity {

    /**
     * Intent extra keys. SEARCH_RESULTS carries the result as JSON bytes, and SEARCH_TYPE carries
     * a serialized FlightStatusSearchType.
     */
    public static final String SEARCH_TYPE = "flight_status_search_type";
    public static final String SEARCH_RESULTS = "flight_status_search_results";
    /**
     * Read in onPause. Shown code only sets it to true, in onResume, so clearing it between resume
     * and pause skips the transition once.
     */
    public boolean mDoExitAnimation = true;

    @Inject
    protected ITridionManager mTridionManager;

    private static final String TRIDON_KEY_FLIGHT_STATUS_TITLE = "FlightStatus_Menu_Option";

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmiratesModule.getInstance().inject(this);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(mTridionManager.getValueForTridionKey(TRIDON_KEY_FLIGHT_STATUS_TITLE));

        SearchResultFragment fragment = new SearchResultFragment();
        ObjectMapper om = new ObjectMapper();
        try {
            // If parsing throws IOException, the search type is never set and the fragment is
            // still added without a result. The error message is only reported and printed.
            FlightStatusDTO flightStatusDTO = om.readValue(getIntent().getByteArrayExtra(SEARCH_RESULTS), FlightStatusDTO.class);
            fragment.setTypeOfSearch((FlightStatusSearchType) getIntent().getSerializableExtra(SEARCH_TYPE));
            fragment.setSearchResult(flightStatusDTO);
        } catch (IOException e) {
            mGTMUtilities.onServerSiteError("Flight Status", e.getMessage());
            e.printStackTrace();
        }

        setContentView(R.layout.single_fragment_container);
        // On recreation the fragment manager restores the earlier fragment, so the new one built
        // above is not added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation finishes the activity, and the call still falls through to the
            // superclass handler.
            case android.R.id.home:
                finish();
                break;

            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the slide transition applies to the finishing
        // activity.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDoExitAnimation = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDoExitAnimation) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }
}
