/*
 * Binds list items for a findContainingViewHolder. The holder's
 * TripDetailsViewModel_HiltModulesBindsModule goes to the base constructor, and each bound item's
 * ImmutableRangeMap1 is forwarded to the holder.
 */
package com.google.internal;

final class Hilt_OlciPassengerOverViewActivity1 extends inject {
    private findContainingViewHolder holder;

    public Hilt_OlciPassengerOverViewActivity1(findContainingViewHolder holder) {
        super(holder.TripDetailsViewModel_HiltModulesBindsModule);
        this.holder = holder;
    }

    @Override
    public final void getDescriptor(ListItem item) {
        // Any item that is not a createComponentManager makes this cast throw a
        // ClassCastException.
        this.holder.serialize(((createComponentManager) item).ImmutableRangeMap1);
    }
}
