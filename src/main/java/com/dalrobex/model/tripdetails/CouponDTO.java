/*
 * Describes one coupon with four strings and an int segmentNumber, which reads 0 when the JSON
 * omits it.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponDTO implements Serializable {

    public String couponEticketNumber;
    public String couponNumber;
    public String destination;
    public String origin;
    public int segmentNumber;
}
