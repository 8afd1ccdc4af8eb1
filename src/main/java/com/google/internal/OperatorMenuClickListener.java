/*
 * Forwards every view click to the static OperatorSelectionMenuFragment.onOperatorMenuClicked,
 * passing the fragment captured at construction. The clicked view itself is ignored.
 */
package com.google.internal;

import android.view.View;
import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment;

public final class OperatorMenuClickListener implements View.OnClickListener {
    public final OperatorSelectionMenuFragment fragment;

    @Override
    public final void onClick(View view) {
        OperatorSelectionMenuFragment.onOperatorMenuClicked(this.fragment);
    }

    public OperatorMenuClickListener(OperatorSelectionMenuFragment operatorSelectionMenuFragment) {
        this.fragment = operatorSelectionMenuFragment;
    }
}
