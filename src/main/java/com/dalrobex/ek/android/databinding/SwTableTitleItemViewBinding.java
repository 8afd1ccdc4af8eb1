/*
 * Declares the typed binding for the sw_table_title_item_view layout, which exposes a single text
 * view and one bindable title string. The subclass implements setTitle to store the string and
 * push it into tableTitle. The static inflate and bind factories create a binding for that layout
 * or attach one to an inflated view, using the default binding component unless one is given.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwTableTitleItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tableTitle;

  /**
   * Returned by getTitle; the subclass setter writes it and flags a rebind, so assigning it
   * directly leaves the view stale until another change.
   */
  @Bindable
  protected String mTitle;

  protected SwTableTitleItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableTitle = tableTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static SwTableTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTableTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwTableTitleItemViewBinding>inflateInternal(inflater, R.layout.sw_table_title_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, for callers that add the view themselves.
   */
  @NonNull
  public static SwTableTitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTableTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwTableTitleItemViewBinding>inflateInternal(inflater, R.layout.sw_table_title_item_view, null, false, component);
  }

  public static SwTableTitleItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base lookup for this layout to the title binding type.
   */
  @Deprecated
  public static SwTableTitleItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwTableTitleItemViewBinding)bind(component, view, R.layout.sw_table_title_item_view);
  }
}
