/*
 * Declares the method through which a Hilt component injects the dependencies of a
 * GenericPickerActivity.
 */
package com.dalrobex.presentation.picker;

public interface GenericPickerActivity_GeneratedInjector {
  void injectGenericPickerActivity(GenericPickerActivity genericPickerActivity);
}
