/*
 * Builds the content of one navigation destination. Given the animated-content scope, the
 * back-stack entry, the composer and the change flags, it renders the delete-account details
 * screen with the held view model. The screen gets two callbacks. One pushes a route onto the held
 * NavHostController. The other is remembered across recompositions and asks the held activity to
 * handle back. The view model, activity and controller are fixed at construction and shared by
 * every invocation.
 */
package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountActivity;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

final class ChooseFlightViewModel$Aircraftserializer implements Function4 {
    final DeleteAccountViewModel viewModel;
    final DeleteAccountActivity activity;
    final NavHostController navController;

    ChooseFlightViewModel$Aircraftserializer(DeleteAccountViewModel deleteAccountViewModel, DeleteAccountActivity activity, NavHostController navController) {
        this.viewModel = deleteAccountViewModel;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changedFlags) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer _composer = (Composer) composer;
        ((Number) changedFlags).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        // Navigation callback.
        Function1<String, Unit> navigate = route -> {
            Intrinsics.checkNotNullParameter(this.navController, "");
            Intrinsics.checkNotNullParameter(route, "");
            this.navController.navigate(route);
            return Unit.INSTANCE;
        };
        // The replace group brackets the remember lookup, so the stored slot stays matched to this
        // call site across recompositions.
        _composer.startReplaceGroup(896300085);
        boolean changed = _composer.changedInstance(this.activity);
        DeleteAccountActivity activity = this.activity;
        Object cached = _composer.rememberedValue();
        // The back callback is rebuilt only when the activity instance changed since the last
        // composition or nothing was stored yet. Otherwise the stored lambda is reused, so the
        // screen receives the same Function0 instance.
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = (Function0<Unit>) () -> {
                Intrinsics.checkNotNullParameter(activity, "");
                activity.onBackPressed();
                return Unit.INSTANCE;
            };
            _composer.updateRememberedValue(cached);
        }
        _composer.endReplaceGroup();
        com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountDetailsScreenKt.DeleteAccountDetailsScreen(deleteAccountViewModel, navigate, (Function0) cached, _composer, 8);
        return Unit.INSTANCE;
    }
}
