/*
 * Jackson-bound check-in and check-out times as strings, plus nested property information for one
 * hotel.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelRoomsInfoDTO implements Serializable {

  public String checkInTime;
  public String checkOutTime;
  public BasicPropertyInfoDTO basicPropertyInfo;

}
