/*
 * Jackson-bound eligibility flag with reason code; extra JSON keys are skipped while binding.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GermanRailDTO implements Serializable {

  public boolean eligible;
  public String reasonCode;

}
