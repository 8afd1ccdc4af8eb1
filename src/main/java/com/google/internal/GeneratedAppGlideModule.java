package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel;

/**
 * Sets the low bit of componentIdHint before converting it, so 4 becomes 5 and 5 stays 5. The
 * second argument force is ignored, and the shared INSTANCE is always returned.
 */
public final class GeneratedAppGlideModule implements Function2 {
    public final Function1 allowance;
    public final MusicRootViewModel model;
    public final int componentIdHint;
    public final int colorForElevation;

    @Override
    public final Object invoke(Object composer, Object force) {
        com.dalrobex.ice.ui.audio.root.music.compose.MusicRootScreenKt.MusicRootScreen(this.allowance, this.model, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.componentIdHint | 1), this.colorForElevation);
        return Unit.INSTANCE;
    }

    public GeneratedAppGlideModule(Function1 allowance, MusicRootViewModel model, int changed, int defaults) {
        this.allowance = allowance;
        this.model = model;
        this.componentIdHint = changed;
        this.colorForElevation = defaults;
    }
}
