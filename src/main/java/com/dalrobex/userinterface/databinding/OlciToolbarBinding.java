/*
 * Holds the Toolbar that forms the olci_toolbar layout and gives the ways to get it. inflate
 * creates the view together with its binding, and bind attaches a binding to a toolbar that was
 * inflated before. Each overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. OlciToolbarBindingImpl casts the mapped root into the field.
 */
package com.dalrobex.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;

/**
 * Binding for olci_toolbar (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class OlciToolbarBinding extends ViewDataBinding {
  /**
   * The layout's root view, which is slot 0 of the mapped views.
   */
  @NonNull
  public final Toolbar olciToolbarId;

  /**
   * _localFieldCount counts watched observable fields; the subclass passes zero.
   */
  protected OlciToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar olciToolbarId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.olciToolbarId = olciToolbarId;
  }

  @NonNull
  public static OlciToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the toolbar; with true the
    // toolbar is also added to it.
    return ViewDataBinding.<OlciToolbarBinding>inflateInternal(inflater, R.layout.olci_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static OlciToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OlciToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the toolbar's layout_ attributes are not resolved, so the caller sets layout
    // parameters when adding it.
    return ViewDataBinding.<OlciToolbarBinding>inflateInternal(inflater, R.layout.olci_toolbar, null, false, component);
  }

  public static OlciToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OlciToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root Toolbar; the cast takes the binding found for
    // it to be of this type.
    return (OlciToolbarBinding)bind(component, view, R.layout.olci_toolbar);
  }
}
