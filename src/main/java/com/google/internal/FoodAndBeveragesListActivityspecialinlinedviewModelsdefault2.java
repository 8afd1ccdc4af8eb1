/*
 * Holds one DeleteAccountViewModel and a changed mask, and each invoke hands both, plus the
 * Composer it receives, to DeleteAccountStatusScreen and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

/**
 * Replays DeleteAccountStatusScreen with the stored view model and a new composer.
 */
public final class FoodAndBeveragesListActivityspecialinlinedviewModelsdefault2 implements Function2 {
    public final DeleteAccountViewModel $viewModal;
    /**
     * Fixed at construction and reused on every invoke; a stored 4 is sent as 5.
     */
    public final int $$changed;

    public FoodAndBeveragesListActivityspecialinlinedviewModelsdefault2(DeleteAccountViewModel viewModal, int changed) {
        this.$viewModal = viewModal;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // A non-Integer second argument fails this cast with ClassCastException.
        Integer changed = (Integer) changedValue;
        // A null view model fails here, before DeleteAccountStatusScreen is reached.
        Intrinsics.checkNotNullParameter(this.$viewModal, "");
        // changedValue is unused; $$changed with bit 0 set goes to
        // DeleteAccountStatusScreen instead.
        com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountStatusScreenKt.DeleteAccountStatusScreen(this.$viewModal, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
