package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewViewModel;

/**
 * Callback taking the changed text. It notifies the view model first, then forwards the text to
 * the nav controller.
 */
public final class NewTrackedFlightFragmentspecialinlinedviewModelsdefault5 implements Function1 {
    public final ChauffeurReviewViewModel processM;
    public final NavHostController htmlEscaper;

    public NewTrackedFlightFragmentspecialinlinedviewModelsdefault5(ChauffeurReviewViewModel chauffeurReviewViewModel, NavHostController navController) {
        this.processM = chauffeurReviewViewModel;
        this.htmlEscaper = navController;
    }

    @Override
    public final Object invoke(Object value) {
        ChauffeurReviewViewModel chauffeurReviewViewModel = this.processM;
        NavHostController navController = this.htmlEscaper;
        String text = (String) value;
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(text, "");
        // The view model is notified before the nav controller gets the text, so this order must stay.
        chauffeurReviewViewModel.onChangeBookingClicked();
        // Pops back to the route the text names, keeping that destination.
        navController.popBackStack(text, false);
        return Unit.INSTANCE;
    }
}
