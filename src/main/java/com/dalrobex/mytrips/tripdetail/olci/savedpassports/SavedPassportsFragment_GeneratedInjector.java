/*
 * Declares the one method a component implements to inject a SavedPassportsFragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.savedpassports;

public interface SavedPassportsFragment_GeneratedInjector {
  void injectSavedPassportsFragment(SavedPassportsFragment savedPassportsFragment);
}
