/*
 * Gives typed access to the RecyclerView in the options_modal layout, and creates the binding in
 * two ways: inflate builds the layout, optionally inside a parent, and bind wraps a view that is
 * already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Those twins end in ViewDataBinding's inflateInternal
 * or bind with R.layout.options_modal, which look up the binding for that layout id.
 */
package com.dalrobex.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.dialogs.R;

/**
 * Binding for options_modal (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class OptionsModalBinding extends ViewDataBinding {
  /**
   * The field is final, so it always refers to the RecyclerView found when the binding was built.
   */
  @NonNull
  public final RecyclerView optionsModalRecyclerView;

  protected OptionsModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionsModalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsModalRecyclerView = optionsModalRecyclerView;
  }

  @NonNull
  public static OptionsModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsModalBinding>inflateInternal(inflater, R.layout.options_modal, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OptionsModalBinding>inflateInternal(inflater, R.layout.options_modal, null, false, component);
  }

  public static OptionsModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from options_modal, because bind looks the
    // binding up by that layout id.
    return (OptionsModalBinding)bind(component, view, R.layout.options_modal);
  }
}
