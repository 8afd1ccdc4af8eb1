/*
 * Test screen that builds a PaymentCreditDebitTabPanel with the support fragment manager and a
 * new, empty ReviewItineraryDetails, then lets a button show or hide the panel.
 */
package com.quamevik.emirates.PanelTestActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentCreditDebitTabPanel;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class PaymentCreditDebitTabPanelTestActivity extends BaseActivity {

	PaymentCreditDebitTabPanel creditDebitTabPanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_credit_debit_tab_panel_test_activity);
		creditDebitTabPanel = new PaymentCreditDebitTabPanel.PaymentCreditDebitTabPanelBuilder(this,findViewById(R.id.payment_credit_debit_tab_panel_test))
		.setFragmentManager(getSupportFragmentManager())
		.setReviewItineraryDetails(new ReviewItineraryDetails())
		.build();

		((Button) findViewById(R.id.test_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// GONE becomes VISIBLE, and any other state, VISIBLE or INVISIBLE, becomes GONE.
				// For example, a VISIBLE panel hides on one tap and comes back on the next.
				if(creditDebitTabPanel.getVisibility() == View.GONE)
				{
					creditDebitTabPanel.setVisibility(View.VISIBLE);

				}
				else
				{
					creditDebitTabPanel.setVisibility(View.GONE);
				}
			}
		});

	}
}
