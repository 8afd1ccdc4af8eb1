/*
 * Declares the typed view fields for the flight status alert layout, together with static inflate
 * and bind factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_flight_status_alert, and each bind overload ends in ViewDataBinding.bind with
 * the same layout id. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones. The protected
 * constructor receives every view already looked up and only assigns the final fields, so
 * ActivityFlightStatusAlertBindingImpl decides which view fills which field.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.EditText;

public abstract class ActivityFlightStatusAlertBinding extends ViewDataBinding {
  @NonNull
  public final View emailSeparator;

  @NonNull
  public final RelativeLayout flightSearchAlertViewMain;

  @NonNull
  public final RelativeLayout flightStatusAlertLayoutEmail;

  @NonNull
  public final TextView flightStatusAlertNotificationInformation;

  @NonNull
  public final View flightStatusAlertProgress;

  @NonNull
  public final Switch flightStatusAlertSwitchSelectEmail;

  @NonNull
  public final Switch flightStatusAlertSwitchSelectPush;

  /**
   * Typed as the EditText from com.dalrobex.presentation.custom.component, not
   * android.widget.EditText, so the view at this slot must be of that class for the cast in
   * ActivityFlightStatusAlertBindingImpl to succeed.
   */
  @NonNull
  public final EditText flightStatusAlertTextFieldEmail;

  @NonNull
  public final Toolbar flightStatusAlertToolbarView;

  @NonNull
  public final TextView flightStatusSetAlertTitle;

  @NonNull
  public final FrameLayout notificationLayout;

  @NonNull
  public final View optionsSeparator;

  @NonNull
  public final ImageButton toolbarAcceptBtn;

  /**
   * Takes _localFieldCount as given by the subclass, which passes 0, and assigns the thirteen
   * views in declaration order.
   */
  protected ActivityFlightStatusAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emailSeparator, RelativeLayout flightSearchAlertViewMain,
      RelativeLayout flightStatusAlertLayoutEmail, TextView flightStatusAlertNotificationInformation,
      View flightStatusAlertProgress, Switch flightStatusAlertSwitchSelectEmail,
      Switch flightStatusAlertSwitchSelectPush, EditText flightStatusAlertTextFieldEmail,
      Toolbar flightStatusAlertToolbarView, TextView flightStatusSetAlertTitle,
      FrameLayout notificationLayout, View optionsSeparator, ImageButton toolbarAcceptBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSeparator = emailSeparator;
    this.flightSearchAlertViewMain = flightSearchAlertViewMain;
    this.flightStatusAlertLayoutEmail = flightStatusAlertLayoutEmail;
    this.flightStatusAlertNotificationInformation = flightStatusAlertNotificationInformation;
    this.flightStatusAlertProgress = flightStatusAlertProgress;
    this.flightStatusAlertSwitchSelectEmail = flightStatusAlertSwitchSelectEmail;
    this.flightStatusAlertSwitchSelectPush = flightStatusAlertSwitchSelectPush;
    this.flightStatusAlertTextFieldEmail = flightStatusAlertTextFieldEmail;
    this.flightStatusAlertToolbarView = flightStatusAlertToolbarView;
    this.flightStatusSetAlertTitle = flightStatusSetAlertTitle;
    this.notificationLayout = notificationLayout;
    this.optionsSeparator = optionsSeparator;
    this.toolbarAcceptBtn = toolbarAcceptBtn;
  }

  @NonNull
  public static ActivityFlightStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFlightStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root during inflation; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityFlightStatusAlertBinding>inflateInternal(inflater, R.layout.activity_flight_status_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlightStatusAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFlightStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityFlightStatusAlertBinding>inflateInternal(inflater, R.layout.activity_flight_status_alert, null, false, component);
  }

  public static ActivityFlightStatusAlertBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFlightStatusAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from R.layout.activity_flight_status_alert; the cast narrows
    // the result to this class.
    return (ActivityFlightStatusAlertBinding)bind(component, view, R.layout.activity_flight_status_alert);
  }
}
