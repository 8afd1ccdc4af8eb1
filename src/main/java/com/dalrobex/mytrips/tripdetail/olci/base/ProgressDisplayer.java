package com.dalrobex.mytrips.tripdetail.olci.base;

/**
 * Displays a progress bar
 */
public interface ProgressDisplayer {

  /**
   * Hides progress bar
   */
  void hideProgressBar();

  /**
   * Shows progress bar
   */
  void showProgressBar();
}
