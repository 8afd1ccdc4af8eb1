/*
 * Runnable holding an AutoFocusCallbackHolder. Each run passes the holder's outer object to
 * refreshCheckedInPassengers.access$5600, then calls SearchResultsListView on that same outer
 * object.
 */
package com.google.internal;

public final class StandbyContractOnItemInteractionListener implements Runnable {
    public final AutoFocusCallbackHolder autoFocusCallback;

    @Override
    public final void run() {
        AutoFocusCallbackHolder autoFocusCallbackHolder = autoFocusCallback;
        refreshCheckedInPassengers.access$5600(autoFocusCallbackHolder.outer);
        autoFocusCallbackHolder.outer.SearchResultsListView();
    }

    public StandbyContractOnItemInteractionListener(AutoFocusCallbackHolder autoFocusCallbackHolder) {
        this.autoFocusCallback = autoFocusCallbackHolder;
    }
}
