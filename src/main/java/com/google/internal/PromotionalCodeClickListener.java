/*
 * View click listener that ignores the clicked view and calls the static
 * PromotionalCodeFragment.handleClick with the captured fragment, so every view it is set on
 * triggers the same handling.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.book.promotionalcode.PromotionalCodeFragment;

public final class PromotionalCodeClickListener implements View.OnClickListener {
    public final PromotionalCodeFragment fragment;

    public PromotionalCodeClickListener(PromotionalCodeFragment promotionalCodeFragment) {
        this.fragment = promotionalCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        PromotionalCodeFragment.handleClick(this.fragment);
    }
}
