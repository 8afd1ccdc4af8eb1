package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

/**
 * Binding for the tier tab layout. It holds the tier list RecyclerView and has no variables.
 */
public abstract class SwFragmentTierTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tierList;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. It is passed
   * unchanged to ViewDataBinding.
   */
  protected SwFragmentTierTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tierList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tierList = tierList;
  }

  @NonNull
  public static SwFragmentTierTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. It may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static SwFragmentTierTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and passed straight through to inflateInternal.
    return ViewDataBinding.<SwFragmentTierTabBinding>inflateInternal(inflater, R.layout.sw_fragment_tier_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SwFragmentTierTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent, boolean)}
   */
  @Deprecated
  @NonNull
  public static SwFragmentTierTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<SwFragmentTierTabBinding>inflateInternal(inflater, R.layout.sw_fragment_tier_tab, null, false, component);
  }

  public static SwFragmentTierTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static SwFragmentTierTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sw_fragment_tier_tab layout for this cast to hold.
    return (SwFragmentTierTabBinding)bind(component, view, R.layout.sw_fragment_tier_tab);
  }
}
