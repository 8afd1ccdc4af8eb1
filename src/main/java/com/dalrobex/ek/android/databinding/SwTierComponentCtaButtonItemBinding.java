/*
 * Abstract binding for the sw_tier_component_cta_button_item layout, which exposes one
 * AppCompatButton and offers static factories that build it. The inflate overloads differ only in
 * whether a parent and an attach flag are given and whether a binding component is passed. The
 * forms without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms,
 * which give the layout id to ViewDataBinding. bind wraps a view that is already inflated, going
 * through the same component path.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwTierComponentCtaButtonItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the concrete subclass maps at index 0.
   */
  @NonNull
  public final AppCompatButton ctaButton;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the concrete subclass passes 0 because nothing here is observed.
   */
  protected SwTierComponentCtaButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
  }

  @NonNull
  public static SwTierComponentCtaButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentCtaButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root, if present,
    // only supplies layout parameters.
    return ViewDataBinding.<SwTierComponentCtaButtonItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_cta_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwTierComponentCtaButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentCtaButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<SwTierComponentCtaButtonItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_cta_button_item, null, false, component);
  }

  public static SwTierComponentCtaButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTierComponentCtaButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this layout id is this type; any other
    // binding class would throw ClassCastException.
    return (SwTierComponentCtaButtonItemBinding)bind(component, view, R.layout.sw_tier_component_cta_button_item);
  }
}
