/*
 * Holds four functions given at construction and hands them out through getters, two of which
 * implement setMediaAttrCategories.Aircraft. The functions are only stored here; none of them is
 * invoked.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class IGlobalCartCallback implements setMediaAttrCategories.Aircraft {
    private final Function1<Integer, Object> NetworkStateViewModel;
    private final Function2<IMetadataServiceDefault, Integer, ICrewCartServiceDefault> getOfflineInfoPanelShownLiveData;
    private final Function1<Integer, Object> subscriber;
    private final Function4<IGlobalCartServiceDefault, Integer, Composer, Integer, Unit> requestOfflineInfoPanelOrShake;

    /**
     * The casts narrow wildcard types to the field types and are unchecked, because generics are
     * erased at run time; no argument type is verified when the object is built.
     */
    public IGlobalCartCallback(Function1<? super Integer, ? extends Object> settotalallowance, Function2<? super IMetadataServiceDefault, ? super Integer, ICrewCartServiceDefault> baggageInformationResponseModelBaggageSummaryResponseModel, Function1<? super Integer, ? extends Object> settotalallowance2, Function4<? super IGlobalCartServiceDefault, ? super Integer, ? super remove, ? super Integer, Unit> setsubtitle) {
        this.NetworkStateViewModel = (Function1<Integer, Object>) settotalallowance;
        this.getOfflineInfoPanelShownLiveData = (Function2<IMetadataServiceDefault, Integer, ICrewCartServiceDefault>) baggageInformationResponseModelBaggageSummaryResponseModel;
        this.subscriber = (Function1<Integer, Object>) settotalallowance2;
        this.requestOfflineInfoPanelOrShake = (Function4<IGlobalCartServiceDefault, Integer, Composer, Integer, Unit>) setsubtitle;
    }

    @Override
    public final Function1<Integer, Object> subscribeCrewCartEvent() {
        return this.subscriber;
    }

    public final Function2<IMetadataServiceDefault, Integer, ICrewCartServiceDefault> RequestImage() {
        return this.getOfflineInfoPanelShownLiveData;
    }

    @Override
    public final Function1<Integer, Object> registerCrewCartEventController() {
        return this.NetworkStateViewModel;
    }

    /**
     * The returned function takes a Composer as its third argument and an Integer as its fourth,
     * so a caller must supply both.
     */
    public final Function4<IGlobalCartServiceDefault, Integer, Composer, Integer, Unit> setImageUri() {
        return this.requestOfflineInfoPanelOrShake;
    }
}
