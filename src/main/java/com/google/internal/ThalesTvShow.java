/*
 * The shared base for the itinerary view holders. The binding's root view becomes the holder's
 * item view, and each subclass implements Aircraft to fill its own binding from a list item.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

// Base view holder for itinerary list items.
public abstract class ThalesTvShow extends RecyclerView.ViewHolder {
    public ThalesTvShow(ViewDataBinding binding) {
        // The super call must come first, so a null binding fails inside getRoot before the null
        // check on the next line is reached.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "");
    }

    public abstract void Aircraft(ThalesTracksPlaylistCompanion item);
}
