/*
 * Declares the typed binding for the sw_table_row_item_view layout: two text views and a divider
 * exposed as final fields, plus a title and a content string that callers set through abstract
 * setters. The concrete subclass implements the setters and pushes the strings into the views. The
 * static inflate and bind factories create a binding for that layout or attach one to an existing
 * view, using the default binding component unless one is passed.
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

public abstract class SwTableRowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final View swDividerLine;

  /**
   * Read back by getContent; the subclass writes it in setContent together with a dirty flag, so
   * assigning it directly would not refresh the views.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  /**
   * The subclass locates the views before calling this, so the fields can be final and are set
   * once here.
   */
  protected SwTableRowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentDescription, TextView contentName, View swDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDescription = contentDescription;
    this.contentName = contentName;
    this.swDividerLine = swDividerLine;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates the layout with the default binding component; when attachToRoot is true the new view
   * is added to root.
   */
  @NonNull
  public static SwTableRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTableRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwTableRowItemViewBinding>inflateInternal(inflater, R.layout.sw_table_row_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static SwTableRowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTableRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwTableRowItemViewBinding>inflateInternal(inflater, R.layout.sw_table_row_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static SwTableRowItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTableRowItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwTableRowItemViewBinding)bind(component, view, R.layout.sw_table_row_item_view);
  }
}
