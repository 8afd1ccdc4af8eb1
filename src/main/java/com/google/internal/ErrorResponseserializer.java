/*
 * Declares one method that maps two strings to an int; ErrorResponseCompanion extends this
 * interface.
 */
package com.google.internal;

public interface ErrorResponseserializer {
    int FlightFilterOptionComponentContentCompanion(String string1, String string2);
}
