/*
 * Declares conversion of a destination code to a country code, plus validity checks for both kinds
 * of code.
 */
package com.quamevik.emirates.presentation.tridion;

public interface DestinationInfoProvider {
    String convertDestinationCodeToCountryCode(String destinationCode);

    boolean isValidCountryCode(String countryCode);

    boolean isValidDestinationCode(String destinationCode);
}
