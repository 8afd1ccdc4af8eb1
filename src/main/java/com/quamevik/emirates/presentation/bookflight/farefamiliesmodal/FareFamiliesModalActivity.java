/*
 * Hosts the fare families modal in a single-fragment container and closes it with a slide-down
 * exit animation on back press.
 */
package com.quamevik.emirates.presentation.bookflight.farefamiliesmodal;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class FareFamiliesModalActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            FareFamiliesModalFragment fragment = new FareFamiliesModalFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
