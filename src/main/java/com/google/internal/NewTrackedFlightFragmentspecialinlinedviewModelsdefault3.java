/*
 * Wraps a ChauffeurReviewViewModel as a no-argument callback. Each invoke calls its setScreenName
 * once and returns Unit, so nothing happens at construction.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewViewModel;

public final class NewTrackedFlightFragmentspecialinlinedviewModelsdefault3 implements Function0 {
    public final ChauffeurReviewViewModel HtmlEscapers;

    public NewTrackedFlightFragmentspecialinlinedviewModelsdefault3(ChauffeurReviewViewModel chauffeurReviewViewModel) {
        this.HtmlEscapers = chauffeurReviewViewModel;
    }

    @Override
    public final Object invoke() {
        this.HtmlEscapers.setScreenName();
        return Unit.INSTANCE;
    }
}
