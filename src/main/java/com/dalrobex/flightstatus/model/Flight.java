/*
 * A flight number, both as a long and pre-formatted, with its legs; unknown fields are ignored.
 */
package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Flight {
    public long flightNo;
    public String formattedflightNo;
    public List<Leg> legs;
}
