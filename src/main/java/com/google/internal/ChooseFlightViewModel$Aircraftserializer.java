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

    ChooseFlightViewModel$Aircraftserializer(DeleteAccountViewModel deleteAccountViewModel, DeleteAccountActivity baggageAllowanceDetailsViewModel_HiltModulesKeyModule, NavHostController navController) {
        this.viewModel = deleteAccountViewModel;
        this.activity = baggageAllowanceDetailsViewModel_HiltModulesKeyModule;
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
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        // Navigation callback.
        Function1<String, Unit> navigate = route -> {
            Intrinsics.checkNotNullParameter(this.navController, "");
            Intrinsics.checkNotNullParameter(route, "");
            this.navController.navigate(route);
            return Unit.INSTANCE;
        };
        // The back callback is remembered in a composer slot. It is rebuilt only when the activity
        // differs from the last composition or the slot is still empty. Otherwise the same
        // instance survives recomposition, so children do not see a new lambda each time.
        _composer.startReplaceGroup(896300085);
        boolean changed = _composer.changedInstance(this.activity);
        DeleteAccountActivity baggageAllowanceDetailsViewModel_HiltModulesKeyModule2 = this.activity;
        Object cached = _composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = (Function0<Unit>) () -> {
                Intrinsics.checkNotNullParameter(baggageAllowanceDetailsViewModel_HiltModulesKeyModule2, "");
                // Back from this screen delegates to the activity's own back handling rather than
                // popping the nav stack.
                baggageAllowanceDetailsViewModel_HiltModulesKeyModule2.onBackPressed();
                return Unit.INSTANCE;
            };
            _composer.updateRememberedValue(cached);
        }
        // Must close the group opened above before anything else is emitted, or slot positions
        // shift.
        _composer.endReplaceGroup();
        com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountDetailsScreenKt.DeleteAccountDetailsScreen(deleteAccountViewModel, navigate, (Function0) cached, _composer, 8);
        return Unit.INSTANCE;
    }
}
