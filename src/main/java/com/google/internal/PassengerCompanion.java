/*
 * RecyclerView view holder that keeps a ViewModelHolder and passes its root to the superclass as
 * the item view.
 */
package com.google.internal;

public final class PassengerCompanion extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    final ViewModelHolder viewModelHolder;

    PassengerCompanion(ViewModelHolder viewModelHolder) {
        super(viewModelHolder.root);
        this.viewModelHolder = viewModelHolder;
    }
}
