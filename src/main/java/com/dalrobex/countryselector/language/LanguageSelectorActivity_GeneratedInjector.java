/*
 * Declares the single method through which the language selector activity receives its
 * dependencies.
 */
package com.dalrobex.countryselector.language;

public interface LanguageSelectorActivity_GeneratedInjector {
  void injectLanguageSelectorActivity(LanguageSelectorActivity languageSelectorActivity);
}
