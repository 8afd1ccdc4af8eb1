package com.google.internal;

/**
 * Interface for resolving destination codes to country codes
 */
public interface DestinationCodeResolver {
    /**
     * Converts a destination code to a country code
     */
    String convertDestinationCodeToCountryCode(String destinationCode);
    
    /**
     * Reports whether this resolver supports the given country code.
     */
    boolean isSupported(String countryCode);
}
