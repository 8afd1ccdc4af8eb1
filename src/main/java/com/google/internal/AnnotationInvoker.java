/*
 * Wraps a captured call to the GamesCategoryScreen composable as a two-argument function of a
 * Composer and a change mask. Each invoke replays that call with the stored back callback, view
 * model, flags and position, then returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel;

public final class AnnotationInvoker
implements Function2 {
    public final Function0 annotations;
    public final GamesCategoryViewModel viewModel;
    public final int flags;
    public final int position;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 onBack = this.annotations;
        GamesCategoryViewModel gamesCategoryViewModel = this.viewModel;
        int flags = this.flags;
        int position = this.position;
        // A null back callback fails here with an empty message, before the composable is reached.
        Intrinsics.checkNotNull(onBack, "");
        // The low bit is forced on in the captured flags before
        // RecomposeScopeImplKt.updateChangedFlags adjusts them for the call.
        int changedFlags = flags | 1;
        com.dalrobex.ice.ui.games.category.compose.GamesCategoryScreenKt.GamesCategoryScreen(onBack, gamesCategoryViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags), position);
        return Unit.INSTANCE;
    }

    public AnnotationInvoker(Function0 onBack, GamesCategoryViewModel gamesCategoryViewModel, int flags, int position) {
        this.annotations = onBack;
        this.viewModel = gamesCategoryViewModel;
        this.flags = flags;
        this.position = position;
    }
}
