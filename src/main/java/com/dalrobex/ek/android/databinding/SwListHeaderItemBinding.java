/*
 * Declares the binding for a list header row that shows one bindable string in a single text view.
 * The concrete subclass implements setHeaderText, and the static methods inflate or bind the
 * sw_list_header_item layout.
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

public abstract class SwListHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  /**
   * Header string last given to setHeaderText; may be null, and the subclass reads it when
   * binding.
   */
  @Bindable
  protected String mHeaderText;

  protected SwListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
  }

  /**
   * Implementations store the text and schedule a rebind; the view updates on the next pass, not
   * during the call.
   */
  public abstract void setHeaderText(@Nullable String HeaderText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  @NonNull
  public static SwListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout by id and types the result to this class.
    return ViewDataBinding.<SwListHeaderItemBinding>inflateInternal(inflater, R.layout.sw_list_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwListHeaderItemBinding>inflateInternal(inflater, R.layout.sw_list_header_item, null, false, component);
  }

  /**
   * Binds an already inflated header view using the default component.
   */
  public static SwListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwListHeaderItemBinding)bind(component, view, R.layout.sw_list_header_item);
  }
}
