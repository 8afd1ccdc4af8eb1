/*
 * Typed wrapper over a source obtained from binaryMessenger.Aircraft for a class and a name.
 * Writes, reads, a Long query and delete are all forwarded to that source. The write and the read
 * are wrapped in lambdas passed to UpgradeCarouselKtExternalSyntheticLambda0.getDescriptor and
 * getVisaRequiredPaxList.Aircraftserializer, so the source is touched only inside those lambdas.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ContentModule<T> implements SlidingTabLayout<T> {
    private final getShouldAutoInvalidate<T> source;

    /**
     * The source is resolved once here, so every later call shares it.
     */
    public ContentModule(Class<T> claz, String clazzName, getKindSetui_release binaryMessenger) {
        Intrinsics.checkNotNullParameter(claz, "");
        Intrinsics.checkNotNullParameter(clazzName, "");
        Intrinsics.checkNotNullParameter(binaryMessenger, "");
        this.source = binaryMessenger.Aircraft(clazzName, claz);
    }

    @Override
    public final UpgradeCarouselKtExternalSyntheticLambda0 HyperlinkTextComponentModelCompanion(final T clazz) {
        final ContentModule<T> module = this;
        UpgradeCarouselKtExternalSyntheticLambda0 descriptor = UpgradeCarouselKtExternalSyntheticLambda0.getDescriptor(() -> {
            Intrinsics.checkNotNullParameter(module, "");
            module.source.ImageCaptionComponentContentserializer(clazz);
        });
        Intrinsics.checkNotNullExpressionValue(descriptor, "");
        return descriptor;
    }

    @Override
    public final getVisaRequiredPaxList<T> AdditionalParameters() {
        final ContentModule<T> module = this;
        getVisaRequiredPaxList<T> list = getVisaRequiredPaxList.Aircraftserializer(() -> {
            Intrinsics.checkNotNullParameter(module, "");
            T value = module.source.onRFIDReadFailure();
            // A null read maps to EpisodesPlaylistPersistenceobserveAllTvShowinlinedmap121()
            // rather than to a wrapped null.
            return value != null
                    ? getVisaRequiredPaxList.PassengerMealReviewComponentModelserializer(value)
                    : getVisaRequiredPaxList.EpisodesPlaylistPersistenceobserveAllTvShowinlinedmap121();
        });
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    @Override
    public final Long onTakeSelfieFailure() {
        return this.source.onTakeSelfieFailure();
    }

    @Override
    public final void delete() {
        this.source.delete();
    }
}
