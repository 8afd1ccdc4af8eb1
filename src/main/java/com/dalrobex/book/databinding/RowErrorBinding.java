/*
 * Gives typed access to the single InformationCard in the row_error layout, plus the usual inflate
 * and bind entry points. The two-argument and three-argument inflate forms supply
 * DataBindingUtil's default component. They then reach ViewDataBinding.inflateInternal with
 * R.layout.row_error. bind wraps a view that was inflated from this layout elsewhere.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;
import com.dalrobex.userinterface.widget.InformationCard;

/**
 * Binding for row_error: the error card row shown above the multi-city flights.
 */
public abstract class RowErrorBinding extends ViewDataBinding {
  @NonNull
  public final InformationCard errorDialog;

  /**
   * The subclass supplies the card it found by id; _localFieldCount is passed up to
   * ViewDataBinding untouched.
   */
  protected RowErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InformationCard errorDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDialog = errorDialog;
  }

  @NonNull
  public static RowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's own parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowErrorBinding>inflateInternal(inflater, R.layout.row_error, root, attachToRoot, component);
  }

  @NonNull
  public static RowErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowErrorBinding>inflateInternal(inflater, R.layout.row_error, null, false, component);
  }

  public static RowErrorBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited ViewDataBinding result to this type.
    return (RowErrorBinding)bind(component, view, R.layout.row_error);
  }
}
