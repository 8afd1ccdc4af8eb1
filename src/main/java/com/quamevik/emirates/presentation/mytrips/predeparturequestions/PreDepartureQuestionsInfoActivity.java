/*
 * Hosts a single PreDepartureQuestionsInfoFragment in a title-less window and plays a flip
 * transition when the user goes back.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class PreDepartureQuestionsInfoActivity extends BaseActivity {
    public final static String KEY_URL = "KEY_URL";
    public final static String KEY_HEADER = "KEY_HEADER";
    private BaseFragment mPreDepartureQuestionsInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before super.onCreate and setContentView add
        // content, otherwise the platform rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            mPreDepartureQuestionsInfoFragment = new PreDepartureQuestionsInfoFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mPreDepartureQuestionsInfoFragment, mPreDepartureQuestionsInfoFragment.getFragmentDefaultTag()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.flip_left_in, R.anim.flip_right_out);
    }
}
