/*
 * Annotation holding the five status codes for overview cards, each string equal to its constant's
 * own name.
 */
package com.dalrobex.newmytrips.tripdetails.model;

public @interface OverviewCardStatus {
    String INFO = "INFO";
    String NEXT_ACTION = "NEXT_ACTION";
    String DONE = "DONE";
    String ALERT = "ALERT";
    String UNSUCCESSFUL = "UNSUCCESSFUL";
}
