/*
 * Composes the delete-account flow. It obtains a controller, reads an Android composition local
 * and casts the value to the activity type. It then passes the controller, the start route
 * "DeleteAccountDetails" and a builder lambda capturing the view model, activity and controller to
 * setImageLevel.Aircraftserializer. On exit it registers itself to be rerun with the same
 * arguments when its restart scope is invalidated.
 */
package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

public final class ChooseFlightViewModel {

    public static final void getDescriptor(DeleteAccountViewModel deleteAccountViewModel, Composer _composer, int changed) {
        Intrinsics.checkNotNullParameter(deleteAccountViewModel, "");
        Composer composer = _composer.startRestartGroup(1250674344);
        // Built through the composer from an empty setCheckMarkDrawable array; the same instance
        // is handed both to the call below and to the builder lambda.
        setSupportButtonTintMode navController = getSupportImageTintList.deserialize(new setCheckMarkDrawable[0], composer);

        Object context = composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier());
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The cast throws ClassCastException if the consumed value is not a
        // BaggageAllowanceDetailsViewModel_HiltModulesKeyModule.
        BaggageAllowanceDetailsViewModel_HiltModulesKeyModule baggageAllowanceDetailsViewModel_HiltModulesKeyModule = (BaggageAllowanceDetailsViewModel_HiltModulesKeyModule) context;
        setImageLevel.Aircraftserializer(navController, "DeleteAccountDetails", null, null, null, null, null, null, null, new r8lambdaD6D5J77laqqguQBglM2ewR7DsZ8(deleteAccountViewModel, baggageAllowanceDetailsViewModel_HiltModulesKeyModule, navController), composer, 8, 508);

        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart; only a non-null scope gets
        // the lambda that calls back with the same view model and flags.
        if (scope != null) {
            scope.updateScope(new r8lambda1Sr29rRRRnjQxv3HT2MHq4VrgE(deleteAccountViewModel, changed));
        }
    }
}
