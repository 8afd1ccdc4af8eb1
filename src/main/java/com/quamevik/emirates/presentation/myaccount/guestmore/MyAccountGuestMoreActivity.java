/*
 * Hosts the guest sign-up information screen. On first creation it puts a
 * MyAccountGuestMoreFragment into the single container, and when it finishes it plays a slide-down
 * exit.
 */
package com.quamevik.emirates.presentation.myaccount.guestmore;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class MyAccountGuestMoreActivity extends BaseActivity {

    private Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.single_fragment_container);
		// Only on a fresh start. After recreation the fragment manager restores the fragment
		// itself, so adding it again would stack a second copy.
		if (savedInstanceState == null) {

            mFragment = new MyAccountGuestMoreFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).commit();

		}
	}

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
