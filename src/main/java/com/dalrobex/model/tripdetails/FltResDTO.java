package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One stop of StopOverDetailsDTO.fltRes: the flight code, the stop's airport, and the arrival and
 * departure there. Serializable because FlightDetailsDTO parcels its stop-over details with
 * writeSerializable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FltResDTO implements Serializable {

  public String flightCode;
  public String airportCode;
  public String deptDate;
  public String deptTime;
  public String arrDate;
  public String arrTime;
  public String duration;

}
