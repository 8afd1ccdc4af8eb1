package com.google.internal;

public final class MaskMaskMode implements getFareBrandannotations {
    public final com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel MonthAdapter;

    public MaskMaskMode(com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel audioCategoryViewModel) {
        this.MonthAdapter = audioCategoryViewModel;
    }

    /**
     * Every call runs setScreenName and returns the same shared INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.MonthAdapter.setScreenName();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
