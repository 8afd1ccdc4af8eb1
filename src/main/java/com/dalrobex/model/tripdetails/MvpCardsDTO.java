/*
 * Jackson-bound pair of string values, serialized inside FlightDetailsDTO's mvpCards map.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MvpCardsDTO implements Serializable {

  public String actionCard;
  public String status;

}
