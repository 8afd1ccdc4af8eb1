/*
 * Declares the one method that fills an OlciMultiPassengerInfoFragment's dependencies.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

public interface OlciMultiPassengerInfoFragment_GeneratedInjector {
  void injectOlciMultiPassengerInfoFragment(OlciMultiPassengerInfoFragment olciMultiPassengerInfoFragment);
}
