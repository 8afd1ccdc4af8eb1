/*
 * Declares the typed binding for the sw_tier_benefits_header_item layout, with a single header
 * title view and one bindable TierBenefitsHeaderModel. The subclass implements setItem, which
 * stores the model and later shows its message in the title view. Static inflate and bind
 * factories create a binding for this layout or attach one to an existing view, using the default
 * binding component unless one is passed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.currenttierbenefits.adapter.TierBenefitsHeaderModel;

public abstract class SwTierBenefitsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView swTierBenefitsHeaderTitle;

  /**
   * Holds the whole model rather than a string, so the title text is re-read from it only when
   * setItem or invalidateAll marks the binding dirty. Changing the model's message in place does
   * not refresh the view.
   */
  @Bindable
  protected TierBenefitsHeaderModel mItem;

  /**
   * The subclass locates the view before calling this, so the field can be final.
   */
  protected SwTierBenefitsHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView swTierBenefitsHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swTierBenefitsHeaderTitle = swTierBenefitsHeaderTitle;
  }

  public abstract void setItem(@Nullable TierBenefitsHeaderModel Item);

  @Nullable
  public TierBenefitsHeaderModel getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether root receives the view.
   */
  @NonNull
  public static SwTierBenefitsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTierBenefitsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwTierBenefitsHeaderItemBinding>inflateInternal(inflater, R.layout.sw_tier_benefits_header_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static SwTierBenefitsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTierBenefitsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwTierBenefitsHeaderItemBinding>inflateInternal(inflater, R.layout.sw_tier_benefits_header_item, null, false, component);
  }

  public static SwTierBenefitsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base lookup for this layout to the header binding type.
   */
  @Deprecated
  public static SwTierBenefitsHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SwTierBenefitsHeaderItemBinding)bind(component, view, R.layout.sw_tier_benefits_header_item);
  }
}
