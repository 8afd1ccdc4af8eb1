/*
 * Dismisses the CtaContent sheet on click and does nothing else, with no event or listener call,
 * unlike the date navigator's close handler.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

public final class DateComponentModelCompanion implements View.OnClickListener {
	public final CtaContent validateSourceName;

	public DateComponentModelCompanion(CtaContent content) {
		this.validateSourceName = content;
	}

	public void onClick(View v) {
		this.validateSourceName.dismiss();
	}
}
