package com.dalrobex.newmytrips.translation;

/**
 * Validates country and destination codes and converts destination codes to country codes.
 */
public interface DestinationInfoProvider {

    boolean isValidCountryCode(String value);

    /**
     * Destination codes and country codes are separate kinds of value, each with its own check.
     */
    String convertDestinationCodeToCountryCode(String value);

    boolean isValidDestinationCode(String value);
}
