/*
 * Declares one method that receives the activity to be injected.
 */
package com.dalrobex.presentation.termsconditions;

public interface TermsConditionsActivity_GeneratedInjector {
  void injectTermsConditionsActivity(TermsConditionsActivity termsConditionsActivity);
}
