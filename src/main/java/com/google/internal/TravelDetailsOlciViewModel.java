/*
 * Base holder for the component adapter: each subclass wraps one view and implements Aircraft to
 * fill it from a single item.
 */
package com.google.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TravelDetailsOlciViewModel extends RecyclerView.ViewHolder {
    public TravelDetailsOlciViewModel(View view) {
        super(view);
    }

    /**
     * Called on each bind, including rebinds after notifyDataSetChanged, so implementations must
     * overwrite earlier state.
     */
    abstract void Aircraft(TravelDetailsOlciViewModel_HiltModulesKeyModule travelDetailsOlciViewModel_HiltModulesKeyModule);
}
