/*
 * Gives typed access to the activity_global_navigation layout: the drawer, content container,
 * snackbar host, insets receiver, navigation view and the included bottom-navigation binding, plus
 * one click-listener variable. Each static inflate and bind overload resolves to that same layout
 * id, and those without a component use DataBindingUtil's default one. The listener setter is
 * abstract and the getter returns the stored field, so the concrete subclass decides how the
 * listener reaches the bottom bar.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener;
import com.dalrobex.base.globalnavigation.NavigationViewWithFooter;
import com.dalrobex.base.view.InsetsReceiver;
import com.dalrobex.ek.android.R;

public abstract class GlobalNavigationActivityBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own views and variables are reached through it.
   */
  @NonNull
  public final ComponentBottomNavigationBinding bottomLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final InsetsReceiver insetsReceiver;

  @NonNull
  public final NavigationViewWithFooter navViewWithFooter;

  @NonNull
  public final CoordinatorLayout viewForSnackbar;

  /**
   * Last listener given to the setter, null until set; it is passed on to bottomLayout, not to a
   * view of this layout.
   */
  @Bindable
  protected GlobalHomeBottomMenuClickListener mGlobalHomeBottomMenuClickListener;

  /**
   * Views and the nested binding arrive already located; the subclass passes 1 for
   * _localFieldCount because it watches bottomLayout.
   */
  protected GlobalNavigationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentBottomNavigationBinding bottomLayout,
      FrameLayout contentContainer, DrawerLayout drawerLayout, InsetsReceiver insetsReceiver,
      NavigationViewWithFooter navViewWithFooter, CoordinatorLayout viewForSnackbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.insetsReceiver = insetsReceiver;
    this.navViewWithFooter = navViewWithFooter;
    this.viewForSnackbar = viewForSnackbar;
  }

  /**
   * The listener reaches bottomLayout at the next binding pass, not during this call.
   */
  public abstract void setGlobalHomeBottomMenuClickListener(
      @Nullable GlobalHomeBottomMenuClickListener GlobalHomeBottomMenuClickListener);

  @Nullable
  public GlobalHomeBottomMenuClickListener getGlobalHomeBottomMenuClickListener() {
    return mGlobalHomeBottomMenuClickListener;
  }

  @NonNull
  public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is also added to root.
    return ViewDataBinding.<GlobalNavigationActivityBinding>inflateInternal(inflater, R.layout.activity_global_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<GlobalNavigationActivityBinding>inflateInternal(inflater, R.layout.activity_global_navigation, null, false, component);
  }

  public static GlobalNavigationActivityBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_global_navigation instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalNavigationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id.
    return (GlobalNavigationActivityBinding)bind(component, view, R.layout.activity_global_navigation);
  }
}
