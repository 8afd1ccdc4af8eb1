package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ThalesSearchResult extends ThalesTvShow {
    private final setChildImportantForAccessibilityInternal alertBinder;

    public ThalesSearchResult(setChildImportantForAccessibilityInternal binder) {
        super((setCancelable) binder);
        Intrinsics.checkNotNullParameter(binder, "");
        this.alertBinder = binder;
    }

    @Override
    public final void Aircraft(ThalesTracksPlaylistCompanion item) {
        Intrinsics.checkNotNullParameter(item, "");
        this.alertBinder.Aircraftserializer(((ThalesTrack) item).alert);
    }
}
