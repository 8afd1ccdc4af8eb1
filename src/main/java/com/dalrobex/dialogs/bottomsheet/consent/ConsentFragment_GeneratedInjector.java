package com.dalrobex.dialogs.bottomsheet.consent;

/**
 * Generated entry point to inject dependencies into {@link ConsentFragment}.
 */
public interface ConsentFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given consent fragment.
   */
  void injectConsentFragment(ConsentFragment consentFragment);
}
