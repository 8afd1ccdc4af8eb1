/*
 * Hosts the flexible search-result screen: after injection it sets a container layout and places a
 * SearchResultFlexibleFragment in it, then routes the back key through that fragment. Back first
 * dismisses a showing GSR notification and stores a background-task flag in the shared cache; only
 * when none is showing does the screen close, with a slide-down exit animation and an analytics
 * event.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.flexible;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;

import javax.inject.Inject;

/**
 * The Class SearchResultFlexibleActivity.
 */
public class SearchResultFlexibleActivity extends BaseActivity {

    private static final String CONSTANT_BACKGROUND_TASK_TRUE = "true"; //$NON-NLS-1$

	/** The fragment. */
    SearchResultFlexibleFragment fragment;
    private EmiratesCache mCache;
    
    @Inject
	protected IGTMUtilities mGTMUtilities;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        EmiratesModule.getInstance().inject(this);
        setContentView(R.layout.search_result_flexible_activity);
        mCache = EmiratesCache.instance();
        // With saved state the fragment manager restores the fragment itself, so it is only
        // created on first launch and otherwise found by container id.
        if (savedInstanceState == null) {
            fragment = new SearchResultFlexibleFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
        } else {
            fragment = (SearchResultFlexibleFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public void onBackPressed() {
        if (fragment.isGSRShowing()) {
            fragment.hideGSR();
            mCache.putBackgroundTask(CONSTANT_BACKGROUND_TASK_TRUE); 
        } else {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_down_to_bottom);
    		mGTMUtilities.gridInteractionViewedGridIBE();
        }
    }
}
