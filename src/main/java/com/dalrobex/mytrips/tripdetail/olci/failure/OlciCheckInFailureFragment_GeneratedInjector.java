/*
 * Declares the single method through which a component injects an OlciCheckInFailureFragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.failure;

public interface OlciCheckInFailureFragment_GeneratedInjector {
  void injectOlciCheckInFailureFragment(OlciCheckInFailureFragment olciCheckInFailureFragment);
}
