/*
 * Gives typed access to the option TextView in the options_modal_item layout, and creates the
 * binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins call ViewDataBinding's inflateInternal or bind with
 * R.layout.options_modal_item.
 */
package com.dalrobex.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.dialogs.R;

/**
 * Binding for options_modal_item (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class OptionsModalItemBinding extends ViewDataBinding {
  /**
   * The field is final, so it always refers to the TextView found when this binding was built.
   */
  @NonNull
  public final TextView modalOptionText;

  protected OptionsModalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modalOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalOptionText = modalOptionText;
  }

  @NonNull
  public static OptionsModalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsModalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsModalItemBinding>inflateInternal(inflater, R.layout.options_modal_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsModalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned layout is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsModalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OptionsModalItemBinding>inflateInternal(inflater, R.layout.options_modal_item, null, false, component);
  }

  public static OptionsModalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsModalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from options_modal_item, because the lookup is by
    // that layout id.
    return (OptionsModalItemBinding)bind(component, view, R.layout.options_modal_item);
  }
}
