/*
 * Top level of the alert response as Jackson reads it, wrapping the trip object that carries the
 * subscription list; unknown fields are ignored.
 */
package com.dalrobex.flightstatus.alert.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Response {
    public MyTripsDomainObject myTripsDomainObject;

    public MyTripsDomainObject getMyTripsDomainObject() {
        return myTripsDomainObject;
    }

    public void setMyTripsDomainObject(MyTripsDomainObject myTripsDomainObject) {
        this.myTripsDomainObject = myTripsDomainObject;
    }
}
