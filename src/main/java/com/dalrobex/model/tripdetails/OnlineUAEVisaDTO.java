/*
 * Eligibility flag paired with a reason code. If the JSON omits eligible, the primitive stays
 * false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OnlineUAEVisaDTO implements Serializable {
    public boolean eligible;
    public String reasonCode;
}
