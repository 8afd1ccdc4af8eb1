package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

final class ChooseFlightViewModel$deserialize implements Function4 {
    final DeleteAccountViewModel viewModel;

    ChooseFlightViewModel$deserialize(DeleteAccountViewModel deleteAccountViewModel) {
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        setEndDateTime setenddatetime = (setEndDateTime) obj;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetexttypeuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) obj2;
        Composer _composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetexttypeuniformwithconfiguration, "");
        // The value 8 is forwarded as the changed-flags argument unchanged.
        onItemSelected.Aircraft(this.viewModel, _composer, 8);
        return Unit.INSTANCE;
    }
}
