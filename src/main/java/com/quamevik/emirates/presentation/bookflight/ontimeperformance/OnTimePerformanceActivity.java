/*
 * Hosts OnTimePerformanceFragment in a single container with no title, injects the activity, and
 * slides the screen away on back.
 */
package com.quamevik.emirates.presentation.bookflight.ontimeperformance;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class OnTimePerformanceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // On a restore the manager re-creates the saved fragment, so skipping the add avoids a
        // duplicate.
        if (savedInstanceState == null) {
            OnTimePerformanceFragment fragment = new OnTimePerformanceFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
        }

        // Fills this activity's injected fields through the shared module's object graph.
        EmiratesModule.getInstance().inject(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The screen being returned to plays slide_left, and this screen leaves with
        // slide_right_leave.
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right_leave);
    }
}
