/*
 * Marker interface that adds nothing beyond extending onSeatUnPairingComplete.
 */
package com.google.internal;

public interface SeatPairingV1SeatUnPairingCompleteListener extends onSeatUnPairingComplete
{
}
