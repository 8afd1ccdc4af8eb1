/*
 * Abstract binding for activity_add_trip whose static inflate and bind factories all lead into
 * ViewDataBinding with that layout id; the concrete subclass passes the views to the protected
 * constructor, which stores them in the public final fields. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent, so callers normally use those, and the
 * deprecated overloads only when a specific binding component is needed.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.dalrobex.mytrips.R;

/**
 * Holds the views of activity_add_trip: the toolbar, the last-name and booking-reference fields with their layouts, the continue button and the progress view. It has no bindable variables.
 */
public abstract class ActivityAddTripBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * The container of the form views, separate from the root view of the layout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout pnrLayout;

  @NonNull
  public final TextInputEditText pnr;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected ActivityAddTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      LinearLayout content,
      TextInputLayout lastNameLayout,
      TextInputEditText lastName,
      TextInputLayout pnrLayout,
      TextInputEditText pnr,
      Button continueButton,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.content = content;
    this.lastNameLayout = lastNameLayout;
    this.lastName = lastName;
    this.pnrLayout = pnrLayout;
    this.pnr = pnr;
    this.continueButton = continueButton;
    this.progress = progress;
  }

  @NonNull
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTripBinding>inflateInternal(inflater, R.layout.activity_add_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself, e.g.
    // through setContentView.
    return ViewDataBinding.<ActivityAddTripBinding>inflateInternal(inflater, R.layout.activity_add_trip, null, false, component);
  }

  @NonNull
  public static ActivityAddTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_add_trip; the cast relies on the layout id
    // matching this binding class.
    return (ActivityAddTripBinding)bind(component, view, R.layout.activity_add_trip);
  }
}
