/*
 * Gives typed access to the sw_edit_profile_activity layout's container frame and toolbar, with no
 * variables to bind. Every inflate and bind overload ends in the base class's inflateInternal or
 * bind with this layout's resource id, and the overloads without a component fall back to
 * DataBindingUtil's default component. The concrete binding for that layout sets both final fields
 * through the protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwEditProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout editProfileContainer;

  /**
   * The toolbar is a plain AppCompat Toolbar view, not an included binding, so it has no pending
   * bindings of its own.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  protected SwEditProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout editProfileContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileContainer = editProfileContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SwEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwEditProfileActivityBinding>inflateInternal(inflater, R.layout.sw_edit_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SwEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view that has no parent layout parameters.
    return ViewDataBinding.<SwEditProfileActivityBinding>inflateInternal(inflater, R.layout.sw_edit_profile_activity, null, false, component);
  }

  public static SwEditProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwEditProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sw_edit_profile_activity.
    return (SwEditProfileActivityBinding)bind(component, view, R.layout.sw_edit_profile_activity);
  }
}
