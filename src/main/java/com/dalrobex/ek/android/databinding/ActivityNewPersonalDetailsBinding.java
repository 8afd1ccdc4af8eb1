/*
 * Holds typed references to the eleven views of the activity_new_personal_details layout, and
 * supplies static factories that inflate that layout or wrap an already inflated tree. Every
 * inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_new_personal_details. Every bind path reaches ViewDataBinding.bind and casts
 * to this type. View fields are final and set only in the protected constructor.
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
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityNewPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout continueButtonLayout;

  /**
   * Typed as a plain EditText. Its wrapper is held separately in dateOfBirthLayout.
   */
  @NonNull
  public final EditText dateOfBirth;

  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  /**
   * Uses the TextInputLayoutSpinner type from the common package, and has no separate inner text
   * field among these fields.
   */
  @NonNull
  public final TextInputLayoutSpinner genderLayout;

  @NonNull
  public final TextView nameWithTitle;

  /**
   * Typed only as View, so callers reach it through generic View methods such as setVisibility.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The warning text and the CardView holding it are separate fields, so the card and its text can
   * be changed independently.
   */
  @NonNull
  public final TextView warning;

  @NonNull
  public final CardView warningCardView;

  /**
   * Assigns the views a subclass has located. The order of the TextView and EditText arguments
   * matters, because swapping two views of the same type would still compile.
   */
  protected ActivityNewPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView content, Button continueButton,
      FrameLayout continueButtonLayout, EditText dateOfBirth, TextInputLayout dateOfBirthLayout,
      TextInputLayoutSpinner genderLayout, TextView nameWithTitle, View progress, Toolbar toolbar,
      TextView warning, CardView warningCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.continueButton = continueButton;
    this.continueButtonLayout = continueButtonLayout;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.genderLayout = genderLayout;
    this.nameWithTitle = nameWithTitle;
    this.progress = progress;
    this.toolbar = toolbar;
    this.warning = warning;
    this.warningCardView = warningCardView;
  }

  /**
   * Delegates with the default component. The parent gives layout parameters, and it also gains
   * the inflated tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_new_personal_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller decides where the root view
   * goes.
   */
  @NonNull
  public static ActivityNewPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_new_personal_details, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_new_personal_details, using the default
   * component.
   */
  public static ActivityNewPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewPersonalDetailsBinding)bind(component, view, R.layout.activity_new_personal_details);
  }
}
