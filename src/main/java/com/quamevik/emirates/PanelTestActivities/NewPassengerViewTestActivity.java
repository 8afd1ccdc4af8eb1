/*
 * Test screen that hosts NewPassengerFragment in R.id.container and passes activity results on to
 * it.
 */
package com.quamevik.emirates.PanelTestActivities;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerFragment;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class NewPassengerViewTestActivity extends BaseActivity {

	private BaseFragment passengerFragment;
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newpassenger_activity_layout);
		// Adds the fragment only on a fresh start. After recreation the fragment manager has
		// already restored it, so it is looked up by container id instead of being added a second
		// time.
		if (savedInstanceState == null) {
			this.passengerFragment = new NewPassengerFragment();
			getSupportFragmentManager().beginTransaction().add(R.id.container, this.passengerFragment).commit();
		} else {
			this.passengerFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results reach the fragment only through this call, by way of the reference set
		// in onCreate.
		this.passengerFragment.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Set after super.finish() so the closing screen slides down to the bottom; 0 gives the
		// screen beneath no enter animation.
		overridePendingTransition(0, R.anim.slide_down_to_bottom);
	}
}
