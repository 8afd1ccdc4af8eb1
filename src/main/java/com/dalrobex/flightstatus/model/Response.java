/*
 * Wrapper that Jackson reads around the flight status domain object; unknown fields are ignored.
 */
package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Response {
    public FlightStatusDomainObject flightStatusDomainObject;
}
