/*
 * Holds typed references to the fourteen views of the activity_new_passport_information layout,
 * and provides static ways to inflate that layout or wrap a view tree already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this one layout resource.
 * Each bind overload ends in ViewDataBinding.bind and casts the result to this type. The protected
 * constructor assigns each view field once, so callers read the same widget instances for the life
 * of the binding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityNewPassportInformationBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout continueButtonLayout;

  /**
   * Declared as a plain EditText, so only platform EditText methods are available through this
   * field.
   */
  @NonNull
  public final EditText focusConsumer;

  /**
   * Unlike the passport number and expiry fields, this one is typed as the Material
   * TextInputEditText, so code using it can rely on that subclass.
   */
  @NonNull
  public final TextInputEditText nationality;

  /**
   * Each input has a TextInputLayout field beside it, so code can act on the wrapper (for example
   * through TextInputLayout.setError) separately from the text field.
   */
  @NonNull
  public final TextInputLayout nationalityLayout;

  /**
   * Typed as a plain EditText even though a TextInputLayout field exists for it.
   */
  @NonNull
  public final EditText passportExpiryDate;

  @NonNull
  public final TextInputLayout passportExpiryDateLayout;

  @NonNull
  public final EditText passportNumber;

  @NonNull
  public final TextInputLayout passportNumberLayout;

  @NonNull
  public final TextView passportWarningMessage;

  /**
   * The CardView and the TextView inside the message pair are separate fields, so the container
   * and its text can be changed independently.
   */
  @NonNull
  public final CardView passportWarningMessageCardview;

  /**
   * Typed only as View, so only generic View operations such as visibility are reachable through
   * it.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views that a subclass has already found. Argument order must match the field order of
   * the subclass's super call, because views of the same type (EditText, TextInputLayout) could be
   * swapped without a compile error.
   */
  protected ActivityNewPassportInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView content, Button continueButton,
      FrameLayout continueButtonLayout, EditText focusConsumer, TextInputEditText nationality,
      TextInputLayout nationalityLayout, EditText passportExpiryDate,
      TextInputLayout passportExpiryDateLayout, EditText passportNumber,
      TextInputLayout passportNumberLayout, TextView passportWarningMessage,
      CardView passportWarningMessageCardview, View progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.continueButton = continueButton;
    this.continueButtonLayout = continueButtonLayout;
    this.focusConsumer = focusConsumer;
    this.nationality = nationality;
    this.nationalityLayout = nationalityLayout;
    this.passportExpiryDate = passportExpiryDate;
    this.passportExpiryDateLayout = passportExpiryDateLayout;
    this.passportNumber = passportNumber;
    this.passportNumberLayout = passportNumberLayout;
    this.passportWarningMessage = passportWarningMessage;
    this.passportWarningMessageCardview = passportWarningMessageCardview;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. The parent supplies layout parameters, and it receives the
   * inflated tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewPassportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPassportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPassportInformationBinding>inflateInternal(inflater, R.layout.activity_new_passport_information, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static ActivityNewPassportInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPassportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPassportInformationBinding>inflateInternal(inflater, R.layout.activity_new_passport_information, null, false, component);
  }

  /**
   * Wraps a view tree built from activity_new_passport_information, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityNewPassportInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPassportInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewPassportInformationBinding)bind(component, view, R.layout.activity_new_passport_information);
  }
}
