package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.Aircraftserializer;

public final class EmailStatusCompanion implements Function0 {
    public final Function1 callback;
    public final Aircraftserializer source;

    public EmailStatusCompanion(Function1 callback, Aircraftserializer source) {
        this.callback = callback;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new ConsentStatus.childSerializers from the source's current
        // ShadowViewDelegate.
        this.callback.invoke(new ConsentStatus.childSerializers(this.source.ShadowViewDelegate));
        return Unit.INSTANCE;
    }
}
