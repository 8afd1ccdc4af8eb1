/*
 * A callback contract that takes the operator selection menu fragment as its only argument.
 */
package com.google.internal;

import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment;

public interface OperatorMenuCallback {
    void invoke(OperatorSelectionMenuFragment operatorSelectionMenuFragment);
}
