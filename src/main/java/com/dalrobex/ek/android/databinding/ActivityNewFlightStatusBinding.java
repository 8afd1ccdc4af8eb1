/*
 * Gives typed access to seven views of the activity_new_flight_status layout: an app bar, a
 * collapsing toolbar, a banner image, a ViewPager2, a tab layout, a toolbar, and a progress view.
 * It creates the binding by inflating that layout or by attaching to an existing tree. Each
 * inflate overload calls inflateInternal with R.layout.activity_new_flight_status, and each bind
 * overload calls ViewDataBinding.bind with the same layout. The overloads without a component
 * argument use DataBindingUtil's default component. The fields are final and are filled once by a
 * subclass through the protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.ek.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewFlightStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBannerFlightStatus;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed only as View, so callers have nothing beyond the View API, such as visibility, without a
   * cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in the order the subclass passes them, not layout order. _localFieldCount sizes
   * ViewDataBinding's tracking of observable fields.
   */
  protected ActivityNewFlightStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivBannerFlightStatus,
      ViewPager2 pager, View progress, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBannerFlightStatus = ivBannerFlightStatus;
    this.pager = pager;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewFlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFlightStatusBinding>inflateInternal(inflater, R.layout.activity_new_flight_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFlightStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attachment, so the caller must place the returned root, for
    // example as activity content.
    return ViewDataBinding.<ActivityNewFlightStatusBinding>inflateInternal(inflater, R.layout.activity_new_flight_status, null, false, component);
  }

  public static ActivityNewFlightStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFlightStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout ID. The view is expected to be an
    // activity_new_flight_status root.
    return (ActivityNewFlightStatusBinding)bind(component, view, R.layout.activity_new_flight_status);
  }
}
