/*
 * Typed handle on the sw_next_benefits_list_empty layout, exposing the binding of its included
 * toolbar rather than the toolbar's views directly. The inflate and bind overloads all go to
 * ViewDataBinding with that one layout resource, filling in DataBindingUtil's default component
 * where none is given.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.R;

/**
 * Binding for the sw_next_benefits_list_empty layout, shown when the next tier has no benefits:
 * its toolbar and an empty page.
 */
public abstract class SwNextBenefitsListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final SwToolbarBinding swNextTierToolbar;

  protected SwNextBenefitsListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwToolbarBinding swNextTierToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swNextTierToolbar = swNextTierToolbar;
  }

  @NonNull
  public static SwNextBenefitsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwNextBenefitsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwNextBenefitsListEmptyBinding>inflateInternal(inflater, R.layout.sw_next_benefits_list_empty, root, attachToRoot, component);
  }

  public static SwNextBenefitsListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwNextBenefitsListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sw_next_benefits_list_empty.
    return (SwNextBenefitsListEmptyBinding)bind(component, view, R.layout.sw_next_benefits_list_empty);
  }
}
