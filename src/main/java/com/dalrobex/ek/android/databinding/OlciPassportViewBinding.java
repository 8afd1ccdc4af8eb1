/*
 * Gives typed, non-null references to the seventeen views of the olci_passport_view layout, one of
 * which is the binding of an included toolbar layout. The static inflate methods create a fresh
 * view tree from that layout, and the bind methods wrap a tree that already exists. All of them
 * pass the layout id to ViewDataBinding. The concrete subclass hands the views to the protected
 * constructor, which stores each one once, so a binding's view references stay fixed for its whole
 * life.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.tripdetail.olci.passportInfo.OlciPassportInfoView;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public abstract class OlciPassportViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout continueButtonContainer;

  @NonNull
  public final CheckBox olciPassengerPassportAddOptionCheckbox;

  @NonNull
  public final LinearLayout olciPassengerPassportAddOptionLayout;

  @NonNull
  public final TextView olciPassengerPassportAddOptionTextview;

  @NonNull
  public final TextInputLayoutSpinner olciPassengerPassportExpiryDate;

  @NonNull
  public final ClearableEditText olciPassengerPassportNumberEditText;

  @NonNull
  public final TextInputLayoutNoPadding olciPassengerPassportNumberLayout;

  @NonNull
  public final Button olciPassengerPassportSaveButton;

  @NonNull
  public final View olciPassengerPassportToolbarSeparator;

  @NonNull
  public final TextInputLayoutSpinner olciPassportCountrySelector;

  @NonNull
  public final RelativeLayout olciPassportFieldsRootView;

  @NonNull
  public final TextView olciPassportWarningMessage;

  @NonNull
  public final CardView olciPassportWarningMessageCardview;

  /**
   * A binding, not a view: its root view comes from its own getRoot, and the subclass drives its
   * rebinds.
   */
  @NonNull
  public final OlciToolbarBinding olciToolbarId;

  @NonNull
  public final TextInputLayoutSpinner passportTypeSelector;

  /**
   * This is the view at the include point: the toolbar layout is nested inside it.
   */
  @NonNull
  public final OlciPassportInfoView passportView;

  @NonNull
  public final View progress;

  /**
   * Parameters follow alphabetical field order, not tree order. The subclass picks each one from
   * its slot in the bound array, so reordering them here needs matching changes there.
   */
  protected OlciPassportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout continueButtonContainer, CheckBox olciPassengerPassportAddOptionCheckbox,
      LinearLayout olciPassengerPassportAddOptionLayout, TextView olciPassengerPassportAddOptionTextview,
      TextInputLayoutSpinner olciPassengerPassportExpiryDate,
      ClearableEditText olciPassengerPassportNumberEditText,
      TextInputLayoutNoPadding olciPassengerPassportNumberLayout, Button olciPassengerPassportSaveButton,
      View olciPassengerPassportToolbarSeparator, TextInputLayoutSpinner olciPassportCountrySelector,
      RelativeLayout olciPassportFieldsRootView, TextView olciPassportWarningMessage,
      CardView olciPassportWarningMessageCardview, OlciToolbarBinding olciToolbarId,
      TextInputLayoutSpinner passportTypeSelector, OlciPassportInfoView passportView, View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButtonContainer = continueButtonContainer;
    this.olciPassengerPassportAddOptionCheckbox = olciPassengerPassportAddOptionCheckbox;
    this.olciPassengerPassportAddOptionLayout = olciPassengerPassportAddOptionLayout;
    this.olciPassengerPassportAddOptionTextview = olciPassengerPassportAddOptionTextview;
    this.olciPassengerPassportExpiryDate = olciPassengerPassportExpiryDate;
    this.olciPassengerPassportNumberEditText = olciPassengerPassportNumberEditText;
    this.olciPassengerPassportNumberLayout = olciPassengerPassportNumberLayout;
    this.olciPassengerPassportSaveButton = olciPassengerPassportSaveButton;
    this.olciPassengerPassportToolbarSeparator = olciPassengerPassportToolbarSeparator;
    this.olciPassportCountrySelector = olciPassportCountrySelector;
    this.olciPassportFieldsRootView = olciPassportFieldsRootView;
    this.olciPassportWarningMessage = olciPassportWarningMessage;
    this.olciPassportWarningMessageCardview = olciPassportWarningMessageCardview;
    this.olciToolbarId = olciToolbarId;
    this.passportTypeSelector = passportTypeSelector;
    this.passportView = passportView;
    this.progress = progress;
  }

  @NonNull
  public static OlciPassportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root, while false uses root
    // only for the root view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciPassportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates olci_passport_view and returns the binding made for its root; component may be
    // null.
    return ViewDataBinding.<OlciPassportViewBinding>inflateInternal(inflater, com.dalrobex.ek.android.R.layout.olci_passport_view, root, attachToRoot, component);
  }

  @NonNull
  public static OlciPassportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is detached and its root's layout parameters are not
    // computed from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciPassportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OlciPassportViewBinding>inflateInternal(inflater, com.dalrobex.ek.android.R.layout.olci_passport_view, null, false, component);
  }

  public static OlciPassportViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OlciPassportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an olci_passport_view tree for this cast to hold.
    return (OlciPassportViewBinding)bind(component, view, com.dalrobex.ek.android.R.layout.olci_passport_view);
  }
}
