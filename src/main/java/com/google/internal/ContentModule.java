package com.google.internal;

/**
 * Adapts the source that binaryMessenger provides for clazzName and claz to the SlidingTabLayout
 * interface.
 */
public final class ContentModule<T> implements SlidingTabLayout<T> {
    private final getShouldAutoInvalidate<T> source;

    public ContentModule(Class<T> claz, String clazzName, getKindSetui_release binaryMessenger) {
        CanadaPermanentResidentRequest.AircraftCompanion(claz, "");
        CanadaPermanentResidentRequest.AircraftCompanion(clazzName, "");
        CanadaPermanentResidentRequest.AircraftCompanion(binaryMessenger, "");
        this.source = binaryMessenger.Aircraft(clazzName, claz);
    }

    @Override
    public final UpgradeCarouselKtExternalSyntheticLambda0 HyperlinkTextComponentModelCompanion(final T clazz) {
        final ContentModule<T> module = this;
        UpgradeCarouselKtExternalSyntheticLambda0 descriptor = UpgradeCarouselKtExternalSyntheticLambda0.getDescriptor(() -> {
            CanadaPermanentResidentRequest.AircraftCompanion(module, "");
            module.source.ImageCaptionComponentContentserializer(clazz);
        });
        CanadaPermanentResidentRequest.serializer(descriptor, "");
        return descriptor;
    }

    @Override
    public final getVisaRequiredPaxList<T> AdditionalParameters() {
        final ContentModule<T> module = this;
        getVisaRequiredPaxList<T> list = getVisaRequiredPaxList.Aircraftserializer(() -> {
            CanadaPermanentResidentRequest.AircraftCompanion(module, "");
            T value = module.source.onRFIDReadFailure();
            // A null read takes the second factory, so PassengerMealReviewComponentModelserializer
            // only ever receives a non-null value.
            return value != null
                    ? getVisaRequiredPaxList.PassengerMealReviewComponentModelserializer(value)
                    : getVisaRequiredPaxList.EpisodesPlaylistPersistenceobserveAllTvShowinlinedmap121();
        });
        CanadaPermanentResidentRequest.serializer(list, "");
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
