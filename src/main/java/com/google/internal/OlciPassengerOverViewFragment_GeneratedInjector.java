/*
 * Click listener that passes the activity and text view captured at construction to
 * LanguagesUpdateActivity.ajb_ on every click. The clicked view itself is not passed on, so each
 * instance stays bound to one activity and text view pair.
 */
package com.google.internal;

import android.view.View;
import android.widget.TextView;

import com.dalrobex.translation.LanguagesUpdateActivity;

public final class OlciPassengerOverViewFragment_GeneratedInjector implements View.OnClickListener {
    public final LanguagesUpdateActivity activity;
    public final TextView textView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguagesUpdateActivity.ajb_(this.activity, this.textView);
    }

    public OlciPassengerOverViewFragment_GeneratedInjector(LanguagesUpdateActivity languagesUpdateActivity, TextView textView) {
        this.activity = languagesUpdateActivity;
        this.textView = textView;
    }
}
