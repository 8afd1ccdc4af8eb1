/*
 * Screen that hosts MyPassportsFragment in a single container and passes it the previously chosen
 * passport sequence number taken from the launching intent.
 */
package com.quamevik.emirates.presentation.mytrips.api.mypassports;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class MyPassportsActivity extends BaseActivity {

    public static final String KEY_PASSPORT_SEQUENCE_NUMBER_TAG = "extra_passport_sequence_number_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding again would duplicate it.
        if (savedInstanceState == null) {
            MyPassportsFragment myTripsTab = new MyPassportsFragment();
            // A missing extra defaults to 0.
            myTripsTab.setData(getIntent().getIntExtra(KEY_PASSPORT_SEQUENCE_NUMBER_TAG, 0));
            getSupportFragmentManager().beginTransaction().add(R.id.container, myTripsTab, myTripsTab.getFragmentDefaultTag()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the slide-down exit animation applies to the finishing screen.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_to_bottom);
    }
}
