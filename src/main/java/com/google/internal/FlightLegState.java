/*
 * Three boolean status queries; AlternateFlightLeg and FlightLeg answer them with constants.
 */
package com.google.internal;

interface FlightLegState {
    boolean isActive();

    boolean isPending();

    boolean isComplete();
}
