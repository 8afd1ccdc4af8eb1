/*
 * Hosts the fare lock panel. It builds a window with no title, adds FareLockModalFragment into the
 * single container, and closes with a downward slide when back is pressed.
 */
package com.quamevik.emirates.presentation.bookflight.farelockmodal;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

/**
 * Launches the content in a modal panel.
 */
public class FareLockModalActivity extends BaseActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // super and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // On a restore, the fragment manager re-attaches the saved fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            FareLockModalFragment fragment = new FareLockModalFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        finish();
        // There is no enter animation, and the closing screen slides to the bottom.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
