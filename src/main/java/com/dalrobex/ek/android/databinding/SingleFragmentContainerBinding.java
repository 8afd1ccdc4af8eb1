/*
 * Declares the binding for the single_fragment_container layout, whose only exposed view is the
 * FrameLayout field container. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, filling in the default DataBindingComponent when none is passed. The bind
 * methods wrap a view that has already been inflated. The one-argument inflate passes a null
 * parent and false, so the view it returns is not attached to any parent.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SingleFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The local field count is passed straight to ViewDataBinding. The container view comes from the
   * subclass that has already located it.
   */
  protected SingleFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static SingleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the component last stored through DataBindingUtil.setDefaultComponent, or
    // null if none was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleFragmentContainerBinding>inflateInternal(inflater, R.layout.single_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static SingleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingleFragmentContainerBinding>inflateInternal(inflater, R.layout.single_fragment_container, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static SingleFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is created for single_fragment_container.
    return (SingleFragmentContainerBinding)bind(component, view, R.layout.single_fragment_container);
  }
}
