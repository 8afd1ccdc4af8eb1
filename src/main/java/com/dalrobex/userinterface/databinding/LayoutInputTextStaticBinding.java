/*
 * Holds the named views of the layout_input_text_static layout. inflate creates the views together
 * with their binding, and bind attaches a binding to views that were inflated before. Each
 * overload without a component passes DataBindingUtil's default component on to the overload that
 * takes one, and that overload hands the layout id to ViewDataBinding.
 * LayoutInputTextStaticBindingImpl then casts the mapped views into these fields in its
 * constructor.
 */
package com.dalrobex.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;

/**
 * Binding for layout_input_text_static (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class LayoutInputTextStaticBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout; the subclass passes it in from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout clickableArea;

  /**
   * Slot 1 of the mapped views, the view with id top_hint.
   */
  @NonNull
  public final TextView topHint;

  @NonNull
  public final TextView inputField;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * zero.
   */
  protected LayoutInputTextStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickableArea,
      TextView topHint,
      TextView inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableArea = clickableArea;
    this.topHint = topHint;
    this.inputField = inputField;
  }

  @NonNull
  public static LayoutInputTextStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputTextStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters for the inflated root view.
    return ViewDataBinding.<LayoutInputTextStaticBinding>inflateInternal(inflater, R.layout.layout_input_text_static, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputTextStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputTextStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, the root view's layout_ attributes have nothing to resolve against,
    // so the caller supplies layout parameters when adding it.
    return ViewDataBinding.<LayoutInputTextStaticBinding>inflateInternal(inflater, R.layout.layout_input_text_static, null, false, component);
  }

  public static LayoutInputTextStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputTextStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast takes the binding found for it
    // to be of this type.
    return (LayoutInputTextStaticBinding)bind(component, view, R.layout.layout_input_text_static);
  }
}
