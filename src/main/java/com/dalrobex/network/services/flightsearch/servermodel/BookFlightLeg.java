/*
 * Mutable pair of public strings, from and to, with no behavior of its own.
 */
package com.dalrobex.network.services.flightsearch.servermodel;

public class BookFlightLeg {
    public String from;
    public String to;
}
