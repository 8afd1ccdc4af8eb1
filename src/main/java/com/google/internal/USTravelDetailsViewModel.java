/*
 * Abstract RecyclerView view holder around one item view; subclasses fill it from a
 * BindableListItem through deserialize.
 */
package com.google.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class USTravelDetailsViewModel extends RecyclerView.ViewHolder {
    public abstract void deserialize(BindableListItem item);

    public USTravelDetailsViewModel(View view) {
        super(view);
    }
}
