/*
 * One tax line holding a type and a per-passenger amount. The amount is kept as a String, so
 * callers must parse it before doing arithmetic.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxDetailsDTO implements Serializable {
    public String taxType;
    public String perPaxAmt;
}
