/*
 * Renders the delete-account status screen as a navigation destination, passing only the held view
 * model and the composer.
 */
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
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer _composer = (Composer) composer;
        ((Number) changed).intValue();
        // Scope and entry are checked for null even though neither is passed on to the screen.
        Intrinsics.checkNotNullParameter(contentScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountStatusScreenKt.DeleteAccountStatusScreen(this.viewModel, _composer, 8);
        return Unit.INSTANCE;
    }
}
