/*
 * Adapts a view model to a Kotlin no-argument function: each invoke() calls play() on the view
 * model given to the constructor and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.remote.IceRemoteViewModel;

public final class Signer implements Function0 {
    public final IceRemoteViewModel CalendarConstraints1;

    @Override
    public final Object invoke() {
        this.CalendarConstraints1.play();
        return Unit.INSTANCE;
    }

    public Signer(IceRemoteViewModel iceRemoteViewModel) {
        this.CalendarConstraints1 = iceRemoteViewModel;
    }
}
