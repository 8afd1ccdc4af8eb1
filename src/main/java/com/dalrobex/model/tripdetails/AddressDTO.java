/*
 * Serializable address record bound from JSON; keys it does not know are ignored and missing ones
 * stay null.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDTO implements Serializable {
    public String infantIndicator;
    public String addressType;
    public String addressDetails;
    public String postalCode;
    public String city;
    public String state;
    public String country;
}
