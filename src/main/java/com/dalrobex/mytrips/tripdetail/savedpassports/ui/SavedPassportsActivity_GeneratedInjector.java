/*
 * Declares the hook through which Hilt injects a SavedPassportsActivity instance.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.ui;

public interface SavedPassportsActivity_GeneratedInjector {
  void injectSavedPassportsActivity(SavedPassportsActivity unsafeCastedInstance);
}
