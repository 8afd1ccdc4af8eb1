/*
 * Declares the method the Hilt component calls to fill a FamilySelectionActivity's injected
 * fields.
 */
package com.dalrobex.book.passengerselection;

public interface FamilySelectionActivity_GeneratedInjector {
  void injectFamilySelectionActivity(FamilySelectionActivity familySelectionActivity);
}
