/*
 * Two constants that tell apart the arrival side and the departure side of a route.
 */
package com.dalrobex.flightstatus.search;

public enum RouteField {
    ARRIVAL, DEPARTURE
}
