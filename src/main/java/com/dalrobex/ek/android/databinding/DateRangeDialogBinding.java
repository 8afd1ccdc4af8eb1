/*
 * Declares the views of the date-range dialog layout and the static ways to obtain a binding for
 * it. The inflate overloads without a component delegate to the ones taking the default component,
 * which then call inflateInternal with R.layout.date_range_dialog. bind works the same way on a
 * view that is already inflated. Concrete subclasses supply the four views through the
 * constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class DateRangeDialogBinding extends ViewDataBinding {
  /**
   * Public view references are final and set once by the subclass constructor; the pickers and
   * labels are paired as from and to.
   */
  @NonNull
  public final DatePicker fromDatePicker;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final DatePicker toDatePicker;

  @NonNull
  public final TextView toText;

  protected DateRangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker fromDatePicker, TextView fromText, DatePicker toDatePicker, TextView toText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDatePicker = fromDatePicker;
    this.fromText = fromText;
    this.toDatePicker = toDatePicker;
    this.toText = toText;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root it stays
   * detached.
   */
  @NonNull
  public static DateRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.date_range_dialog, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DateRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateRangeDialogBinding>inflateInternal(inflater, R.layout.date_range_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static DateRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.date_range_dialog, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static DateRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateRangeDialogBinding>inflateInternal(inflater, R.layout.date_range_dialog, null, false, component);
  }

  /**
   * Wraps an existing view that must already carry the date_range_dialog layout; the cast assumes
   * the returned binding is for that layout.
   */
  public static DateRangeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DateRangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateRangeDialogBinding)bind(component, view, R.layout.date_range_dialog);
  }
}
