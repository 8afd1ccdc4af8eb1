/*
 * Renders the confirm-delete-account screen as a navigation destination. It hands the screen the
 * held view model and two callbacks bound to the held NavHostController: one navigates to a given
 * route and the other pops the back stack. Both lambdas are built anew on each invocation, with no
 * remember step.
 */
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
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer _composer = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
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
