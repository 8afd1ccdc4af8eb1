/*
 * Eligibility flag and reason code read by Jackson. eligible defaults to false when it is missing.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StpcDTO implements Serializable {
    public boolean eligible;
    public String reasonCode;
}
