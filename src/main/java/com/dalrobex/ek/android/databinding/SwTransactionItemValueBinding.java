/*
 * Declares the typed handle for a transaction value row: a title TextView and a miles TextView
 * found by id, plus three bindable values, the title, a miles count and a font family name.
 * Callers obtain it from inflate or bind and set values through the abstract setters. The subclass
 * then turns those values into view state on the next bind pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for sw_transaction_item_value (the data binding compiler's output, written here because it was not
 * checked in): one labelled miles value of a statement transaction, drawn in the given font.
 */
public abstract class SwTransactionItemValueBinding extends ViewDataBinding {
  /**
   * Receives the title text and, when a font family is set, that font.
   */
  @NonNull
  public final android.widget.TextView itemTitle;

  /**
   * Shows the formatted miles and takes the same font family as the title.
   */
  @NonNull
  public final android.widget.TextView itemMiles;

  /**
   * Null until setTitle is called. The subclass passes it to the title view on every pass.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Boxed, so null can mean no value. The subclass blanks the miles text in that case.
   */
  @Bindable
  protected java.lang.Integer mMiles;

  /**
   * A non-null name is applied to both views. Null leaves both fonts as they were.
   */
  @Bindable
  protected java.lang.String mFontFamily;

  /**
   * Stores the two TextViews the subclass cast from the mapped views.
   */
  protected SwTransactionItemValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemTitle, android.widget.TextView itemMiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.itemMiles = itemMiles;
  }

  /**
   * The subclass implements each of these setters using one shared dirty bit, so setting any of
   * the three rebinds all of them.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Setting the field directly would not queue a rebind, so go through this setter.
   */
  public abstract void setMiles(@Nullable java.lang.Integer miles);

  @Nullable
  public java.lang.Integer getMiles() {
    return mMiles;
  }

  /**
   * Passing null does not restore a default font. It only skips applying one.
   */
  public abstract void setFontFamily(@Nullable java.lang.String fontFamily);

  @Nullable
  public java.lang.String getFontFamily() {
    return mFontFamily;
  }

  /**
   * Inflates using the default component. When attachToRoot is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static SwTransactionItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTransactionItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwTransactionItemValueBinding>inflateInternal(inflater, R.layout.sw_transaction_item_value, root, attachToRoot, component);
  }

  /**
   * With no parent, the row comes back detached, and the root layout params from the XML are not
   * applied.
   */
  @NonNull
  public static SwTransactionItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTransactionItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwTransactionItemValueBinding>inflateInternal(inflater, R.layout.sw_transaction_item_value, null, false, component);
  }

  /**
   * Wraps the root view of an already inflated sw_transaction_item_value layout using the default
   * component.
   */
  public static SwTransactionItemValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTransactionItemValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwTransactionItemValueBinding)bind(component, view, R.layout.sw_transaction_item_value);
  }
}
