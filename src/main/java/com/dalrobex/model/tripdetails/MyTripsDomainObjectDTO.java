/*
 * Jackson-bound holder for one trip response that groups trip details, the passenger response,
 * baggage information and boarding-pass flags. Any JSON keys without a matching field are skipped,
 * so deserialization does not fail on them.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyTripsDomainObjectDTO implements Serializable {

   public List<String> ebpEnabledResponseV2;
   public List<String> mbpEnabledResponse;
   public BaggageInformationResponseModel baggageInformation;
   public TripDetailsDTO tripDetails;
   public PaxResponseDTO paxResponse;
   public String baggageReasonCode;
   public String ebpEnabledResponse;
   public String isRedemptionBooking;
}
