/*
 * Abstract binding for the sw_tier_component_progress_item layout, which exposes two views, a
 * LinearLayout and a TierIndicatorView, and declares no bindable variables. The static factories
 * either inflate the layout or wrap an existing view, using DataBindingUtil's default component
 * unless a component is given. With no variables, callers fill both views directly through these
 * public fields rather than through setters.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.components.TierIndicatorView;

public abstract class SwTierComponentProgressItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view reference the concrete subclass supplies.
   */
  @NonNull
  public final LinearLayout swCurrentTierContent;

  /**
   * Custom indicator view passed in by the subclass; this class sets no state on it.
   */
  @NonNull
  public final TierIndicatorView swTierIndicator;

  /**
   * Parameters follow the order of the two public fields; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SwTierComponentProgressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout swCurrentTierContent, TierIndicatorView swTierIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swCurrentTierContent = swCurrentTierContent;
    this.swTierIndicator = swTierIndicator;
  }

  @NonNull
  public static SwTierComponentProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true adds the inflated view to root; false only borrows root's layout parameters, if root is
    // given.
    return ViewDataBinding.<SwTierComponentProgressItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_progress_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwTierComponentProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<SwTierComponentProgressItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_progress_item, null, false, component);
  }

  public static SwTierComponentProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTierComponentProgressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting assumes the binding created for this layout id is of this type; otherwise
    // ClassCastException is thrown.
    return (SwTierComponentProgressItemBinding)bind(component, view, R.layout.sw_tier_component_progress_item);
  }
}
