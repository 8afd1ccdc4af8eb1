/*
 * Declares the single method that injects dependencies into a BoardingPassActivity.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

public interface BoardingPassActivity_GeneratedInjector {
  void injectBoardingPassActivity(BoardingPassActivity boardingPassActivity);
}
