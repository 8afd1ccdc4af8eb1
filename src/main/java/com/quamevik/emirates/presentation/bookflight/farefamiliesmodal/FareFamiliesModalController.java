/*
 * Links the modal view to its host. The constructor registers itself as the view's listener, and
 * each close request from the view is passed straight on to the host listener.
 */
package com.quamevik.emirates.presentation.bookflight.farefamiliesmodal;

import com.google.common.base.Preconditions;

public class FareFamiliesModalController implements FareFamiliesModalView.Listener {

    public interface Listener {
        void close();
    }

    private final FareFamiliesModalView mView;
    private final Listener mListener;

    public FareFamiliesModalController(FareFamiliesModalView view, Listener listener) {
        // Both arguments are required, and a null throws NullPointerException with the given
        // message.
        mView = Preconditions.checkNotNull(view, "Fare families panel mView cannot be null");
        mListener = Preconditions.checkNotNull(listener, "Listener cannot be null");

        // FareFamiliesController Listener
        mView.setViewListener(this);
    }

    // ======== FareFamilies View Listener ======== //
    @Override
    public void close() {
        mListener.close();
    }
}
