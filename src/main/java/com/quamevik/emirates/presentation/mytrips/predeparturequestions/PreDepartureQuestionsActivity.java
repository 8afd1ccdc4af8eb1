/*
 * Screen that hosts PreDepartureQuestionsFragment in a single container and slides out to the
 * right when left. onCreate adds the fragment only on first creation. onBackPressed and onPause
 * apply the exit transition, and onPause skips it while mDoExitAnimation is false. onResume sets
 * that flag back to true, so clearing it affects only the next pause.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;

/**
 * The pre departure questions activity
 */
public class PreDepartureQuestionsActivity extends BaseActivity {

    public static final String            KEY_LAST_NAME    = "KEY_LAST_NAME";

    public static final String            KEY_PNR          = "KEY_PNR";

    public static final String            KEY_E_TICKETS    = "KEY_E_TICKETS";

    public static final String            KEY_FLIGHT_NOS   = "KEY_FLIGHT_NOS";

    private BaseFragment mPreDepartureQuestionsFragment;

    /**
     * Public so other code can suppress the exit transition for one pause; onResume resets it.
     */
    public boolean mDoExitAnimation = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        //no title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before content is set, which is why it comes first in this
        // method.
        setContentView(R.layout.single_fragment_container);

        // After a recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy; the field stays null in that case.
        if (null == savedInstanceState)
        {
            mPreDepartureQuestionsFragment = new PreDepartureQuestionsFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, mPreDepartureQuestionsFragment, mPreDepartureQuestionsFragment.getFragmentDefaultTag()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Overrides the default transition that super's finish would use.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // After a back press this runs too, applying the same transition a second time.
        if (mDoExitAnimation)
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDoExitAnimation = true;
    }


}
