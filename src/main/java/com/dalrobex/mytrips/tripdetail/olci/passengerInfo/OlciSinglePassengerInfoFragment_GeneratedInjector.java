/*
 * Declares the hook that injects dependencies into an OlciSinglePassengerInfoFragment instance.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

public interface OlciSinglePassengerInfoFragment_GeneratedInjector {
  void injectOlciSinglePassengerInfoFragment(OlciSinglePassengerInfoFragment olciSinglePassengerInfoFragment);
}
