/*
 * Hilt fills in the fragment's @Inject fields through this single method.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

public interface OlciMultiPassengerListFragment_GeneratedInjector {
  void injectOlciMultiPassengerListFragment(
      OlciMultiPassengerListFragment olciMultiPassengerListFragment);
}
