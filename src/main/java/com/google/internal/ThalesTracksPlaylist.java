/*
 * A list item that wraps one non-null Leg, which ThalesTvShowserializer reads to bind a leg card.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.network.services.mytrips.servermodel.Leg;

public final class ThalesTracksPlaylist extends ThalesTracksPlaylistCompanion {
    final Leg leg;

    public ThalesTracksPlaylist(Leg leg) {
        Intrinsics.checkNotNullParameter(leg, "");
        this.leg = leg;
    }
}
