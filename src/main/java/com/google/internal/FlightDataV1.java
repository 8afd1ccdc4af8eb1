/*
 * Immutable value pair of a required getFlightdataTimeAtDestination and an int rule, exposed
 * through the two getDistanceToOrigin.getDescriptor accessors. Equality and hashing are
 * value-based on both fields, and toString labels the pair "RuleStrategy".
 */
package com.google.internal;

final class FlightDataV1 extends getDistanceToOrigin.getDescriptor {
  private final getFlightdataTimeAtDestination fallbackQuality;
  private final int fallbackRule;

  FlightDataV1(
      getFlightdataTimeAtDestination fallbackQuality,
      int fallbackRule) {
    // Rejecting null here lets equals and hashCode call methods on fallbackQuality without a null
    // check.
    if (fallbackQuality == null) {
      throw new NullPointerException("Null fallbackQuality");
    }
    this.fallbackQuality = fallbackQuality;
    this.fallbackRule = fallbackRule;
  }

  @Override
  public String toString() {
    return "RuleStrategy{"
        + "fallbackQuality=" + fallbackQuality
        + ", " + "fallbackRule=" + fallbackRule
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any getDistanceToOrigin.getDescriptor can be equal, not only this class, because the
    // comparison goes through the accessors.
    if (o instanceof getDistanceToOrigin.getDescriptor) {
      getDistanceToOrigin.getDescriptor that = (getDistanceToOrigin.getDescriptor) o;
      return this.fallbackQuality.equals(that.onCrewOrderRequestError())
          && this.fallbackRule == that.onCrewOrderRequestSuccess();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with the 1000003 multiplier, so swapping neither field changes the order
    // of mixing.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fallbackQuality.hashCode();
    h$ *= 1000003;
    h$ ^= fallbackRule;
    return h$;
  }

  @Override
  final int onCrewOrderRequestSuccess() {
    return fallbackRule;
  }

  @Override
  final getFlightdataTimeAtDestination onCrewOrderRequestError() {
    return fallbackQuality;
  }

}
