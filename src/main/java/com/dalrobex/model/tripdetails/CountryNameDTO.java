/*
 * Wraps one string, bound from a JSON key literally named string, or null when absent.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryNameDTO implements Serializable {

    public String string;
}
