package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dalrobex.ice.ui.root.RootViewModel;

public final class EmiratesApplication_HiltComponentsFragmentCBuilderModule implements Function2 {
    public final RootViewModel.Highlighter target;
    public final Function0 delegate;
    public final int flag;

    public EmiratesApplication_HiltComponentsFragmentCBuilderModule(RootViewModel.Highlighter target, Function0 delegate, int flag) {
        this.target = target;
        this.delegate = delegate;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object changed) {
        // The low bit of flag is always set before conversion. The changed argument is unused, and
        // receiver must be a Composer or the cast throws.
        com.dalrobex.ice.ui.highlighter.HighlighterContentKt.HighlighterContent(this.target, this.delegate, (Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
        return Unit.INSTANCE;
    }
}
