package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

final class ChooseFlightViewModel$childSerializers implements Function4 {
    final DeleteAccountViewModel viewModel;
    final setSupportButtonTintMode navController;

    ChooseFlightViewModel$childSerializers(DeleteAccountViewModel deleteAccountViewModel, setSupportButtonTintMode navController) {
        this.viewModel = deleteAccountViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        setEndDateTime setenddatetime = (setEndDateTime) obj;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetexttypeuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) obj2;
        Composer _composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetexttypeuniformwithconfiguration, "");
        getDescriptor.childSerializers(this.viewModel, route -> {
            Intrinsics.checkNotNullParameter(this.navController, "");
            Intrinsics.checkNotNullParameter(route, "");
            // Throws ClassCastException if the nav controller is not this subtype.
            setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) this.navController, route, null, 6);
            return Unit.INSTANCE;
        }, () -> {
            Intrinsics.checkNotNullParameter(this.navController, "");
            this.navController.notifyItemMoved();
            return Unit.INSTANCE;
        }, _composer, 8);
        return Unit.INSTANCE;
    }
}
