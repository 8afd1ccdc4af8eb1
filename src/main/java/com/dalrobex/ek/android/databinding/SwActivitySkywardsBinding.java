/*
 * Declares the binding for the Skywards summary screen. It exposes the views of layout
 * sw_activity_skywards, including the toolbar's nested binding, and two bindable variables with
 * abstract setters. Static inflate and bind methods resolve that layout and return the concrete
 * subclass, which turns the loading flag and the type string into view state.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.helpers.RtlViewPager;
import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.tabs.TabLayout;

public abstract class SwActivitySkywardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorLayout;

  /**
   * This is the binding of the included toolbar layout rather than a view; the concrete binding
   * passes its invalidation, pending checks and lifecycle owner through to it.
   */
  @NonNull
  public final SwToolbarBinding includedToolbar;

  @NonNull
  public final MaterialProgressBar spinner;

  @NonNull
  public final View swDividerLine;

  @NonNull
  public final View swShadowLine;

  /**
   * The pager and error layout are exposed for callers to drive directly; no bound variable
   * updates them in the concrete binding.
   */
  @NonNull
  public final RtlViewPager swSkywardsSummaryViewpager;

  @NonNull
  public final TabLayout swSkywardsTabLayout;

  /**
   * Boxed; the concrete binding unboxes null as false, so null counts as not loading.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Applied as the content description of the layout container that holds the included toolbar.
   */
  @Bindable
  protected String mType;

  protected SwActivitySkywardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorLayout, SwToolbarBinding includedToolbar, MaterialProgressBar spinner,
      View swDividerLine, View swShadowLine, RtlViewPager swSkywardsSummaryViewpager,
      TabLayout swSkywardsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.includedToolbar = includedToolbar;
    this.spinner = spinner;
    this.swDividerLine = swDividerLine;
    this.swShadowLine = swShadowLine;
    this.swSkywardsSummaryViewpager = swSkywardsSummaryViewpager;
    this.swSkywardsTabLayout = swSkywardsTabLayout;
  }

  public abstract void setIsLoading(Boolean isLoading);

  public abstract void setType(String type);

  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public String getType() {
    return mType;
  }

  /**
   * Uses the default component; the parent supplies layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static SwActivitySkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static SwActivitySkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwActivitySkywardsBinding>inflateInternal(inflater, R.layout.sw_activity_skywards, root, attachToRoot, component);
  }

  /**
   * With no parent the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static SwActivitySkywardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static SwActivitySkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwActivitySkywardsBinding>inflateInternal(inflater, R.layout.sw_activity_skywards, null, false, component);
  }

  /**
   * The view must be the root of an inflated sw_activity_skywards layout.
   */
  public static SwActivitySkywardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static SwActivitySkywardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwActivitySkywardsBinding)bind(component, view, R.layout.sw_activity_skywards);
  }
}
