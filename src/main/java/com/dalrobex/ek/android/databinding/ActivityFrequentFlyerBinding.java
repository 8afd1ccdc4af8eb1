/*
 * Declares the typed view fields for the frequent flyer layout and the static inflate and bind
 * factories for R.layout.activity_frequent_flyer. The inflate overloads differ in whether a parent
 * and attach flag are given, and in whether the component is supplied or taken from
 * DataBindingUtil.getDefaultComponent(); all of them reach inflateInternal. The bind overloads
 * cast the binding of an already inflated view to this class. The protected constructor only
 * assigns the ten final fields.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFrequentFlyerBinding extends ViewDataBinding {
  /**
   * airline and membershipNumber are plain android.widget.EditText fields, while airlineLayout and
   * membershipNumberLayout are typed as the Material TextInputLayout.
   */
  @NonNull
  public final EditText airline;

  @NonNull
  public final TextInputLayout airlineLayout;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final EditText focusConsumer;

  @NonNull
  public final EditText membershipNumber;

  @NonNull
  public final TextInputLayout membershipNumberLayout;

  @NonNull
  public final View progress;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout saveButtonLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the other arguments fill the final fields,
   * which no method reassigns.
   */
  protected ActivityFrequentFlyerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText airline, TextInputLayout airlineLayout, ScrollView content,
      EditText focusConsumer, EditText membershipNumber, TextInputLayout membershipNumberLayout,
      View progress, Button saveButton, FrameLayout saveButtonLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airline = airline;
    this.airlineLayout = airlineLayout;
    this.content = content;
    this.focusConsumer = focusConsumer;
    this.membershipNumber = membershipNumber;
    this.membershipNumberLayout = membershipNumberLayout;
    this.progress = progress;
    this.saveButton = saveButton;
    this.saveButtonLayout = saveButtonLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view its layout parameters from
    // root without adding it.
    return ViewDataBinding.<ActivityFrequentFlyerBinding>inflateInternal(inflater, R.layout.activity_frequent_flyer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFrequentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there is no parent to resolve the layout root's layout_ attributes against,
    // so they are dropped.
    return ViewDataBinding.<ActivityFrequentFlyerBinding>inflateInternal(inflater, R.layout.activity_frequent_flyer, null, false, component);
  }

  public static ActivityFrequentFlyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFrequentFlyerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view and casts the returned binding to this class.
    return (ActivityFrequentFlyerBinding)bind(component, view, R.layout.activity_frequent_flyer);
  }
}
