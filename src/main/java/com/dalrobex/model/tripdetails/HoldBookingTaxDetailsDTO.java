/*
 * Jackson-bound tax summary with string amounts and currency, plus an array of per-tax entries.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HoldBookingTaxDetailsDTO implements Serializable {

  public String taxString;
  public String currency;
  public String totalFareAmount;
  public String totalTax;
  public TaxAmountDTO[] taxAmount;

}
