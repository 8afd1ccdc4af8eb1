package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.dalrobex.mytrips.R;

/**
 * Holds the views of activity_rename_trip: the toolbar, the trip-name field with its layout and the
 * submit button with its frame. It has no bindable variables.
 */
public abstract class ActivityRenameTripBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout renameTripButtonLayout;

  @NonNull
  public final Button renameTripButtonSubmit;

  @NonNull
  public final TextInputLayout renameTripLayoutName;

  @NonNull
  public final EditText renameTripTextViewTripName;

  @NonNull
  public final Toolbar renameTripToolbarView;

  protected ActivityRenameTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout renameTripButtonLayout, Button renameTripButtonSubmit, TextInputLayout renameTripLayoutName, EditText renameTripTextViewTripName, Toolbar renameTripToolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renameTripButtonLayout = renameTripButtonLayout;
    this.renameTripButtonSubmit = renameTripButtonSubmit;
    this.renameTripLayoutName = renameTripLayoutName;
    this.renameTripTextViewTripName = renameTripTextViewTripName;
    this.renameTripToolbarView = renameTripToolbarView;
  }

  @NonNull
  public static ActivityRenameTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @NonNull
  @Deprecated
  public static ActivityRenameTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRenameTripBinding>inflateInternal(inflater, R.layout.activity_rename_trip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRenameTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @NonNull
  @Deprecated
  public static ActivityRenameTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRenameTripBinding>inflateInternal(inflater, R.layout.activity_rename_trip, null, false, bindingComponent);
  }

  public static ActivityRenameTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityRenameTripBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRenameTripBinding)bind(bindingComponent, view, R.layout.activity_rename_trip);
  }
}
