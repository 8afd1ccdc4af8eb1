/*
 * Holds typed references to the bottom navigation bar's views: a container, a home item, four
 * labels and a shadow view. It also holds one bindable click-listener variable. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twins, which call inflateInternal or ViewDataBinding.bind with the layout id. A
 * subclass implements setGlobalHomeBottomMenuClickListener, and the getter returns whatever it
 * last stored.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener;
import com.dalrobex.ek.android.R;

public abstract class ComponentBottomNavigationBinding extends ViewDataBinding {
  /**
   * The bar's outer container; bottomNavigationHome is a separate LinearLayout for the home item.
   */
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final TextView bottomNavigationBookText;

  @NonNull
  public final LinearLayout bottomNavigationHome;

  @NonNull
  public final TextView bottomNavigationHomeText;

  @NonNull
  public final TextView bottomNavigationManageText;

  /**
   * A bare View drawn as the bar's shadow.
   */
  @NonNull
  public final View bottomNavigationShadow;

  @NonNull
  public final TextView bottomNavigationSkywardsText;

  /**
   * Bindable so that layout expressions can read it; it is null until the subclass setter stores a
   * listener.
   */
  @Bindable
  protected GlobalHomeBottomMenuClickListener mGlobalHomeBottomMenuClickListener;

  /**
   * The listener is not a constructor argument; it is supplied afterwards through the setter.
   */
  protected ComponentBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomNavigation, TextView bottomNavigationBookText,
      LinearLayout bottomNavigationHome, TextView bottomNavigationHomeText,
      TextView bottomNavigationManageText, View bottomNavigationShadow,
      TextView bottomNavigationSkywardsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationBookText = bottomNavigationBookText;
    this.bottomNavigationHome = bottomNavigationHome;
    this.bottomNavigationHomeText = bottomNavigationHomeText;
    this.bottomNavigationManageText = bottomNavigationManageText;
    this.bottomNavigationShadow = bottomNavigationShadow;
    this.bottomNavigationSkywardsText = bottomNavigationSkywardsText;
  }

  @NonNull
  public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ComponentBottomNavigationBinding>inflateInternal(inflater, R.layout.component_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout parameters are applied.
    return ViewDataBinding.<ComponentBottomNavigationBinding>inflateInternal(inflater, R.layout.component_bottom_navigation, null, false, component);
  }

  @NonNull
  public static ComponentBottomNavigationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from component_bottom_navigation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentBottomNavigationBinding)bind(component, view, R.layout.component_bottom_navigation);
  }

  /**
   * Implemented by the concrete binding, which stores the listener and takes care of rebinding;
   * null is allowed.
   */
  public abstract void setGlobalHomeBottomMenuClickListener(
      @Nullable GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener);

  @Nullable
  public GlobalHomeBottomMenuClickListener getGlobalHomeBottomMenuClickListener() {
    // Returns the field directly, so it is null until a listener has been set.
    return mGlobalHomeBottomMenuClickListener;
  }
}
