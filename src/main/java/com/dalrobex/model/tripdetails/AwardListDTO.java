/*
 * Serializable holder for one award's rating string, bound from JSON.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AwardListDTO implements Serializable {
    public String rating;
}
