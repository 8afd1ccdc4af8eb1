/*
 * Declares the single method that injects dependencies into a BoardingPassPagerFragment.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

public interface BoardingPassPagerFragment_GeneratedInjector {
  void injectBoardingPassPagerFragment(BoardingPassPagerFragment boardingPassPagerFragment);
}
