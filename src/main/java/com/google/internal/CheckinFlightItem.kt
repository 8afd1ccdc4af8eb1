/*
 * Abstract base type for the rows held in CheckinFlightsAdapter's list.
 */
package com.google.internal

abstract class CheckinFlightItem
