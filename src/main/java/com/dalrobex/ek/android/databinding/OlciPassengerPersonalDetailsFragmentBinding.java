/*
 * Holds typed references to the views of the olci_passenger_personal_details_fragment layout and
 * offers static ways to obtain them. The inflate methods build a new view tree from that layout,
 * and the bind methods wrap a tree that already exists. Every path hands the layout id to
 * ViewDataBinding, which returns a concrete subclass whose constructor fills the final fields
 * once, so they never change afterward. The toolbar field is itself a binding for an included
 * layout, not a plain view.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.OlciPassengerPersonalDetailsView;
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public abstract class OlciPassengerPersonalDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final OlciPassengerPersonalDetailsView olciPassengerPersonalDetailsView;

  @NonNull
  public final OlciToolbarBinding olciToolbarId;

  @NonNull
  public final LinearLayout personalDetailsLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View separator;

  /**
   * Called by the concrete subclass with views already found in the tree; _localFieldCount tells
   * the base class how many observed fields it must track.
   */
  protected OlciPassengerPersonalDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OlciPassengerPersonalDetailsView olciPassengerPersonalDetailsView,
      OlciToolbarBinding olciToolbarId, LinearLayout personalDetailsLayout, View progressBar,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.olciPassengerPersonalDetailsView = olciPassengerPersonalDetailsView;
    this.olciToolbarId = olciToolbarId;
    this.personalDetailsLayout = personalDetailsLayout;
    this.progressBar = progressBar;
    this.separator = separator;
  }

  @NonNull
  public static OlciPassengerPersonalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot true adds the new tree to root, while
    // false uses root only to compute the layout parameters of the tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciPassengerPersonalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OlciPassengerPersonalDetailsFragmentBinding>inflateInternal(inflater, com.dalrobex.ek.android.R.layout.olci_passenger_personal_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OlciPassengerPersonalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached and its root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciPassengerPersonalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OlciPassengerPersonalDetailsFragmentBinding>inflateInternal(inflater, com.dalrobex.ek.android.R.layout.olci_passenger_personal_details_fragment, null, false, component);
  }

  public static OlciPassengerPersonalDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OlciPassengerPersonalDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; ViewDataBinding returns the binding for it
    // under this layout id.
    return (OlciPassengerPersonalDetailsFragmentBinding)bind(component, view, com.dalrobex.ek.android.R.layout.olci_passenger_personal_details_fragment);
  }
}
