/*
 * Eligibility flag plus reason code, read from JSON. If eligible is missing, the field stays
 * false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionalCoverageDTO implements Serializable {
    public boolean eligible;
    public String reasonCode;
}
