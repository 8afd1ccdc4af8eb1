/*
 * Creates or reuses a remembered carousel object inside a composition group, keyed on the list
 * state and the item function. It then sets the carousel's pixel value from the float converted by
 * the current density.
 */
package com.google.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeCardKtUpgradeCard1 {
    public static final UpgradeCarouselKt rememberUpgradeCarousel(androidx.compose.foundation.lazy.LazyListState lazyListState, Function2<? super CarouselInfo, ? super CarouselItemInfo, Integer> baggageInformationResponseModelBaggageSummaryResponseModel, float f, CompositionScope scope) {
        Intrinsics.checkNotNullParameter(lazyListState, "");
        scope.startGroup(-1050829263);
        scope.startGroup(-3686552);
        boolean changed = scope.changed(lazyListState);
        boolean changed2 = scope.changed(baggageInformationResponseModelBaggageSummaryResponseModel);
        // Holds the value stored by an earlier call, or the Empty sentinel when nothing has been
        // stored yet.
        Object sendState = scope.sendState();
        // recreate the carousel only when an input changed or nothing is stored yet
        if (changed | changed2 || sendState == CompositionScope.Companion.getEmpty()) {
            UpgradeCarouselKt upgradeCarouselKt2 = new UpgradeCarouselKt(lazyListState, baggageInformationResponseModelBaggageSummaryResponseModel, 0, 4, null);
            // Storing the new object lets later calls get it back from sendState while both inputs
            // stay unchanged.
            scope.updateValue(upgradeCarouselKt2);
            sendState = upgradeCarouselKt2;
        }
        scope.sendEvent();
        UpgradeCarouselKt upgradeCarouselKt = (UpgradeCarouselKt) sendState;
        // Runs on every call, even when the carousel is reused, so a new f takes effect without
        // rebuilding the object.
        int pixels = ((PixelDensity) scope.getDescriptor((LocalKey) LocalKeys.pixelDensityKey())).toPixels(f);
        upgradeCarouselKt.pixelState.setValue(Integer.valueOf(pixels));
        scope.sendEvent();
        return upgradeCarouselKt;
    }
}
