/*
 * Closes the date navigator sheet on click and then, if a listener is attached, passes it code 6,
 * the same code the back-key handler DateComponentModel sends.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

public final class DateComponentContentCompanion implements View.OnClickListener {
	public final DateNavigatorComponentModel getKnown;

	public DateComponentContentCompanion(DateNavigatorComponentModel model) {
		this.getKnown = model;
	}

	public void onClick(View v) {
		this.getKnown.dismiss();
		com.lansano.otpublishers.headless.UI.getDescriptor listener = this.getKnown.transformStyleSprite;
		if (listener != null) {
			listener.a(6);
		}
	}
}
