/*
 * A BaseActionView that stores the action string it is given and returns it from getAction; it is
 * made focusable when built.
 */
package com.google.internal;

import android.content.Context;

import com.swrve.sdk.messaging.SwrveActionType;

public final class ActionView extends BaseActionView {
    private String action;

    public ActionView(Context context, SwrveActionType swrveActionType, ActionListener listener, int i, String action) {
        super(context, swrveActionType, listener, i);
        setFocusable(true);
        this.action = action;
    }

    @Override
    public final String getAction() {
        return this.action;
    }
}
