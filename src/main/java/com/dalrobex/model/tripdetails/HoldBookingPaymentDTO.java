/*
 * Jackson-bound eligibility flag and reason code; extra JSON keys are ignored while binding.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HoldBookingPaymentDTO implements Serializable {

  public boolean eligible;
  public String reasonCode;

}
