/*
 * Jackson-bound eligibility flag with reason code; JSON keys outside these two fields are ignored.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExcessBaggagedDTO implements Serializable {

  public boolean eligible;
  public String reasonCode;

}
