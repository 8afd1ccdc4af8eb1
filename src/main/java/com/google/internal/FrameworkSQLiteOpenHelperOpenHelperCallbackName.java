package com.google.internal;

public final class FrameworkSQLiteOpenHelperOpenHelperCallbackName implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final com.dalrobex.home.model.ExperienceSection getKeylines;
    public final setTotalAllowance getLastFocalKeyline;
    public final int getLastFocalKeylineIndex;

    @Override
    public final Object invoke(Object o, Object o2) {
        com.dalrobex.home.model.ExperienceSection experiencesection = this.getKeylines;
        setTotalAllowance settotalallowance = this.getLastFocalKeyline;
        int keylineIndex = this.getLastFocalKeylineIndex;
        remove remove = (remove) o;
        Integer value = (Integer) o2;
        CanadaPermanentResidentRequest.AircraftCompanion(experiencesection, "");
        CanadaPermanentResidentRequest.AircraftCompanion(settotalallowance, "");
        // Forces the lowest bit on: keylineIndex 4 passes 5, and 5 stays 5.
        setShadowResourceRight.Aircraft(experiencesection, settotalallowance, remove, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(keylineIndex | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * All three values are fixed at construction and read again on every invoke.
     */
    public FrameworkSQLiteOpenHelperOpenHelperCallbackName(com.dalrobex.home.model.ExperienceSection experiencesection, setTotalAllowance settotalallowance, int keylineIndex) {
        this.getKeylines = experiencesection;
        this.getLastFocalKeyline = settotalallowance;
        this.getLastFocalKeylineIndex = keylineIndex;
    }
}
