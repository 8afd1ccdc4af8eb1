/*
 * Jackson-bound eligibility flag with reason code; unrecognised JSON keys are ignored.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GermanRailPrintDTO implements Serializable {

  public boolean eligible;
  public String reasonCode;

}
