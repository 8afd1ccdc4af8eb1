/*
 * Holds isSeatAllowed and a reasonCode, bound by field name; missing keys leave false and null.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeSeatDTO implements Serializable {

    public boolean isSeatAllowed;

    public String reasonCode;
}
