/*
 * Eligibility flag with a reason code, read by Jackson. If eligible is absent, it is false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleChangeDTO implements Serializable {
    public boolean eligible;
    public String reasonCode;
}
