/*
 * A list item that wraps one Alert, which ThalesSearchResult reads and binds. A null alert is
 * rejected when the item is built.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.network.services.mytrips.servermodel.Alert;

public final class ThalesTrack extends ThalesTracksPlaylistCompanion {
    public static final int lambdainvoke0 = Alert.$stable;
    final Alert alert;

    public ThalesTrack(Alert alert) {
        Intrinsics.checkNotNullParameter(alert, "");
        this.alert = alert;
    }
}
