/*
 * Lets a dependency component inject fields into a PromotionalCodeFragment instance.
 */
package com.dalrobex.book.promotionalcode;

public interface PromotionalCodeFragment_GeneratedInjector {
  void injectPromotionalCodeFragment(PromotionalCodeFragment promotionalCodeFragment);
}
