/*
 * Holds drop-off and pickup flags, reason codes and cut-off ints; isUaeNonDxbDropOffAllowed is a
 * boxed Boolean, so it stays null rather than false when omitted.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChaufferEligibilityDTO implements Serializable {

    public String dropOffReasonCode;
    public String pickupReasonCode;
    public boolean isDropOffAllowed;
    public boolean isPickuplAllowed;
    public int dropOffEligiblityCutOffTime;
    public Boolean isUaeNonDxbDropOffAllowed;
    public int uaeNonDxbEligiblityCutOffTime;
}
