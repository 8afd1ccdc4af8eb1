/*
 * Collects visa entries for one PNR and wraps them in a VisaMandatoryRequest; a null PNR is stored
 * as an empty string.
 */
package com.dalrobex.network.services.mytrips.request;

import java.util.ArrayList;
import java.util.List;

public class VisaMandatoryRequestBuilder {

    private final String pnr;
    private final List<VisaMandatoryRequest.VisaReq> visaReq = new ArrayList<>();

    public VisaMandatoryRequestBuilder(String pnr) {
        this.pnr = pnr == null ? "" : pnr;
    }

    /**
     * The arguments arrive in a different order from the VisaReq constructor and are reordered
     * here; keep both orders in mind when adding fields.
     */
    public void addRequestParamsForVisaService(String nationality, String paxRef, String arrivalDate, String residenceCountry, String destination) {
        visaReq.add(new VisaMandatoryRequest.VisaReq(nationality, residenceCountry, destination, arrivalDate, paxRef));
    }


    /**
     * The builder's own list is handed over without copying, so entries added after build() also
     * appear in the request already built.
     */
    public VisaMandatoryRequest build() {
        return new VisaMandatoryRequest(pnr, visaReq);
    }
}
