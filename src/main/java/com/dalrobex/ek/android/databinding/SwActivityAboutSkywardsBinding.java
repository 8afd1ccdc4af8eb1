/*
 * Holds typed references to the views of the sw_activity_about_skywards layout and offers static
 * factories that make such a binding, either by inflating the layout or by binding a view that
 * already exists. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands this
 * layout id to ViewDataBinding. The class is abstract: the object returned is the one the data
 * binding library builds for this layout id, and the constructor assigns each final field exactly
 * once.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.ek.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SwActivityAboutSkywardsBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButtonLogin;

  @NonNull
  public final Guideline swActivityAboutGuidelineBottomSpacing;

  @NonNull
  public final Guideline swActivityAboutGuidelineScreen70;

  @NonNull
  public final ImageView swActivityAboutSkywardsBackgroundBackground;

  @NonNull
  public final ImageView swActivityAboutSkywardsBackgroundForeground;

  @NonNull
  public final ConstraintLayout swActivityAboutSkywardsContentHolder;

  @NonNull
  public final TabLayout swActivityAboutSkywardsDotsIndicator;

  /**
   * Unlike the other fields, this is a nested binding object for an included toolbar layout rather
   * than a View, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final SwTransparentToolbarBinding swActivityAboutSkywardsToolbar;

  @NonNull
  public final ViewPager2 swActivityAboutSkywardsViewpager;

  /**
   * Only stores the references it is given. _localFieldCount tells the base class how many
   * observed objects a subclass will track, and subclasses must pass the views in this parameter
   * order.
   */
  protected SwActivityAboutSkywardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButtonLogin, Guideline swActivityAboutGuidelineBottomSpacing,
      Guideline swActivityAboutGuidelineScreen70, ImageView swActivityAboutSkywardsBackgroundBackground,
      ImageView swActivityAboutSkywardsBackgroundForeground,
      ConstraintLayout swActivityAboutSkywardsContentHolder, TabLayout swActivityAboutSkywardsDotsIndicator,
      SwTransparentToolbarBinding swActivityAboutSkywardsToolbar,
      ViewPager2 swActivityAboutSkywardsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButtonLogin = loginButtonLogin;
    this.swActivityAboutGuidelineBottomSpacing = swActivityAboutGuidelineBottomSpacing;
    this.swActivityAboutGuidelineScreen70 = swActivityAboutGuidelineScreen70;
    this.swActivityAboutSkywardsBackgroundBackground = swActivityAboutSkywardsBackgroundBackground;
    this.swActivityAboutSkywardsBackgroundForeground = swActivityAboutSkywardsBackgroundForeground;
    this.swActivityAboutSkywardsContentHolder = swActivityAboutSkywardsContentHolder;
    this.swActivityAboutSkywardsDotsIndicator = swActivityAboutSkywardsDotsIndicator;
    this.swActivityAboutSkywardsToolbar = swActivityAboutSkywardsToolbar;
    this.swActivityAboutSkywardsViewpager = swActivityAboutSkywardsViewpager;
  }

  @NonNull
  public static SwActivityAboutSkywardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated

  public static SwActivityAboutSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so layout parameters on the
    // layout's root element are not resolved against any parent until the caller adds the view
    // somewhere.
    return ViewDataBinding.<SwActivityAboutSkywardsBinding>inflateInternal(inflater, R.layout.sw_activity_about_skywards, null, false, component);
  }

  @NonNull
  public static SwActivityAboutSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated

  public static SwActivityAboutSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root is used
    // only to resolve the layout parameters of the inflated root.
    return ViewDataBinding.<SwActivityAboutSkywardsBinding>inflateInternal(inflater, R.layout.sw_activity_about_skywards, root, attachToRoot, component);
  }

  @NonNull
  public static SwActivityAboutSkywardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated

  public static SwActivityAboutSkywardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from sw_activity_about_skywards, because the
    // base bind is asked for the binding of that layout id.
    return (SwActivityAboutSkywardsBinding)bind(component, view, R.layout.sw_activity_about_skywards);
  }
}
