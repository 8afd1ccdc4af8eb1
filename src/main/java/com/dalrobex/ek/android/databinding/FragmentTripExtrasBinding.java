/*
 * Exposes the single text view of the trip extras layout and the static ways to inflate or bind
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the fixed
 * layout resource, and both bind overloads cast the result of the superclass lookup. The overloads
 * without a component fill in DataBindingUtil's default one.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FragmentTripExtrasBinding extends ViewDataBinding {
  @NonNull
  public final TextView extrasText;

  /**
   * Stores the view it is given and passes the observed field count on to the superclass.
   */
  protected FragmentTripExtrasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView extrasText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extrasText = extrasText;
  }

  @NonNull
  public static FragmentTripExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripExtrasBinding>inflateInternal(inflater, R.layout.fragment_trip_extras, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentTripExtrasBinding>inflateInternal(inflater, R.layout.fragment_trip_extras, null, false, component);
  }

  public static FragmentTripExtrasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripExtrasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripExtrasBinding)bind(component, view, R.layout.fragment_trip_extras);
  }
}
