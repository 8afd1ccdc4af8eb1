/*
 * A list item that carries a non-null title string for the title view holder.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ThalesTrackCompanion extends ThalesTracksPlaylistCompanion {
    final String title;

    public ThalesTrackCompanion(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }
}
