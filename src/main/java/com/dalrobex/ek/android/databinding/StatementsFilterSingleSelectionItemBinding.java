/*
 * Declares the typed binding for the statements_filter_single_selection_item layout: public
 * references to an additional TextView, a selection ImageView and the item TextView, plus one
 * bindable SelectableFilterItem. setFilterItem is left abstract so the subclass can flag and
 * schedule a rebind, and getFilterItem returns the stored field. All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with this layout id, and
 * DataBindingUtil.getDefaultComponent() is passed when no component is given.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.statementsfilter.SelectableFilterItem;

public abstract class StatementsFilterSingleSelectionItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ImageView imageSelection;

  @NonNull
  public final TextView itemText;

  /**
   * Set only through setFilterItem and never directly, so each change reaches the dirty mask.
   */
  @Bindable
  protected SelectableFilterItem mFilterItem;


  /**
   * The views arrive in the order additional text, selection image, item text, and a subclass must
   * pass them in that order.
   */
  protected StatementsFilterSingleSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalText, ImageView imageSelection, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalText = additionalText;
    this.imageSelection = imageSelection;
    this.itemText = itemText;
  }

  public abstract void setFilterItem(@Nullable SelectableFilterItem filterItem);

  @Nullable
  public SelectableFilterItem getFilterItem() {
    return mFilterItem;
  }

  @NonNull
  public static StatementsFilterSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is attached only when a parent is given and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatementsFilterSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StatementsFilterSingleSelectionItemBinding>inflateInternal(inflater, R.layout.statements_filter_single_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatementsFilterSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatementsFilterSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<StatementsFilterSingleSelectionItemBinding>inflateInternal(inflater, R.layout.statements_filter_single_selection_item, null, false, component);
  }

  @NonNull
  public static StatementsFilterSingleSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatementsFilterSingleSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the result of the shared bind to this type.
    return (StatementsFilterSingleSelectionItemBinding)bind(component, view, R.layout.statements_filter_single_selection_item);
  }
}
