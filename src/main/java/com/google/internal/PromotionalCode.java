/*
 * Holds a RecyclerView row whose item view is taken from the given binding.
 */
package com.google.internal;

public final class PromotionalCode extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    final LifecycleEvent binding;

    PromotionalCode(LifecycleEvent binding) {
        // The binding's TripDetailsViewModel_HiltModulesBindsModule field becomes the row's item
        // view.
        super(binding.TripDetailsViewModel_HiltModulesBindsModule);
        this.binding = binding;
    }
}
