/*
 * Activity shell for the local offices screen. It sets its layout, adds a
 * LocalEmiratesOfficeFragment on a fresh start and configures a close-only header on every start.
 * It also lets the fragment show or hide notifications through a GSRUpdateFragment found in its
 * layout.
 */
package com.quamevik.emirates.presentation.offices;

import android.os.Bundle;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;

import common.ActivityInjector;
import common.TridionManager;

public class LocalEmiratesOfficeActivity extends BaseActivity {

	protected GSRUpdateFragment updateFragment;

	@Inject
	public TridionManager tridionManager;

	private ActionBarAcceptClose actionBar;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2131493021);

		// The fragment is added and the update fragment looked up only on a fresh start, because
		// after recreation the fragment manager restores fragments itself; updateFragment is not
		// assigned in that case.
		if (savedInstanceState == null) {
			LocalEmiratesOfficeFragment localOfficeFragment = new LocalEmiratesOfficeFragment();
			addFragment(localOfficeFragment);

			updateFragment = (GSRUpdateFragment) getSupportFragmentManager()
					.findFragmentById(R.id.gsr_fragment);
		}
	}

	@Override
	public void performInjection(ActivityInjector activityInjector) {
		activityInjector.inject(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on each start, so the title and close listener are reapplied every time the
		// activity comes back to the foreground.
		actionBar = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
		actionBar.setTitle(tridionManager
				.getText("Local_Emirates_offices"));
		actionBar.showCloseOnly();

		actionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener() {
			@Override
			public void onAccept() {
				//no button
			}

			@Override
			public void onClose() {
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	public void showNotification(GSRNotification.Type type, String message) {
		// No sub-message is passed here, and the dismiss hint is set after showing. Both this and
		// hideProgress need updateFragment to have been assigned in onCreate.
		updateFragment.notification.show(type, message, null);
		updateFragment.notification.setPullToDismissText(updateFragment.mTridionManager.getText("Pull_Up_To_Dismiss"));
	}

	public void hideProgress() {updateFragment.notification.hide();}

}
