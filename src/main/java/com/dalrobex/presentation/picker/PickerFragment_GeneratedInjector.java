/*
 * Declares the method through which a Hilt component injects the dependencies of a PickerFragment.
 */
package com.dalrobex.presentation.picker;

public interface PickerFragment_GeneratedInjector {
  void injectPickerFragment(PickerFragment pickerFragment);
}
