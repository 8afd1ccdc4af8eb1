/*
 * Gives typed access to the two views of the operational message layout: a FrameLayout root and a
 * TextView within it. It also offers static factories that inflate that layout or attach to an
 * already inflated view. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones that take it. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public abstract class OperationalMessageBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings never writes to this view, so whatever it shows has to be set
   * by the caller.
   */
  @NonNull
  public final TextView genericMessage;

  /**
   * Root of the layout, mapped to slot 0 by the subclass.
   */
  @NonNull
  public final FrameLayout genericMessageLayout;

  protected OperationalMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genericMessage, FrameLayout genericMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericMessage = genericMessage;
    this.genericMessageLayout = genericMessageLayout;
  }

  @NonNull
  public static OperationalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only acts as a parent reference and the new view is not
    // added to it.
    return ViewDataBinding.<OperationalMessageBinding>inflateInternal(inflater, R.layout.operational_message, root, attachToRoot, component);
  }

  @NonNull
  public static OperationalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OperationalMessageBinding>inflateInternal(inflater, R.layout.operational_message, null, false, component);
  }

  public static OperationalMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperationalMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the operational_message layout, since bind
    // resolves the binding by that id.
    return (OperationalMessageBinding)bind(component, view, R.layout.operational_message);
  }
}
