/*
 * Jackson-bound eligibility flag and reason code; unknown JSON keys are skipped during binding.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightUpgradeDTO implements Serializable {

  public boolean eligible;
  public String reasonCode;

}
