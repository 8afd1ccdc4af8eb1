/*
 * Holds the arguments of one NullRequestDataException.Aircraft call so Compose can run that call
 * again later as a Function2 that receives the Composer. invoke reads each captured field and
 * forwards them in the call's own order. No field is ever reassigned, so repeated invocations pass
 * the same values.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.remote.IceRemoteViewModel;

public final class Precision implements Function2 {
    public final IceRemoteViewModel.Aircraftserializer.childSerializers.deserialize content;
    public final float value;
    public final int changed;
    public final IMediaPlayerCallbackStubProxy callback;
    public final int defaults;
    public final IceRemoteViewModel viewModel;

    /**
     * The parameter order here differs from the forwarded call: the call passes viewModel, then
     * the Composer, then changed and defaults.
     */
    public Precision(IceRemoteViewModel.Aircraftserializer.childSerializers.deserialize content, float value, IMediaPlayerCallbackStubProxy callback, IceRemoteViewModel viewModel, int changed, int defaults) {
        this.content = content;
        this.value = value;
        this.callback = callback;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument must be a Composer or the cast throws; the second is ignored. Only changed
     * gets bit 0 forced on; defaults passes through as given.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer serializer = (Composer) obj;
        IceRemoteViewModel.Aircraftserializer.childSerializers.deserialize content = this.content;
        float value = this.value;
        IMediaPlayerCallbackStubProxy callback = this.callback;
        IceRemoteViewModel viewModel = this.viewModel;
        int changed = this.changed;
        int defaults = this.defaults;
        // Only content is null-checked; callback and viewModel are forwarded as they are, null
        // included.
        Intrinsics.checkNotNullParameter(content, "");
        NullRequestDataException.Aircraft(content, value, callback, viewModel, serializer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
