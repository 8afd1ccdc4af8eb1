package com.google.internal;

/**
 * Runs the wrapped callback and discards its result. It always returns
 * AuxillaryFeatureGermanRailCompanion.INSTANCE instead.
 */
public final class EmiratesApplication_HiltComponentsActivityCBuilderModule implements getFareBrandannotations {
    public final getFareBrandannotations delegate;

    public EmiratesApplication_HiltComponentsActivityCBuilderModule(getFareBrandannotations delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.internal.getFareBrandannotations
    public final Object invoke() {
        this.delegate.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
