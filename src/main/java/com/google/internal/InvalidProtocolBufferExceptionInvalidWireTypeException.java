/*
 * Supplies fixed identity strings for the application. Each of the four methods returns its own
 * constant: a short lowercase key, a version-form string, the application id and a display name.
 * None of them depends on any state.
 */
package com.google.internal;

public final class InvalidProtocolBufferExceptionInvalidWireTypeException implements getTabPositionsState {
    @Override // com.google.internal.getTabPositionsState
    public final String SSOViewModel_HiltModulesBindsModule() {
        return "hybridfirebase";
    }

    @Override // com.google.internal.getTabPositionsState
    public final String getAnalyticsLanguageCode() {
        return "15.0.5";
    }

    @Override // com.google.internal.getTabPositionsState
    public final String getApplicationId() {
        return "com.example.skyline.android";
    }

    @Override // com.google.internal.getTabPositionsState
    public final String startLogin() {
        return "Skyline Air";
    }
}
