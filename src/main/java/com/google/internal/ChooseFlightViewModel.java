package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

public final class ChooseFlightViewModel {

    /**
     * Composable that hosts the delete-account flow. The int argument is passed back unchanged
     * when the restart scope re-invokes this function.
     */
    public static final void getDescriptor(DeleteAccountViewModel deleteAccountViewModel, remove _composer, int changed) {
        Intrinsics.checkNotNullParameter(deleteAccountViewModel, "");
        remove composer = _composer.SortComponentModelCompanion(1250674344);
        setSupportButtonTintMode navController = getSupportImageTintList.deserialize(new setCheckMarkDrawable[0], composer);

        // The hosting context is cast to the activity type. Any other host throws
        // ClassCastException here.
        Object context = composer.getDescriptor((onBatchResponseMapperReady) AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier());
        Intrinsics.checkNotNullExpressionValue(context, "");
        BaggageAllowanceDetailsViewModel_HiltModulesKeyModule baggageAllowanceDetailsViewModel_HiltModulesKeyModule = (BaggageAllowanceDetailsViewModel_HiltModulesKeyModule) context;
        // "DeleteAccountDetails" is the route string handed to the builder. The lambda captures
        // the view model, the activity and the nav controller, so destinations can navigate and
        // finish.
        setImageLevel.Aircraftserializer(navController, "DeleteAccountDetails", null, null, null, null, null, null, null, new r8lambdaD6D5J77laqqguQBglM2ewR7DsZ8(deleteAccountViewModel, baggageAllowanceDetailsViewModel_HiltModulesKeyModule, navController), composer, 8, 508);

        onFavoritesTransferRequestRemoveItemReceived scope = composer.MediaSessionCompatMediaSessionImplApi29();
        if (scope != null) {
            // Recomposition re-enters this same function with the same view model and flags.
            scope.AlignmentCenter(new r8lambda1Sr29rRRRnjQxv3HT2MHq4VrgE(deleteAccountViewModel, changed));
        }
    }
}
