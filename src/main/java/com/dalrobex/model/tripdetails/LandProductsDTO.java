/*
 * Jackson-bound confirmation number with nested hotel data; extra JSON keys are ignored.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LandProductsDTO implements Serializable {

  public String confirmationNumber;
  public HotelsDTO hotels;

}
