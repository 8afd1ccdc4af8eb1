/*
 * Injection hook that fills the @Inject fields of a LanguagesUpdateActivity.
 */
package com.dalrobex.translation;

public interface LanguagesUpdateActivity_GeneratedInjector {
  void injectLanguagesUpdateActivity(LanguagesUpdateActivity languagesUpdateActivity);
}
