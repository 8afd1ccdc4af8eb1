package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

final class ChooseFlightViewModel$childSerializers implements Function4 {
    final DeleteAccountViewModel viewModel;
    final NavHostController navController;

    ChooseFlightViewModel$childSerializers(DeleteAccountViewModel deleteAccountViewModel, NavHostController navController) {
        this.viewModel = deleteAccountViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope setenddatetime = (AnimatedContentScope) obj;
        NavBackStackEntry setautosizetexttypeuniformwithconfiguration = (NavBackStackEntry) obj2;
        Composer _composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetexttypeuniformwithconfiguration, "");
        unnamed.ConfirmDeleteAccountScreenKt.ConfirmDeleteAccountScreen(this.viewModel, route -> {
            Intrinsics.checkNotNullParameter(this.navController, "");
            Intrinsics.checkNotNullParameter(route, "");
            this.navController.navigate(route);
            return Unit.INSTANCE;
        }, () -> {
            Intrinsics.checkNotNullParameter(this.navController, "");
            this.navController.popBackStack();
            return Unit.INSTANCE;
        }, _composer, 8);
        return Unit.INSTANCE;
    }
}
