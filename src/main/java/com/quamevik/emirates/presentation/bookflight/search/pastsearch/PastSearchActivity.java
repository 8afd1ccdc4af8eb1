/*
 * Shows the past-search screen without a title bar and, on first creation only, places a
 * PastSearchFragment in its container.
 */
package com.quamevik.emirates.presentation.bookflight.search.pastsearch;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class PastSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookflight_past_search_activity);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would duplicate it.
        if (savedInstanceState == null) {
            PastSearchFragment fragment = new PastSearchFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
