/*
 * Wraps an eligibility result and coupon detail as two nested objects that Jackson fills from
 * JSON.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExcessBaggageDTO implements Serializable {

  public ExcessBaggagedDTO excessBaggage;
  public CouponDetailDTO couponDetail;

}
