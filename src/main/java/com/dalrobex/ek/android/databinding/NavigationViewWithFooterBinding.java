package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalrobex.ek.android.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for navigation_view_with_footer. footer wraps a ViewStub, so the footer's views and any
 * binding for them exist only after the stub is inflated. navView is present from the start.
 */
public abstract class NavigationViewWithFooterBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy footer;

  @NonNull
  public final NavigationView navView;

  /**
   * The ViewStubProxy is created by the subclass before this call. Both fields are final, so the
   * proxy object never changes even after the stub itself is replaced by its inflated view.
   */
  protected NavigationViewWithFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy footer, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.navView = navView;
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when a
   * parent is not available
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @return The binding that was inflated
   */
  @NonNull
  public static NavigationViewWithFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when a
   * parent is not available
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param component The bindingComponent that is passed in from the constructor
   * @return The binding that was inflated
   */
  @Deprecated
  @NonNull
  public static NavigationViewWithFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached and gets no parent layout
    // params.
    return ViewDataBinding.<NavigationViewWithFooterBinding>inflateInternal(inflater, R.layout.navigation_view_with_footer, null, false, component);
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when
   * the binding needs to be attached to a parent, but it should not actually be attached at the
   * time of inflation
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param root The parent the view will be attached to
   * @param attachToRoot A boolean to signify if the binding should regard the ViewGroup passed
   * in as the binding's parent
   * @return The binding that was inflated
   */
  @NonNull
  public static NavigationViewWithFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument inflate. Only the parent handling differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when
   * the binding needs to be attached to a parent, but it should not actually be attached at the
   * time of inflation
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param root The parent the view will be attached to
   * @param attachToRoot A boolean to signify if the binding should regard the ViewGroup passed
   * in as the binding's parent
   * @param component The bindingComponent that is passed in from the constructor
   * @return The binding that was inflated
   */
  @Deprecated
  @NonNull
  public static NavigationViewWithFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate path ends here with R.layout.navigation_view_with_footer. When root
    // is null, attachToRoot has no effect.
    return ViewDataBinding.<NavigationViewWithFooterBinding>inflateInternal(inflater, R.layout.navigation_view_with_footer, root, attachToRoot, component);
  }

  /**
   * This method will query a view for an instance of the binding. If no binding is found, null is
   * returned. The DataBindingComponent is used for two-way data bindings
   *
   * @param view The view to search for a binding
   * @return The binding instance or null if it is not found
   */
  @NonNull
  @Nullable
  public static NavigationViewWithFooterBinding bind(@NonNull View view) {
    // Finds an existing binding on an already inflated view and never inflates the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method will query a view for an instance of the binding. If no binding is found, null is
   * returned. The DataBindingComponent is used for two-way data bindings
   *
   * @param view The view to search for a binding
   * @param component The bindingComponent that is passed in from the constructor
   * @return The binding instance or null if it is not found
   */
  @Deprecated
  @NonNull
  @Nullable
  public static NavigationViewWithFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by R.layout.navigation_view_with_footer. A null result casts to null, so a view with
    // no binding returns null instead of throwing.
    return (NavigationViewWithFooterBinding)bind(component, view, R.layout.navigation_view_with_footer);
  }
}
