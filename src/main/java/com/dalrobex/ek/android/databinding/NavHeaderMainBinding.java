package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for the nav_header_main layout. Each view field is final and is set once in the
 * constructor, so a field always refers to the same view for the life of the binding.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView skywardIdTexview;

  @NonNull
  public final TextView usernameTexview;

  /**
   * Subclasses pass views that were already located in the inflated layout. _localFieldCount goes
   * to ViewDataBinding, which sizes its tracking of observed fields from it, so it must match the
   * number of observed local fields.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageView profileImage, TextView skywardIdTexview,
      TextView usernameTexview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.profileImage = profileImage;
    this.skywardIdTexview = skywardIdTexview;
    this.usernameTexview = usernameTexview;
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil. That value can be null when
    // none has been set, and the deprecated overload accepts null.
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the same default component as the single-argument inflate, so both paths
    // differ only in the parent handling.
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parented inflates end here. When root is null, attachToRoot has no effect, because there
    // is nothing to attach to.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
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
  public static NavHeaderMainBinding bind(@NonNull View view) {
    // Looks the binding up with the default component. It does not inflate anything, so the view
    // must already hold this layout.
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
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.nav_header_main. Casting null yields null, so a view with no
    // binding returns null instead of throwing.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
