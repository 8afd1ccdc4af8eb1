/*
 * Holds a RecyclerView row whose item view is taken from the given binding.
 */
package com.google.internal;

public final class PromotionalCodeCompanion extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Kept so the adapter can set row contents through the binding later.
     */
    final downTo binding;

    PromotionalCodeCompanion(downTo binding) {
        super(binding.TripDetailsViewModel_HiltModulesBindsModule);
        this.binding = binding;
    }
}
