/*
 * Declares the binding type for the saved_passports_item layout, which holds two TextViews, a
 * selection image and a separator, and binds a PassportDetail. Callers get an instance from
 * inflate or bind and pass a passport to setPassportDetail, which subclasses implement to store it
 * and schedule a rebind. getPassportDetail returns the last value set, or null.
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
import com.dalrobex.network.services.common.servermodel.PassportDetail;

public abstract class SavedPassportsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bpFlightDate;

  @NonNull
  public final TextView bpFlightFromTo;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View separator;

  /**
   * Only the subclass setter writes this field, and the subclass reads it in its binding pass.
   */
  @Bindable
  protected PassportDetail mPassportDetail;

  protected SavedPassportsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bpFlightDate, TextView bpFlightFromTo, ImageView imgSelected, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpFlightDate = bpFlightDate;
    this.bpFlightFromTo = bpFlightFromTo;
    this.imgSelected = imgSelected;
    this.separator = separator;
  }

  public abstract void setPassportDetail(@Nullable PassportDetail PassportDetail);

  @Nullable
  public PassportDetail getPassportDetail() {
    return mPassportDetail;
  }

  @NonNull
  public static SavedPassportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedPassportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.saved_passports_item and returns its binding typed as this class.
    return ViewDataBinding.<SavedPassportsItemBinding>inflateInternal(inflater, R.layout.saved_passports_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedPassportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedPassportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row detached for the caller to place.
    return ViewDataBinding.<SavedPassportsItemBinding>inflateInternal(inflater, R.layout.saved_passports_item, null, false, component);
  }

  public static SavedPassportsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedPassportsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from saved_passports_item for the cast to match.
    return (SavedPassportsItemBinding)bind(component, view, R.layout.saved_passports_item);
  }
}
