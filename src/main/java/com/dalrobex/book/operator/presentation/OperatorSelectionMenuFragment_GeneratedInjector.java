package com.dalrobex.book.operator.presentation;

/**
 * Implemented by the component that supplies this menu fragment's injected fields.
 */
public interface OperatorSelectionMenuFragment_GeneratedInjector {
  /**
   * Injects the injectable members into the given fragment.
   *
   * @param operatorSelectionMenuFragment the fragment in which to perform injection
   */
  void injectOperatorSelectionMenuFragment(OperatorSelectionMenuFragment operatorSelectionMenuFragment);
}
