/*
 * Gives typed access to nineteen views of the activity_new_next_of_kin layout, and creates the
 * binding by inflating that layout or by attaching to an already inflated tree. The views are a
 * toolbar, a scroll view, a progress view, a checkbox, an information text, a details form, and a
 * save button with its container. They also include EditTexts for first name, last name, phone
 * country, phone number, and relationship, plus one named focusConsumer, alongside
 * TextInputLayouts with matching names. Every inflate overload ends in inflateInternal with
 * R.layout.activity_new_next_of_kin, and every bind overload ends in ViewDataBinding.bind with the
 * same layout. The overloads without a component argument supply DataBindingUtil's default
 * component. The fields are final and are set once by a subclass through the protected
 * constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityNewNextOfKinBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstnameLayout;

  @NonNull
  public final EditText focusConsumer;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastnameLayout;

  @NonNull
  public final LinearLayout nextOfKinDetailsForm;

  @NonNull
  public final TextView nextOfKinInformation;

  @NonNull
  public final EditText phoneCountry;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final CheckBox preferToNotProvideCheckbox;

  /**
   * Typed only as View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final EditText relationship;

  @NonNull
  public final TextInputLayout relationshipLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout saveButtonLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the nineteen views in this fixed parameter order, which differs from layout order, and
   * keeps them. _localFieldCount is handed to ViewDataBinding to size its tracking of observable
   * fields.
   */
  protected ActivityNewNextOfKinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, EditText firstName, TextInputLayout firstnameLayout, EditText focusConsumer,
      EditText lastName, TextInputLayout lastnameLayout, LinearLayout nextOfKinDetailsForm,
      TextView nextOfKinInformation, EditText phoneCountry, TextInputLayout phoneLayout,
      EditText phoneNumber, TextInputLayout phoneNumberLayout, CheckBox preferToNotProvideCheckbox,
      View progress, EditText relationship, TextInputLayout relationshipLayout, Button saveButton,
      FrameLayout saveButtonLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstName = firstName;
    this.firstnameLayout = firstnameLayout;
    this.focusConsumer = focusConsumer;
    this.lastName = lastName;
    this.lastnameLayout = lastnameLayout;
    this.nextOfKinDetailsForm = nextOfKinDetailsForm;
    this.nextOfKinInformation = nextOfKinInformation;
    this.phoneCountry = phoneCountry;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.preferToNotProvideCheckbox = preferToNotProvideCheckbox;
    this.progress = progress;
    this.relationship = relationship;
    this.relationshipLayout = relationshipLayout;
    this.saveButton = saveButton;
    this.saveButtonLayout = saveButtonLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the tree comes back
    // detached. When it is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object but is passed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityNewNextOfKinBinding>inflateInternal(inflater, R.layout.activity_new_next_of_kin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewNextOfKinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root is
    // placed.
    return ViewDataBinding.<ActivityNewNextOfKinBinding>inflateInternal(inflater, R.layout.activity_new_next_of_kin, null, false, component);
  }

  public static ActivityNewNextOfKinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewNextOfKinBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for this layout ID to this type. The view should be an
    // activity_new_next_of_kin root.
    return (ActivityNewNextOfKinBinding)bind(component, view, R.layout.activity_new_next_of_kin);
  }
}
