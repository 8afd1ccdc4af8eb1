/*
 * Eligibility flag plus a reason code from JSON. A missing eligible key leaves it false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SkywardUpgradeDTO implements Serializable {
    public boolean eligible;
    public String reasonCode;
}
