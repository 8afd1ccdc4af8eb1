/*
 * Eligibility result with a reason code, read by Jackson. If eligible is absent from the JSON, it
 * defaults to false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OnlineWorldWideVisaDTO implements Serializable {
    public boolean eligible;
    public String reasonCode;
}
