package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Abstract binding for the error screen layout. It exposes only the toolbar. The concrete subclass
 * wires an included general error layout.
 */
public abstract class SwFragmentSkywardsErrorBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected SwFragmentSkywardsErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static SwFragmentSkywardsErrorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SwFragmentSkywardsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and passed straight through, so callers need not import
    // DataBindingComponent.
    return ViewDataBinding.<SwFragmentSkywardsErrorBinding>inflateInternal(inflater, R.layout.sw_fragment_skywards_error, root, attachToRoot, component);
  }

  @NonNull
  public static SwFragmentSkywardsErrorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SwFragmentSkywardsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SwFragmentSkywardsErrorBinding>inflateInternal(inflater, R.layout.sw_fragment_skywards_error, null, false, component);
  }

  public static SwFragmentSkywardsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static SwFragmentSkywardsErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated sw_fragment_skywards_error layout for this cast to
    // hold.
    return (SwFragmentSkywardsErrorBinding)bind(component, view, R.layout.sw_fragment_skywards_error);
  }
}
