/*
 * A status message with its last-updated value, both kept as strings; unknown fields are ignored.
 */
package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class FlightStatusComment {
    public String lastUpdated;
    public String message;
}
