package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewViewModel;

/**
 * Callback taking the changed text. It notifies the view model first, then forwards the text to
 * the handler.
 */
public final class NewTrackedFlightFragmentspecialinlinedviewModelsdefault5 implements Function1 {
    public final ChauffeurReviewViewModel processM;
    public final setSupportButtonTintMode htmlEscaper;

    public NewTrackedFlightFragmentspecialinlinedviewModelsdefault5(ChauffeurReviewViewModel chauffeurReviewViewModel, setSupportButtonTintMode handler) {
        this.processM = chauffeurReviewViewModel;
        this.htmlEscaper = handler;
    }

    @Override
    public final Object invoke(Object value) {
        ChauffeurReviewViewModel chauffeurReviewViewModel = this.processM;
        setSupportButtonTintMode handler = this.htmlEscaper;
        String text = (String) value;
        Intrinsics.checkNotNullParameter(handler, "");
        Intrinsics.checkNotNullParameter(text, "");
        // The view model is notified before the handler gets the text, so this order must stay.
        chauffeurReviewViewModel.onChangeBookingClicked();
        // The handler must be a setAutoSizeTextTypeUniformWithPresetSizes; any other
        // implementation throws ClassCastException.
        setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) handler, text, false);
        return Unit.INSTANCE;
    }
}
