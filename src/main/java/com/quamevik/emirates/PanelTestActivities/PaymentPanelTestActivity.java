/*
 * Test screen that only inflates payment_panel_test_activity, with no setup in code beyond the
 * layout.
 */
package com.quamevik.emirates.PanelTestActivities;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class PaymentPanelTestActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_panel_test_activity);
	}
}
