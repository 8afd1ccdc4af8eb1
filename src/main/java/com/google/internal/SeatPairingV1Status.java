/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package com.google.internal;

public interface SeatPairingV1Status
{
}
