/*
 * Hosts a PrivacyPolicyFragment in a single container and decides what the back button does from
 * the APP_SETTINGS intent extra. When the extra is true, back only finishes. Otherwise back clears
 * the privacy-show flag for the current Skywards id, invalidates the session and calls forget on
 * the remember-me service before closing. Dependencies are injected in onResume, so the session
 * fields are not set during onCreate.
 */
package com.quamevik.emirates.presentation.privacypolicy;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.common.BaseActivity;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends BaseActivity {

    private boolean mAppSettings;

    public static final String KEY_FROM_GUEST = "from_where";

    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected IRememberMeService mRememberMeService;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView; requesting a window feature after content is set throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);		
		setContentView(R.layout.single_fragment_container);

        mAppSettings = getIntent().getBooleanExtra("APP_SETTINGS", false);

		// On recreation the fragment manager restores the fragment itself, so adding it again here
		// would stack a duplicate.
		if (savedInstanceState == null) {
            // Launching the privacy policy fragment
			PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
            fragment.setAppSettingsFlag(mAppSettings);

			getSupportFragmentManager().beginTransaction()
	           .add(R.id.container, fragment, fragment.getFragmentDefaultTag())
	           .commit();
		}
	}
	
    @Override
    protected void onResume() {
        super.onResume();

        // Injecting dependencies
        EmiratesModule.getInstance().inject(this);
    }

    @Override
    public void onBackPressed() {
        // In this branch finish() is followed by super.onBackPressed(), and both close this
        // activity.
        if (mAppSettings) {
            finish();
        } else {
        	// Removing the flag to show Privacy Policy
        	CommonUtils.removePrivacyShowFlag(this, mSessionHandler.getCurrentSessionData().skywardsId);
            
            // Invalidate session
            mSessionHandler.invalidateSession();
            
            mRememberMeService.forget(false);
        }
        super.onBackPressed();
        // A zero enter animation with a slide-down exit.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
