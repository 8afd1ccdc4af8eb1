/*
 * Holds typed references to the nine views of the view_travel_details_canada layout, and offers
 * static factories that build a binding by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads hand
 * R.layout.view_travel_details_canada to the ViewDataBinding base class, which returns the
 * concrete subclass. The view fields are final and set once in the constructor, so callers read
 * them straight after creation.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.common.ClearableEditTextWIthInfo;
import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewTravelDetailsCanadaBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText countryOfIssuance;

  @NonNull
  public final TextInputLayout countryOfIssuanceLayout;

  @NonNull
  public final ClearableEditTextWIthInfo ctn;

  @NonNull
  public final TextInputLayoutNoPadding ctnLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final ClearableEditText prc;

  @NonNull
  public final TextInputLayoutNoPadding prcLayout;

  @NonNull
  public final Button save;

  /**
   * A subclass calls this with views it has already located in the inflated tree. _localFieldCount
   * is the number of observable fields the binding tracks, passed unchanged to ViewDataBinding.
   */
  protected ViewTravelDetailsCanadaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextInputEditText countryOfIssuance, TextInputLayout countryOfIssuanceLayout,
      ClearableEditTextWIthInfo ctn, TextInputLayoutNoPadding ctnLayout, TextView info,
      ClearableEditText prc, TextInputLayoutNoPadding prcLayout, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.countryOfIssuance = countryOfIssuance;
    this.countryOfIssuanceLayout = countryOfIssuanceLayout;
    this.ctn = ctn;
    this.ctnLayout = ctnLayout;
    this.info = info;
    this.prc = prc;
    this.prcLayout = prcLayout;
    this.save = save;
  }

  @NonNull
  public static ViewTravelDetailsCanadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root. When it is false, root only
    // supplies layout parameters for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelDetailsCanadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTravelDetailsCanadaBinding>inflateInternal(inflater, R.layout.view_travel_details_canada, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTravelDetailsCanadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelDetailsCanadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout parameters, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewTravelDetailsCanadaBinding>inflateInternal(inflater, R.layout.view_travel_details_canada, null, false, component);
  }

  public static ViewTravelDetailsCanadaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTravelDetailsCanadaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding class from the layout id. The view must come from
    // view_travel_details_canada for the cast to this type to hold.
    return (ViewTravelDetailsCanadaBinding)bind(component, view, R.layout.view_travel_details_canada);
  }
}
