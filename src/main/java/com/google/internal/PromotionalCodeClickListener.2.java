package com.google.internal;

import com.dalrobex.book.promotionalcode.PromotionalCodeFragment;

public final class PromotionalCodeClickListener implements android.view.View.OnClickListener {
  public final  PromotionalCodeFragment fragment;

  public PromotionalCodeClickListener(PromotionalCodeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Every click goes to the fragment's static onSubmit; the clicked view is not used.
   */
  @Override
  public void onClick(android.view.View view) {
    PromotionalCodeFragment.onSubmit(fragment);
  }
}
