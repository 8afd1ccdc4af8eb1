/*
 * Wraps an array of CouponDTO entries, null when the JSON has no coupon key.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponDetailDTO implements Serializable {

    public CouponDTO[] coupon;
}
