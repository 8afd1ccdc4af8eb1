/*
 * Holds a refund eligibility flag and reason code. eligible defaults to false if the JSON lacks
 * it.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RefundDTO implements Serializable {
    public boolean eligible;
    public String reasonCode;
}
