package com.dalrobex.ek.android.generated.callback;

/**
 * The app module's generated click callback (written here because it was not checked in): forwards
 * a view click to the binding's Listener with the source id fixed at construction, so one listener
 * can tell many views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final com.dalrobex.ek.android.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;

    public OnClickListener(com.dalrobex.ek.android.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        com.dynatrace.android.callback.Callback.onClick_enter(callbackArg_0);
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
