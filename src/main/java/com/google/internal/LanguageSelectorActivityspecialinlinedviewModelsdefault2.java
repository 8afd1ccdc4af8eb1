/*
 * Declares one no-argument method, AirportCompanion, that implementers supply.
 */
package com.google.internal;

public interface LanguageSelectorActivityspecialinlinedviewModelsdefault2 {
    void AirportCompanion();
}
