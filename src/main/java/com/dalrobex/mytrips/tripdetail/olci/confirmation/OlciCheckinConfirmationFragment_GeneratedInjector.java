/*
 * Declares how dependencies are injected into an OlciCheckinConfirmationFragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation;

public interface OlciCheckinConfirmationFragment_GeneratedInjector {
  void injectOlciCheckinConfirmationFragment(
      OlciCheckinConfirmationFragment olciCheckinConfirmationFragment);
}
