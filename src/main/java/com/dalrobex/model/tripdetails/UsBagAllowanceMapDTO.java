/*
 * One US bag-allowance entry holding a paxTypeCode string and a list of bagTripData strings, which
 * is null when absent.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UsBagAllowanceMapDTO implements Serializable {
    public String paxTypeCode;
   public ArrayList<String> bagTripData;
}
