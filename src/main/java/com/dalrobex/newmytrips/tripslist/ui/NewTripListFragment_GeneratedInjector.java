/*
 * Declares the single hook through which a component injects NewTripListFragment.
 */
package com.dalrobex.newmytrips.tripslist.ui;

public interface NewTripListFragment_GeneratedInjector {
  void injectNewTripListFragment(NewTripListFragment newTripListFragment);
}
