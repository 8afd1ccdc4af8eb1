/*
 * Hosts a SeatInfoFragment in a single container and slides the screen down on back.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc.seatinfo;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class SeatInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // Adding only on first creation avoids stacking a duplicate over the fragment the manager
        // restores.
        if (savedInstanceState == null) {
            SeatInfoFragment fragment = new SeatInfoFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation is used; this screen leaves with slide_down_to_bottom.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
