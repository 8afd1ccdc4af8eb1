/*
 * Holds a RecyclerView row whose item view is taken from the given binding.
 */
package com.google.internal;

public final class PromotionCompanion extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Kept so the adapter can set row contents through the binding later.
     */
    final downFrom binding;

    PromotionCompanion(downFrom binding) {
        super(binding.TripDetailsViewModel_HiltModulesBindsModule);
        this.binding = binding;
    }
}
