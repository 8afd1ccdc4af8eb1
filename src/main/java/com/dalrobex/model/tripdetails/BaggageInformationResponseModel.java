/*
 * Jackson-bound tree of baggage allowance data. The root has a passenger count, a flag for a
 * shared allowance, a list of passengers and a summary. Each passenger holds sections, each
 * section holds items, and summary blocks give content keys with arguments in both imperial and
 * metric forms. All classes are Serializable and ignore unknown JSON keys.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaggageInformationResponseModel implements Serializable {
  public int noOfPassengers;
  public boolean allPassengerSameAllowance;
  /**
   * Stays null, not empty, when the JSON has no "passengers" key.
   */
  public List<PassengerResponseModel> passengers = null;
  public BaggageSummaryResponseModel baggageSummary;

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class PassengerResponseModel implements Serializable {
    public String name;
    public String passengerType;
    public List<BaggageSection> sections;
    public BaggageSummaryResponseModel baggageSummary;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BaggageSection implements Serializable {

    /**
     * Values that sectionType can be compared against; sectionType itself accepts any string.
     */
    public static final String SECTION_TYPE_CABIN = "CABIN";
    public static final String SECTION_TYPE_CHECKED = "CHECKED";

    public String title;
    public List<String> arguments;
    public List<BaggageSectionItem> items;
    public String sectionType;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BaggageSectionItem implements Serializable {

    public String deptDestination;
    public String arrivalDestination;
    public String date;
    public String flightInfo;
    public String segment;
    public List<String> fins;
    public List<BaggageSummaryResponseModel> baggageBreakdown;
    public BaggageSummaryResponseModel baggageComment;
    public BaggageSectionItemTotalAllowance totalAllowance;
    public String cardType;
  }

  /**
   * Inherits title, subTitle, message, imperial and metric, so one JSON object fills both those
   * fields and fareBrand and cabinClass.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BaggageSectionItemTotalAllowance
      extends BaggageSummaryResponseModel
      implements Serializable {

    public String fareBrand;
    public String cabinClass;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BaggageSummaryResponseModel implements Serializable {

    public String title;
    public String subTitle;
    public String message;
    public TridionFormattedContentResponseModel imperial;
    public TridionFormattedContentResponseModel metric;
  }

  /**
   * A content key plus a list of arguments, kept unformatted in this model.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class TridionFormattedContentResponseModel implements Serializable {

    public String key;
    public List<String> arguments;
  }
}
