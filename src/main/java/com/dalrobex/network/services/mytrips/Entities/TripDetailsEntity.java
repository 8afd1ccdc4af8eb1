/*
 * Serializable holder exposing one public, mutable RetrievePnrResponse field named trips.
 */
package com.dalrobex.network.services.mytrips.Entities;

import com.dalrobex.network.mytrips.models.RetrievePnrResponse;

import java.io.Serializable;

public class TripDetailsEntity implements Serializable {
    public RetrievePnrResponse trips;
}
