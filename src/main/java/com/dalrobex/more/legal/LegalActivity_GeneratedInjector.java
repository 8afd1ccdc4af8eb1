/*
 * Declares the one method through which LegalActivity receives its injected fields.
 */
package com.dalrobex.more.legal;

public interface LegalActivity_GeneratedInjector {
  void injectLegalActivity(LegalActivity legalActivity);
}
