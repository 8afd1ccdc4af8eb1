/*
 * Jackson-bound record for one passenger on a trip. It keeps identity and ticket strings next to
 * many string-keyed maps, one for each per-journey attribute such as seat, meal, cabin, baggage
 * and fare brand. Unknown JSON keys are skipped.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerDTO implements Serializable {

    public String lastname;
    public String title;
    public String ffpNo;
    public String eTicketNo;
    public String passengerInformation;
    /**
     * Each map below is filled only if its JSON object is present and is null otherwise. The code
     * here does not check what the keys are or whether they match across maps.
     */
    public Map<String, String> cdStatusMap;
    public String tierType;
    public String firstName;
    public String teenagerStatus;
    /**
     * paxNumber is a primitive int, so it is 0 when the JSON omits it.
     */
    public int paxNumber;
    public String flightSeq;
    public String childStatus;
    public Map<String, String> mainClassMap;
    public Map<String, String> seatMap;
    public Map<String, String> seatTypeMap;
    public Map<String, String> cabinClassMap;
    public Map<String, String> stdSegBaggageAllowanceMap;
    public Map<String, String> baggageAllowanceMap;
    public Map<String, String> mealMap;
    /**
     * This is the one map whose values are lists, so one key can carry several
     * UsBagAllowanceMapDTO entries.
     */
    public Map<String, ArrayList<UsBagAllowanceMapDTO>> usBagAllownceMap;
    public Map<String, String> fareBrandMap;
    public Map<String, String> seatStatusMap;
    public Map<String, String> seatCharacteristicMap;
    public Map<String, String> mealStatusMap;
    public String infant;
    public String accompanyTitle;
    public String accompanyFirstName;
    public String accompanyLastName;
    /**
     * hct is a primitive int and defaults to 0 when the key is absent.
     */
    public int hct;
}
