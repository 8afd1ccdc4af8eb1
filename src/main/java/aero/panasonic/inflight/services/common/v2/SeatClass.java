/*
 * Names the accepted seat class strings and checks a value against them.
 */
package aero.panasonic.inflight.services.common.v2;

import aero.panasonic.inflight.services.utils.Log;

public final class SeatClass {


  private static final String TAG = "SeatClass";
  public static final String BUSINESS = "business";
  public static final String ECONOMY = "economy";
  public static final String PED = "ped";
  public static final String FIRST = "first";
  public static final String PREMIUM_ECONOMY = "premium_economy";
  public static final String ALL = "all";

  /**
   * Compares against the six constants ignoring case, so "Economy" passes and "coach" fails. Each
   * result is logged, and a null argument throws from toLowerCase.
   */
  public static final boolean isValidClass(String seatClass) {
    String cls = seatClass.toLowerCase();
    switch (cls) {
    case ECONOMY:
    case FIRST:
    case PED:
    case ALL:
    case BUSINESS:
    case PREMIUM_ECONOMY:
      break;
    default:
      Log.v(TAG, "not a valid class: " + seatClass);
      return false;
    }

    Log.v(TAG, "isValidClass: " + seatClass);
    return true;
  }

}
