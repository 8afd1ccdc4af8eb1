package com.google.internal;

public final class OlciCheckinConfirmationFragment1ExternalSyntheticLambda0 implements getFareBrandannotations {
    public final getFareBrandannotations lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest;

    public OlciCheckinConfirmationFragment1ExternalSyntheticLambda0(getFareBrandannotations action) {
        this.lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest = action;
    }

    @Override
    public final Object invoke() {
        // Only the wrapped action's side effects matter here. Its return value is dropped, and the
        // shared INSTANCE is always returned.
        this.lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
