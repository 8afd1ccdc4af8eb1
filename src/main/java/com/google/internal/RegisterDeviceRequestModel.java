/*
 * Fills an ICrewCartCallback on each invoke. It first null-checks the captured list, action and
 * serializers and the callback. It then passes list.size(), null, a Function1 built from the list
 * and a Function4 wrapped by setRemoteControllerId.Aircraftserializer to callback.getDescriptor.
 * Finally it hands a Function3 built from the serializers to ICrewCartCallback.childSerializers on
 * the same callback.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RegisterDeviceRequestModel implements Function1 {
    public final List items;

    public final Function1 action;

    public final com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers serializers;

    public RegisterDeviceRequestModel(List items, Function1 action, com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers serializers) {
        this.items = items;
        this.action = action;
        this.serializers = serializers;
    }

    @Override
    public final Object invoke(Object value) {
        ICrewCartCallback callback = (ICrewCartCallback) value;
        List list = this.items;
        Function1 action = this.action;
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(action, "");
        Intrinsics.checkNotNullParameter(this.serializers, "");
        Intrinsics.checkNotNullParameter(callback, "");
        // The list goes to CountryProfile$3 twice, along with the action; an empty list passes a
        // count of 0.
        callback.getDescriptor(list.size(), null, (Function1) new CountryProfile$2(list), (Function4) setRemoteControllerId.Aircraftserializer(-1091073711, true, new CountryProfile$3(list, action, list)));
        ICrewCartCallback.childSerializers(callback, (Function3) setRemoteControllerId.Aircraftserializer(-1461353228, true, new CountryProfile$childSerializers(this.serializers)));
        return Unit.INSTANCE;
    }
}
