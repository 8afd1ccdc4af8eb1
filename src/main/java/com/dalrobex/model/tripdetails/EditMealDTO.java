/*
 * Holds a reasonCode and isMealAllowed, bound by field name; missing keys leave null and false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditMealDTO implements Serializable {

    public String reasonCode;

    public boolean isMealAllowed;
}
