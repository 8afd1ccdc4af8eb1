/*
 * Jackson-bound holder for the list of flight status alert subscriptions; unknown JSON properties
 * are skipped, and the list stays null when the key is missing from the payload.
 */
package com.dalrobex.flightstatus.alert.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MyTripsDomainObject {
    public ArrayList<SubscribeFlightStatusAlerts> subscribeFlightStatusAlerts;

    public ArrayList<SubscribeFlightStatusAlerts> getSubscribeFlightStatusAlerts() {
        return subscribeFlightStatusAlerts;
    }

    public void setSubscribeFlightStatusAlerts(ArrayList<SubscribeFlightStatusAlerts> subscribeFlightStatusAlerts) {
        this.subscribeFlightStatusAlerts = subscribeFlightStatusAlerts;
    }
}
