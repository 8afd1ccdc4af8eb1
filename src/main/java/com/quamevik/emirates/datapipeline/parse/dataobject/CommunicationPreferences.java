/*
 * Holds six preference flags as raw strings and exposes each one as a boolean through one shared
 * conversion.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

public class CommunicationPreferences {

    public String skywardsComm;
    public String skywardsNewsLetter;
    public String emiratesNewsLetter;
    public String partnerOffers;
    public String emiratesSpecialOffers;
    public String emiratesHighStreetOffers;

    /**
     * Case-insensitive: Y, y, true and TRUE give true. N, false, yes, 1 and null give false, since
     * equalsIgnoreCase returns false for null.
     */
    private static boolean convertToBoolean(String value) {
        return "Y".equalsIgnoreCase(value)
                || "true".equalsIgnoreCase(value);
    }

    public boolean isSkywardsComm() {
        return convertToBoolean(skywardsComm);
    }

    public boolean isSkywardsNewsLetter() {
        return convertToBoolean(skywardsNewsLetter);
    }

    public boolean isEmiratesNewsLetter() {
        return convertToBoolean(emiratesNewsLetter);
    }

    public boolean isPartnerOffers() {
        return convertToBoolean(partnerOffers);
    }

    public boolean isEmiratesSpecialOffers() {
        return convertToBoolean(emiratesSpecialOffers);
    }

    public boolean isEmiratesHighStreetOffers() {
        return convertToBoolean(emiratesHighStreetOffers);
    }

}
