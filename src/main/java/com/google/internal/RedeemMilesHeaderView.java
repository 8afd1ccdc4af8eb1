/*
 * Holds a getChildViewHolderInt in a RecyclerView view holder, using its
 * TripDetailsViewModel_HiltModulesBindsModule field as the item view.
 */
package com.google.internal;

public final class RedeemMilesHeaderView extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final getChildViewHolderInt typeAsLowerBound;

    public RedeemMilesHeaderView(getChildViewHolderInt typeAsLowerBound) {
        super(typeAsLowerBound.TripDetailsViewModel_HiltModulesBindsModule);
        this.typeAsLowerBound = typeAsLowerBound;
    }
}
