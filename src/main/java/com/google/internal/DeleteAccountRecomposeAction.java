/*
 * Recompose callback that redraws the delete-account content for a stored state, taking the
 * composer as its first argument and ignoring the second.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

public final class DeleteAccountRecomposeAction implements Function2 {
    public final int flags;
    public final DeleteAccountViewModel.State model;

    public DeleteAccountRecomposeAction(DeleteAccountViewModel.State state, int i) {
        this.model = state;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        DeleteAccountViewModel.State state = this.model;
        String str = "";
        Intrinsics.checkNotNullParameter(state, str);
        // The stored flags go through updateChangedFlags with their lowest bit set before Content
        // is called; the callback then returns the shared empty result.
        DeleteAccountScreen.Content(state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return EmptyResult.INSTANCE;
    }
}
