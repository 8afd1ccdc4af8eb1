/*
 * Redeclares the two-string int method of ErrorResponseserializer with the same signature.
 */
package com.google.internal;

public interface ErrorResponseCompanion extends ErrorResponseserializer {

    @Override
    int FlightFilterOptionComponentContentCompanion(String key1, String key2);

}
