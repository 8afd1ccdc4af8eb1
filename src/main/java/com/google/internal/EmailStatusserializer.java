package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.Aircraftserializer;

public final class EmailStatusserializer implements Function2 {
    public final Function1 callback;
    public final int flags;
    public final Aircraftserializer target;

    public EmailStatusserializer(Function1 callback, Aircraftserializer target, int flags) {
        this.callback = callback;
        this.target = target;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object changed) {
        Function1 callback = this.callback;
        Aircraftserializer target = this.target;
        int flags = this.flags;
        // The low bit of flags is always set before conversion, whatever was stored. The changed
        // argument is ignored, and a receiver that is not a Composer makes the cast throw.
        EnrollmentStatus.getDescriptor(callback, target, (Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
