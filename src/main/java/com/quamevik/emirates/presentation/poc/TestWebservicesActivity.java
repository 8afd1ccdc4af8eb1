/*
 * Shows a layout with one button and declares an IOpenServices field, which the matching inject
 * adapter assigns.
 */
package com.quamevik.emirates.presentation.poc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.webservices.IOpenServices;

import javax.inject.Inject;

public class TestWebservicesActivity extends Activity {

	/**
	 * Protected access includes package access, so the adapter in the same package can assign this
	 * field directly.
	 */
	@Inject
	protected IOpenServices openServices;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_activity_webservices);
		Button button = (Button)findViewById(R.id.button);
		// The handler's only work is reading the current thread's id and formatting it as a
		// string.
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onViewClick(View view) {
				String.valueOf(Thread.currentThread().getId());
			}

		});
	}
}
