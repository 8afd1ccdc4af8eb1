/*
 * A list item that wraps one Connection for the connection view holder. It rejects null, and the
 * holder reads the field directly.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.network.services.mytrips.servermodel.Connection;

public final class ThalesSearchResultserializer extends ThalesTracksPlaylistCompanion {
    /**
     * Copies Connection.$stable as it stands.
     */
    public static final int permitsToTime = Connection.$stable;
    final Connection connection;

    public ThalesSearchResultserializer(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "");
        this.connection = connection;
    }
}
