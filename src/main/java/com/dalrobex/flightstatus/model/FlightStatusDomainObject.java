/*
 * Flight status payload: per-day entries, movement, route codes and a status code that reads as 0
 * when the JSON omits it.
 */
package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class FlightStatusDomainObject {
    public List<Day> days;
    public String movement;
    public long statusCode;
    public String destinationCode;
    public String originCode;
}
