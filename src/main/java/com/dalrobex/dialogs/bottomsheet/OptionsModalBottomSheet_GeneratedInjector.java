package com.dalrobex.dialogs.bottomsheet;

/**
 * Generated entry point to inject dependencies into {@link OptionsModalBottomSheet}.
 */
public interface OptionsModalBottomSheet_GeneratedInjector {
  /**
   * Fills the injected fields of the given bottom sheet.
   */
  void injectOptionsModalBottomSheet(OptionsModalBottomSheet optionsModalBottomSheet);
}
