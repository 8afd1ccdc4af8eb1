/*
 * Declares the hook a component calls to inject a BoardingPassContainerFragment's members.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container;

public interface BoardingPassContainerFragment_GeneratedInjector {
  void injectBoardingPassContainerFragment(
      BoardingPassContainerFragment boardingPassContainerFragment);
}
