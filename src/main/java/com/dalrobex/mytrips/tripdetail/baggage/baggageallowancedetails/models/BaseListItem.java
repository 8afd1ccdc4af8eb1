/*
 * Marker interface with no methods, letting every row model share one list element type.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models;

public interface BaseListItem {
}
