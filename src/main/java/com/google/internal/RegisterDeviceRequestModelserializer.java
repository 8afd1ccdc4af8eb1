/*
 * Holds a group id, a list and a changed mask so that CountryProfile.getDescriptor can be called
 * again. invoke takes the Composer from its first argument, ignores the second, and forwards the
 * mask with bit 0 set through updateChangedFlags.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class RegisterDeviceRequestModelserializer
        implements Function2 {
    public final int groupId;

    public final List items;

    public final int changed;

    public RegisterDeviceRequestModelserializer(int groupId, List items, int changed) {
        this.groupId = groupId;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int groupId = this.groupId;
        List list = this.items;
        CountryProfile.getDescriptor(groupId, list, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
