/*
 * Shows the cabin benefits modal. The window has no title bar and uses a single-fragment layout.
 * On first creation it adds a BenefitsModalFragment, whose arguments carry the class key read from
 * the launching intent under CLASS_EXTRA_KEY.
 */
package com.quamevik.emirates.presentation.benefitsmodal;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

/**
 * Activity for the Benefits modal screens
 * 
 */
public class BenefitsModalActivity extends BaseActivity
{
    
    public static final String CLASS_EXTRA_KEY = "ClassKey";
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // A window feature must be requested before super.onCreate and setContentView, because it
        // cannot be requested once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        
        String classKey = getIntent().getStringExtra(CLASS_EXTRA_KEY);
        
        // After recreation the fragment manager restores the fragment it already had. Adding one
        // only when there is no saved state keeps a second copy out of the container.
        if (null == savedInstanceState)
        {
            Bundle fragBundle = new Bundle();
            fragBundle.putString(CLASS_EXTRA_KEY, classKey);
            BenefitsModalFragment fragment = new BenefitsModalFragment();
            fragment.setArguments(fragBundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag())
                    .commit();
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    /**
     * Finish the activity with a slide-out animation
     */
    @Override
    public void onBackPressed()
    {
        finish();
        // No enter animation and a slide-out-to-right exit for this screen.
        overridePendingTransition(0, R.anim.out_to_right);
        super.onBackPressed();
    }
    
}
