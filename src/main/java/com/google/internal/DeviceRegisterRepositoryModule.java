/*
 * Two-argument function that calls getHybridUrl.getDescriptor with three values: a captured
 * playlist view model value, the Composer it receives, and the saved changed mask with bit 0 set
 * through updateChangedFlags. It then returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegisterRepositoryModule implements Function2 {
    public final com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.Aircraft_2 $onDismissRequest;
    public final int $$changed;

    public DeviceRegisterRepositoryModule(com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.Aircraft_2 onDismissRequest, int changed) {
        this.$onDismissRequest = onDismissRequest;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer remove = (Composer) obj;
        Integer num = (Integer) obj2;
        // A null captured value throws here, before getDescriptor runs.
        Intrinsics.checkNotNullParameter(this.$onDismissRequest, "");
        getHybridUrl.getDescriptor(this.$onDismissRequest, remove, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
