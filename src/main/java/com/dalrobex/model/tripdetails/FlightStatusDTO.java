/*
 * Jackson-bound eligibility flag and reason code; unknown keys in the JSON are skipped.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightStatusDTO implements Serializable {

  public boolean eligible;
  public String reasonCode;

}
