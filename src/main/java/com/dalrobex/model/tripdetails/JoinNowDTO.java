/*
 * Jackson-bound eligibility flag and reason code; unrecognised JSON keys are skipped.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JoinNowDTO implements Serializable {

  public boolean eligible;
  public String reasonCode;

}
