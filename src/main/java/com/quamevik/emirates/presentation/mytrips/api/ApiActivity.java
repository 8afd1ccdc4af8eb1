/*
 * Hosts ApiFragment in a single container layout, handing it the booking values from the launching
 * Intent and routing activity results back to it. The public constants are the Intent extra names
 * a caller must use. On first creation the extras go to the fragment's setters before it is added.
 * After recreation the fragment that the FragmentManager restored is looked up again instead.
 */
package com.quamevik.emirates.presentation.mytrips.api;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

/**
 * Activity to launch the API's Fragment
 * @see com.quamevik.emirates.presentation.mytrips.api.ApiFragment
 */
public class ApiActivity extends BaseActivity {

    public static final String REQUEST_KEY_PNR = "apiRequestKeyPnr";
    public static final String REQUEST_KEY_LASTNAME = "apiRequestKeyLastname";
    public static final String REQUEST_KEY_FLIGHT_NOS = "REQUEST_KEY_FLIGHT_NOS";
    public static final String REQUEST_KEY_UMRAH_HAJ_STATUS = "REQUEST_KEY_UMRAH_HAJ_STATUS";
    public static final String REQUEST_KEY_E_TICKET_NUMBERS = "apiRequestKeyETicketNumbers";

    private ApiFragment apiFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ApiFragment starts the passport and scan screens through its activity, so their results
        // arrive here and must be passed on for the fragment to react.
        apiFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_fragment_container);

        // A null bundle means first creation; on recreation the FragmentManager restores the
        // fragment itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            apiFragment = new ApiFragment();
            Intent intent = getIntent();
            apiFragment.setPnr(intent.getStringExtra(REQUEST_KEY_PNR));
            apiFragment.setLastName(intent.getStringExtra(REQUEST_KEY_LASTNAME));
            apiFragment.setFlightNos(intent.getStringArrayExtra(REQUEST_KEY_FLIGHT_NOS));
            // Defaults to false when the caller sent no such extra.
            apiFragment.setUmrahHajStatus(intent.getBooleanExtra(REQUEST_KEY_UMRAH_HAJ_STATUS, false));
            apiFragment.setETicketNumbers(intent.getStringArrayExtra(REQUEST_KEY_E_TICKET_NUMBERS));

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, apiFragment, apiFragment.getFragmentDefaultTag()).commit();
        } else {
            // Re-binds the field so forwarded results reach the restored fragment rather than a
            // null reference.
            apiFragment = (ApiFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }
    /**
     * Overwriting the onBackPressed
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();

            // Applied after the back navigation so the closing screen slides out to the right.
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);

        }catch (Exception e) {
            e.getMessage();
        }
    }
}
