/*
 * Entry point through which Hilt injects fields into a GSRUpdateFragment.
 */
package com.dalrobex.presentation.generic;

public interface GSRUpdateFragment_GeneratedInjector {
  void injectGSRUpdateFragment(GSRUpdateFragment gSRUpdateFragment);
}
