package com.dalrobex.book.operator.presentation;

/**
 * Implemented by the component that supplies this dialog fragment's injected fields.
 */
public interface OperatorSelectionDialogFragment_GeneratedInjector {
  /**
   * Injects the injectable members into the given fragment.
   *
   * @param operatorSelectionDialogFragment the fragment in which to perform injection
   */
  void injectOperatorSelectionDialogFragment(OperatorSelectionDialogFragment operatorSelectionDialogFragment);
}
