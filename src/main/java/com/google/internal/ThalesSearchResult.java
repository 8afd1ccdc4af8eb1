/*
 * A list view holder that shows an alert, handing the Alert inside a ThalesTrack item to its
 * binding.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ThalesSearchResult extends ThalesTvShow {
    private final setChildImportantForAccessibilityInternal alertBinder;

    public ThalesSearchResult(setChildImportantForAccessibilityInternal binder) {
        super((ViewDataBinding) binder);
        Intrinsics.checkNotNullParameter(binder, "");
        this.alertBinder = binder;
    }

    @Override
    public final void Aircraft(ThalesTracksPlaylistCompanion item) {
        Intrinsics.checkNotNullParameter(item, "");
        // The cast means this holder may only be bound with ThalesTrack items. Any other item type
        // throws ClassCastException.
        this.alertBinder.Aircraftserializer(((ThalesTrack) item).alert);
    }
}
