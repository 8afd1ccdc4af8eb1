/*
 * A view holder that shows a title. It copies the title of a ThalesTrackCompanion item into its
 * binding.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ThalesTracksPlaylistserializer extends ThalesTvShow {
    private final didChildRangeChange titleView;

    public ThalesTracksPlaylistserializer(didChildRangeChange titleView) {
        super((ViewDataBinding) titleView);
        Intrinsics.checkNotNullParameter(titleView, "");
        this.titleView = titleView;
    }

    @Override
    public final void Aircraft(ThalesTracksPlaylistCompanion item) {
        Intrinsics.checkNotNullParameter(item, "");
        // The cast limits this holder to ThalesTrackCompanion items. Any other item type throws
        // ClassCastException.
        this.titleView.setTitle(((ThalesTrackCompanion) item).title);
    }
}
