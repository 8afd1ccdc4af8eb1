/*
 * Single e-ticket viewing eligibility flag, which is false if the JSON omits it.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewEticketDTO implements Serializable {
    public boolean eligible;
}
