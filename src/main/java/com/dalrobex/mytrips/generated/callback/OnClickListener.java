/*
 * Forwards each click, tagged with the source id fixed at construction, to a shared Listener, so
 * one handler can serve many views and tell them apart.
 */
package com.dalrobex.mytrips.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.dalrobex.mytrips.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;

    public OnClickListener(com.dalrobex.mytrips.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        com.dynatrace.android.callback.Callback.onClick_enter(callbackArg_0);
        // The finally block runs the exit hook even when the forwarded callback throws, which
        // keeps the Dynatrace enter and exit calls paired.
        try {
            mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_exit();
        }
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
