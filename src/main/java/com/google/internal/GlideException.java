package com.google.internal;

public final class GlideException implements getFareBrandannotations {
    public final androidx.compose.foundation.lazy.LazyListState $state;

    @Override
    public final Object invoke() {
        // Fails at once if the captured list state is null.
        CanadaPermanentResidentRequest.AircraftCompanion(this.$state, "");
        // True only for a positive value; zero or below gives false.
        return this.$state.getBiometricEnrollmentStatus.getShoppingEventByServerEvent() > 0;
    }

    public GlideException(androidx.compose.foundation.lazy.LazyListState lazyListState) {
        this.$state = lazyListState;
    }
}
