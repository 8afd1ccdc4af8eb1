/*
 * Declares the single method that injects dependencies into a BoardingPassMultiFlightFragment.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

public interface BoardingPassMultiFlightFragment_GeneratedInjector {
  void injectBoardingPassMultiFlightFragment(BoardingPassMultiFlightFragment boardingPassMultiFlightFragment);
}
