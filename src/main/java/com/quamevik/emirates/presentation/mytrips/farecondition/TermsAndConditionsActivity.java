/*
 * Hosts TermsAndConditionsFragment in a single-container layout with no title bar, and closes with
 * a slide-down exit when back is pressed.
 */
package com.quamevik.emirates.presentation.mytrips.farecondition;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity{

    public static final String KEY_SHOW_TERMS_AND_CONDITIONS = "extra_show_terms_and_conditions";

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        // Window features have to be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_fragment_container);

        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // here would stack a duplicate.
        if ( savedInstanceState == null ) {
            final TermsAndConditionsFragment termsAndConditionsFragment = new TermsAndConditionsFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, termsAndConditionsFragment, termsAndConditionsFragment.getFragmentDefaultTag())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // No enter animation and a slide-down exit replace the default transition; this call has
        // to follow finish.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
        super.onBackPressed();
    }

}
