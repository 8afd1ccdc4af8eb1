package com.google.internal;

public final class IGlobalCartCallback implements setMediaAttrCategories.Aircraft {
    private final setTotalAllowance<Integer, Object> NetworkStateViewModel;
    private final BaggageInformationResponseModelBaggageSummaryResponseModel<IMetadataServiceDefault, Integer, ICrewCartServiceDefault> getOfflineInfoPanelShownLiveData;
    private final setTotalAllowance<Integer, Object> subscriber;
    private final setSubTitle<IGlobalCartServiceDefault, Integer, remove, Integer, AuxillaryFeatureGermanRailCompanion> requestOfflineInfoPanelOrShake;

    /**
     * The unchecked casts drop the wildcards. Each input is declared ? super for the parameter
     * types the getters expose.
     */
    public IGlobalCartCallback(setTotalAllowance<? super Integer, ? extends Object> settotalallowance, BaggageInformationResponseModelBaggageSummaryResponseModel<? super IMetadataServiceDefault, ? super Integer, ICrewCartServiceDefault> baggageInformationResponseModelBaggageSummaryResponseModel, setTotalAllowance<? super Integer, ? extends Object> settotalallowance2, setSubTitle<? super IGlobalCartServiceDefault, ? super Integer, ? super remove, ? super Integer, AuxillaryFeatureGermanRailCompanion> setsubtitle) {
        this.NetworkStateViewModel = (setTotalAllowance<Integer, Object>) settotalallowance;
        this.getOfflineInfoPanelShownLiveData = (BaggageInformationResponseModelBaggageSummaryResponseModel<IMetadataServiceDefault, Integer, ICrewCartServiceDefault>) baggageInformationResponseModelBaggageSummaryResponseModel;
        this.subscriber = (setTotalAllowance<Integer, Object>) settotalallowance2;
        this.requestOfflineInfoPanelOrShake = (setSubTitle<IGlobalCartServiceDefault, Integer, remove, Integer, AuxillaryFeatureGermanRailCompanion>) setsubtitle;
    }

    @Override
    public final setTotalAllowance<Integer, Object> subscribeCrewCartEvent() {
        return this.subscriber;
    }

    /**
     * Returns the second constructor argument.
     */
    public final BaggageInformationResponseModelBaggageSummaryResponseModel<IMetadataServiceDefault, Integer, ICrewCartServiceDefault> RequestImage() {
        return this.getOfflineInfoPanelShownLiveData;
    }

    @Override
    public final setTotalAllowance<Integer, Object> registerCrewCartEventController() {
        return this.NetworkStateViewModel;
    }

    /**
     * Returns the fourth constructor argument.
     */
    public final setSubTitle<IGlobalCartServiceDefault, Integer, remove, Integer, AuxillaryFeatureGermanRailCompanion> setImageUri() {
        return this.requestOfflineInfoPanelOrShake;
    }
}
