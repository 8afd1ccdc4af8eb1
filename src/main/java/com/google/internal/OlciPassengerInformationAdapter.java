/*
 * Captures an activity, an enabled flag, a callback, a name and a position. Later, a two-argument
 * call passes them, together with the Composer supplied at call time, to
 * NewWebViewActivity.Aircraft. The fields are public and final, so the captured values stay fixed
 * for every invocation.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import com.dalrobex.webview.NewWebViewActivity;

public final class OlciPassengerInformationAdapter implements Function2 {
    public final NewWebViewActivity activity;
    public final boolean enabled;
    public final getArrivalIata callback;
    public final String name;
    public final int position;

    @Override
    public final Object invoke(Object state, Object flags) {
        // The second argument is ignored; state must be a Composer instance or the cast throws.
        return NewWebViewActivity.Aircraft(this.activity, this.enabled, this.callback, this.name, this.position, (Composer) state);
    }

    public OlciPassengerInformationAdapter(NewWebViewActivity activity, boolean enabled, getArrivalIata callback, String name, int position) {
        this.activity = activity;
        this.enabled = enabled;
        this.callback = callback;
        this.name = name;
        this.position = position;
    }
}
