/*
 * Gson request body for a visa-requirement check: one PNR plus a list of per-passenger entries.
 * Each entry holds nationality, residence country, destination, arrival date and passenger
 * reference as strings. The JSON keys come from the annotations rather than the field names.
 */
package com.dalrobex.network.services.mytrips.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisaMandatoryRequest {

    public VisaMandatoryRequest(String pnr, List<VisaReq> visaReq) {
        this.pnr = pnr;
        this.visaReq = visaReq;
    }

    @SerializedName("pnr")
    private final String pnr;

    @SerializedName("visaReq")
    private final List<VisaReq> visaReq;

    /**
     * Package-private, so code outside this package cannot create entries and must go through
     * VisaMandatoryRequestBuilder.
     */
    static class VisaReq {

        VisaReq(String nationality, String residenceCountry, String destination, String arrivalDate, String paxRef) {
            this.nationality = nationality;
            this.residencecountry = residenceCountry;
            this.destination = destination;
            this.arrivaldate = arrivalDate;
            this.paxref = paxRef;
        }

        @SerializedName("nationality")
        private final String nationality;

        /**
         * The field names are lower-cased, but the annotations fix the JSON keys in camel case, so
         * renaming a field leaves the wire format unchanged.
         */
        @SerializedName("residenceCountry")
        private final String residencecountry;

        @SerializedName("destination")
        private final String destination;

        @SerializedName("arrivalDate")
        private final String arrivaldate;

        @SerializedName("paxRef")
        private final String paxref;


    }

}
