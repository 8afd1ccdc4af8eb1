/*
 * Hosts the insufficient-miles screen in a title-less window, adds its fragment on first creation,
 * and plays a slide-down exit animation when Back closes it.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class InsufficientMileActivity extends BaseActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.search_result_insufficient_miles_activity);
        
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
        	InsufficientMileFragment fragment = new InsufficientMileFragment();
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment, fragment.getFragmentDefaultTag())
                .commit();
        }
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

}
