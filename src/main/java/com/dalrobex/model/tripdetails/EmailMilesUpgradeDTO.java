/*
 * Jackson-bound pair of eligibility flag and reason code; extra JSON keys are skipped while
 * binding.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailMilesUpgradeDTO implements Serializable {
    public String reasonCode;
    public boolean eligible;

}
