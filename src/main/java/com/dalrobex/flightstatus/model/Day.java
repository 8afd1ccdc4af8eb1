package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One day of a flight-status search answer: its date and the flights found on it.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class Day {
    public String flightDate;
    public List<Flight> flights;
}
