/*
 * Declares typed handles for the promo code dialog layout, namely two buttons and two text views,
 * and the static entry points that create a binding for it. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * then asks ViewDataBinding to inflate R.layout.dialog_promo_code, or to bind an existing view
 * tree of it. The concrete subclass fills the fields through the protected constructor.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public abstract class DialogPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here. The local field count goes to ViewDataBinding, which
   * tracks that many observable fields.
   */
  protected DialogPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button clear, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clear = clear;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<DialogPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_promo_code, null, false, component);
  }

  @NonNull
  public static DialogPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree of this layout instead of inflating a new one.
    return (DialogPromoCodeBinding)bind(component, view, R.layout.dialog_promo_code);
  }
}
