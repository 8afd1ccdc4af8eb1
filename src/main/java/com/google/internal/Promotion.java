/*
 * Holds a RecyclerView row whose item view is taken from the given binding.
 */
package com.google.internal;

public final class Promotion extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    final computeScrollExtent binding;

    Promotion(computeScrollExtent binding) {
        // The binding's TripDetailsViewModel_HiltModulesBindsModule field becomes the row's item
        // view.
        super(binding.TripDetailsViewModel_HiltModulesBindsModule);
        this.binding = binding;
    }
}
