package com.google.internal;

/**
 * Pager screen content that holds the outer call's content, slot, action and host, and consumes a
 * pending pager jump.
 */
final class IListenableWorkerImplStubProxy$Scroll implements setSubTitle {
    final setTotalAllowance<BaggageInformationResponseModelBaggageSummaryResponseModel<? super remove, ? super Integer, AuxillaryFeatureGermanRailCompanion>, AuxillaryFeatureGermanRailCompanion> content;
    final setTotalAllowance<r8lambdaHFb3a75fSN6YRAskbeqe4PmKw, AuxillaryFeatureGermanRailCompanion> slot;
    final getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> action;
    final setSupportButtonTintMode host;

    IListenableWorkerImplStubProxy$Scroll(setTotalAllowance<? super BaggageInformationResponseModelBaggageSummaryResponseModel<? super remove, ? super Integer, AuxillaryFeatureGermanRailCompanion>, AuxillaryFeatureGermanRailCompanion> setTotalAllowance, setTotalAllowance<? super r8lambdaHFb3a75fSN6YRAskbeqe4PmKw, AuxillaryFeatureGermanRailCompanion> setTotalAllowance2, getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> getfarebrandannotations, setSupportButtonTintMode setsupportbuttontintmode) {
        // The cast through the raw type drops the wildcard bound, which cannot be assigned
        // directly. It is unchecked and adds no runtime type check.
        this.content = (setTotalAllowance<BaggageInformationResponseModelBaggageSummaryResponseModel<? super remove, ? super Integer, AuxillaryFeatureGermanRailCompanion>, AuxillaryFeatureGermanRailCompanion>) (setTotalAllowance) setTotalAllowance;
        this.slot = (setTotalAllowance<r8lambdaHFb3a75fSN6YRAskbeqe4PmKw, AuxillaryFeatureGermanRailCompanion>) setTotalAllowance2;
        this.action = getfarebrandannotations;
        this.host = setsupportbuttontintmode;
    }

    @Override // com.google.internal.setSubTitle
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        remove remove = (remove) composer;
        Number number = (Number) changed;
        CanadaPermanentResidentRequest.AircraftCompanion(setenddatetime, "");
        CanadaPermanentResidentRequest.AircraftCompanion(setautosizetextuniformwithconfiguration, "");
        // Reads the index that IListenableWorkerImplStubProxy$Card.Aircraftserializer stores under
        // "jumpToPagerIndex". It is null when nothing is pending.
        Object pagerIndex = setautosizetextuniformwithconfiguration.shouldDeferAccessibilityEvent().InfoPanelComponentContent("jumpToPagerIndex");
        // A stored value that is not an Integer throws ClassCastException here.
        final Integer num = (Integer) pagerIndex;
        // clearPagerIndex is handed over with the index. Without the reset, every later invoke
        // would read the same index again.
        openModule.getDescriptor(route -> navigate(host, route), this.content, this.slot, this.action, num, () -> clearPagerIndex(setautosizetextuniformwithconfiguration), null, remove, 0, 64);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion navigate(setSupportButtonTintMode setsupportbuttontintmode, String str) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        CanadaPermanentResidentRequest.AircraftCompanion(str, "");
        setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) setsupportbuttontintmode, str, null, 6);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion clearPagerIndex(setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration) {
        CanadaPermanentResidentRequest.AircraftCompanion(setautosizetextuniformwithconfiguration, "");
        // Writes null instead of removing the key, so the next read in invoke yields null.
        setautosizetextuniformwithconfiguration.shouldDeferAccessibilityEvent().Aircraft("jumpToPagerIndex", null);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
