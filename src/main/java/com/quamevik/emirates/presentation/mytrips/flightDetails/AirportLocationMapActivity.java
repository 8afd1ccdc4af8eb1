package com.quamevik.emirates.presentation.mytrips.flightDetails;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class AirportLocationMapActivity extends BaseActivity {

    private GSRUpdateFragment mGSRNotification;
    public static final String KEY_FLIGHT_DESTINATION = "KEY_FLIGHT_DESTINATION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView; a later request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytrips_airport_location_map_activity);

        // The map fragment is declared in the layout, so it exists once setContentView returns.
        // Map setup is triggered from here rather than from the fragment.
        final AirportLocationMapFragment mapFragment = (AirportLocationMapFragment)getFragmentManager().findFragmentById(R.id.map);
        mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_airport_location_map);

        mapFragment.setUpMapIfNeeded();
    }

    /**
     * To show GSR notification from the caller.
     *
     * @param gsrType     type of GSR (Fail / Info / Success)
     * @param gsrTitle    title string
     * @param gsrSubTitle sub title string (optional)
     */
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String gsrTitle, String gsrSubTitle) {
        // mGSRNotification is assigned only in onCreate, so this may be called only after onCreate
        // has run.
        mGSRNotification.showGsrNotification(gsrType, gsrTitle, gsrSubTitle);
    }

    /**
     * Accessor method to get custom ActionBar instance.
     *
     * @return custom ActionBar instance.
     */
    public ActionBarAcceptClose getCustomActionBar() {
        return (ActionBarAcceptClose) findViewById(R.id.action_bar_airport_location);
    }

    @Override
    public void finish(){
        super.finish();
        // Applied after super.finish() so the closing screen slides down instead of using the
        // default exit animation. The 0 means the screen being returned to has no enter animation.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
