package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewViewModel;

/**
 * No-argument action. Each invoke calls setScreenName on the held view model and returns INSTANCE.
 */
public final class NewTrackedFlightFragmentspecialinlinedviewModelsdefault3 implements getFareBrandannotations {
    public final ChauffeurReviewViewModel HtmlEscapers;

    public NewTrackedFlightFragmentspecialinlinedviewModelsdefault3(ChauffeurReviewViewModel chauffeurReviewViewModel) {
        this.HtmlEscapers = chauffeurReviewViewModel;
    }

    @Override
    public final Object invoke() {
        this.HtmlEscapers.setScreenName();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
