/*
 * Three nested Jackson-bound classes carry JSON menu entries of date, travel class and link.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FlyDomainObjectDTO implements Serializable {

  public ArrayOfFoodMenu arrayOfFoodMenu;

  /**
   * Each nested level carries its own ignoreUnknown annotation, so extra keys at any depth are
   * skipped.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class ArrayOfFoodMenu implements Serializable {
    public FoodMenu[] foodMenu;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FoodMenu implements Serializable {
      public String date;
      public String travelClass;
      public String url;
    }
  }
}
