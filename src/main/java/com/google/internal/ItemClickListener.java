/*
 * Click listener that hands each click to ClickDispatcher.instance.dispatch with the stored
 * dispatcher and selectable item; the clicked view is not used.
 */
package com.google.internal;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ClickDispatcher dispatcher;

    public final SelectableItem selectableItem;

    @Override
    public final void onClick(final View view) {
        ClickDispatcher.instance.dispatch(dispatcher, selectableItem);
    }

    public ItemClickListener(final ClickDispatcher dispatcher, final SelectableItem selectableItem) {
        this.dispatcher = dispatcher;
        this.selectableItem = selectableItem;
    }
}
