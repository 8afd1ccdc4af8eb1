/*
 * Single-argument function that unboxes its Integer argument and passes it, together with the held
 * playlist view model, to a static helper on PlaylistViewModel, returning that helper's result. A
 * null argument fails at unboxing.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;

public final class DeviceRegisterServicesApi implements Function1 {
    public final com.dalrobex.ice.ui.playlist.PlaylistViewModel receiver;

    public DeviceRegisterServicesApi(com.dalrobex.ice.ui.playlist.PlaylistViewModel playlistViewModel) {
        this.receiver = playlistViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return com.dalrobex.ice.ui.playlist.PlaylistViewModel.$r8$lambda$QLMQXnGDznXxtVkhwO8I02WJos8(this.receiver, ((Integer) obj).intValue());
    }
}
