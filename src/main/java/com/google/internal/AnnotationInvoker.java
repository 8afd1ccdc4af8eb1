package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel;

/**
 * Holds captured arguments for a deferred call. invoke supplies the render context and replays
 * them.
 */
public final class AnnotationInvoker
implements Function2 {
    public final AnnotationData annotations;
    public final GamesCategoryViewModel viewModel;
    public final int flags;
    public final int position;

    @Override
    public final Object invoke(Object context, Object changed) {
        AnnotationData annotations = this.annotations;
        GamesCategoryViewModel gamesCategoryViewModel = this.viewModel;
        int flags = this.flags;
        int position = this.position;
        Intrinsics.checkNotNull(annotations, "");
        // Forces the low bit of flags on before updateChangedFlags. For example, flags 4 becomes
        // 5.
        int changedFlags = flags | 1;
        DownsampleStrategySampleSizeRounding.Aircraft(annotations, gamesCategoryViewModel, (RenderContext) context, ComposeFlags.updateChangedFlags(changedFlags), position);
        // The call's own result is dropped, and the same fixed instance is always returned.
        return Unit.INSTANCE;
    }

    public AnnotationInvoker(AnnotationData annotations, GamesCategoryViewModel gamesCategoryViewModel, int flags, int position) {
        this.annotations = annotations;
        this.viewModel = gamesCategoryViewModel;
        this.flags = flags;
        this.position = position;
    }
}
