/*
 * Wraps a MusicRootViewModel as a no-argument function that calls sendScreenName on it each time
 * it is invoked and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel;

public final class JsonToken implements Function0 {
    public final MusicRootViewModel viewModel;

    public JsonToken(MusicRootViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.sendScreenName();
        return Unit.INSTANCE;
    }
}
