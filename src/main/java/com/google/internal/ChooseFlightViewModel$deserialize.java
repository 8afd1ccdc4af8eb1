package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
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
        AnimatedContentScope setenddatetime = (AnimatedContentScope) obj;
        NavBackStackEntry setautosizetexttypeuniformwithconfiguration = (NavBackStackEntry) obj2;
        Composer _composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetexttypeuniformwithconfiguration, "");
        // The value 8 is forwarded as the changed-flags argument unchanged.
        com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountStatusScreenKt.DeleteAccountStatusScreen(this.viewModel, _composer, 8);
        return Unit.INSTANCE;
    }
}
