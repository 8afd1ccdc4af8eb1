package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

public abstract class NewFragmentSearchByRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayoutNoPadding arrivalLayout;

  @NonNull
  public final ClearableEditText arrivalTextEditor;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayoutNoPadding departureLayout;

  @NonNull
  public final ClearableEditText departureTextEditor;

  @NonNull
  public final View progressLayout;

  @NonNull
  public final NestedScrollView searchByRoute;

  @NonNull
  public final Button searchByRouteButton;

  protected NewFragmentSearchByRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayoutNoPadding arrivalLayout,
      ClearableEditText arrivalTextEditor, LinearLayout container,
      TextInputLayoutNoPadding departureLayout, ClearableEditText departureTextEditor,
      View progressLayout, NestedScrollView searchByRoute, Button searchByRouteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalLayout = arrivalLayout;
    this.arrivalTextEditor = arrivalTextEditor;
    this.container = container;
    this.departureLayout = departureLayout;
    this.departureTextEditor = departureTextEditor;
    this.progressLayout = progressLayout;
    this.searchByRoute = searchByRoute;
    this.searchByRouteButton = searchByRouteButton;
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
  public static NewFragmentSearchByRouteBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NewFragmentSearchByRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentSearchByRouteBinding>inflateInternal(inflater, R.layout.new_fragment_search_by_route, null, false, component);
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
  public static NewFragmentSearchByRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static NewFragmentSearchByRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentSearchByRouteBinding>inflateInternal(inflater, R.layout.new_fragment_search_by_route, root, attachToRoot, component);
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
  public static NewFragmentSearchByRouteBinding bind(@NonNull View view) {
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
  public static NewFragmentSearchByRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewFragmentSearchByRouteBinding)bind(component, view, R.layout.new_fragment_search_by_route);
  }
}
