/*
 * Hosts one TierFlightDetailsFragment in the single-fragment container and maps the action bar
 * home button to back navigation.
 */
package com.quamevik.emirates.presentation.tierflightdetails;

import android.os.Bundle;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class TierFlightDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // After recreation the fragment manager restores the fragment added earlier, so returning
        // here avoids stacking a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        TierFlightDetailsFragment tierFlightDetailsFragment = new TierFlightDetailsFragment();

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, tierFlightDetailsFragment,
                        tierFlightDetailsFragment.getFragmentDefaultTag()).commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Home acts like the back key and consumes the event; other items go to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
