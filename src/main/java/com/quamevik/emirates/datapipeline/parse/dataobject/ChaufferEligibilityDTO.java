/*
 * Holds pickup and drop-off eligibility flags read from JSON, with two cut-off numbers and two
 * reason codes; unknown keys are skipped.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Chauffer Eligibility {
 *     "isDropOffAllowed": "true",
 *     "isUaeNonDxbDropOffAllowed": "false",
 *     "isPickuplAllowed": "false",
 *     "dropOffEligiblityCutOffTime": "24",
 *     "uaeNonDxbEligiblityCutOffTime": "48",
 *     "pickupReasonCode": "NO_MED_LINK_AVAILABLE",
 *     "dropOffReasonCode": ""
 * }
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChaufferEligibilityDTO implements Serializable {


    public boolean isDropOffAllowed;
    /**
     * The only wrapper type here: a missing key leaves it null, not false, so unboxing it without
     * a check throws NullPointerException.
     */
    public Boolean isUaeNonDxbDropOffAllowed;
    public boolean isPickuplAllowed;
    public int     dropOffEligiblityCutOffTime;
    public int     uaeNonDxbEligiblityCutOffTime;
    public String  pickupReasonCode;
    public String  dropOffReasonCode;

}
