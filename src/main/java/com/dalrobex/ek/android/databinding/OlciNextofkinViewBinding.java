/*
 * Declares the typed view holder for the next-of-kin layout. It has a public field for each
 * exposed view, including a nested binding for the included toolbar, plus static factories that
 * inflate or bind that layout. The constructor only stores the views it receives, and the concrete
 * subclass finds those views and calls it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.olci_nextofkin_view.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.common.PhoneNumberView;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

/**
 * Declares no data variables; callers reach views through the public final fields, which are
 * annotated non-null.
 */
public abstract class OlciNextofkinViewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout continueButtonContainer;

  @NonNull
  public final LinearLayout nextOfKinLayoutId;

  @NonNull
  public final PhoneNumberView nextOfKinPhoneNumberLayout;

  @NonNull
  public final TextInputLayoutSpinner nextOfKinRelationSpinner;

  @NonNull
  public final CheckBox olciNextOfKinCheckbox;

  @NonNull
  public final LinearLayout olciNextOfKinFieldsRootView;

  @NonNull
  public final ClearableEditText olciNextOfKinFullNameEditText;

  @NonNull
  public final TextInputLayoutNoPadding olciNextOfKinFullNameLayout;

  @NonNull
  public final TextView olciNextOfKinInfoText;

  @NonNull
  public final Button olciNextOfKinSaveButton;

  @NonNull
  public final View olciNextOfKinToolbarSeperator;

  /**
   * A child binding for the included toolbar layout, not a View; its views are reached through
   * that binding.
   */
  @NonNull
  public final OlciToolbarBinding olciToolbarId;

  /**
   * Typed only as View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View progress;

  /**
   * _localFieldCount is the number of listener slots the subclass needs and goes straight to
   * ViewDataBinding; the views are stored exactly as given, with no null checks.
   */
  protected OlciNextofkinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout continueButtonContainer, LinearLayout nextOfKinLayoutId,
      PhoneNumberView nextOfKinPhoneNumberLayout, TextInputLayoutSpinner nextOfKinRelationSpinner,
      CheckBox olciNextOfKinCheckbox, LinearLayout olciNextOfKinFieldsRootView,
      ClearableEditText olciNextOfKinFullNameEditText,
      TextInputLayoutNoPadding olciNextOfKinFullNameLayout, TextView olciNextOfKinInfoText,
      Button olciNextOfKinSaveButton, View olciNextOfKinToolbarSeperator,
      OlciToolbarBinding olciToolbarId, View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButtonContainer = continueButtonContainer;
    this.nextOfKinLayoutId = nextOfKinLayoutId;
    this.nextOfKinPhoneNumberLayout = nextOfKinPhoneNumberLayout;
    this.nextOfKinRelationSpinner = nextOfKinRelationSpinner;
    this.olciNextOfKinCheckbox = olciNextOfKinCheckbox;
    this.olciNextOfKinFieldsRootView = olciNextOfKinFieldsRootView;
    this.olciNextOfKinFullNameEditText = olciNextOfKinFullNameEditText;
    this.olciNextOfKinFullNameLayout = olciNextOfKinFullNameLayout;
    this.olciNextOfKinInfoText = olciNextOfKinInfoText;
    this.olciNextOfKinSaveButton = olciNextOfKinSaveButton;
    this.olciNextOfKinToolbarSeperator = olciNextOfKinToolbarSeperator;
    this.olciToolbarId = olciToolbarId;
    this.progress = progress;
  }

  /**
   * Inflates with no parent, using the default DataBindingComponent.
   */
  @NonNull
  public static OlciNextofkinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means no parent layout params are applied, and the
   * caller must add the root to a container itself.
   */
  @NonNull
  @Deprecated
  public static OlciNextofkinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OlciNextofkinViewBinding>inflateInternal(inflater, R.layout.olci_nextofkin_view,
        null, false, component);
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the root is added to it at
   * once.
   */
  @NonNull
  public static OlciNextofkinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciNextofkinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OlciNextofkinViewBinding>inflateInternal(inflater, R.layout.olci_nextofkin_view,
        root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  @NonNull
  public static OlciNextofkinViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from olci_nextofkin_view, since bind looks up
   * the binding for that layout id.
   */
  @NonNull
  @Deprecated
  public static OlciNextofkinViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OlciNextofkinViewBinding) bind(component, view, R.layout.olci_nextofkin_view);
  }
}
