/*
 * Declares the abstract binding for a landing screen layout with a collapsing toolbar, tab bar,
 * view pager, swipe refresh and an included profile header binding. Three bindable inputs are held
 * in protected fields: the fragment, the profile record and the tier content. The concrete
 * subclass's setters fill these fields, and the getters return them. The inflate and bind helpers
 * all resolve to the sw_fragment_skywards layout and use the default binding component when none
 * is supplied.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.helpers.RtlViewPager;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class SwFragmentSkywardsBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView header;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final AppBarLayout swFragmentAppBarLayout;

  /**
   * The included profile header is held as its own binding rather than as a plain view, so its
   * views and variables are reached through this object.
   */
  @NonNull
  public final SwLandingPageProfileHeaderBinding swProfileHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Holds the value passed to setFragment; getFragment returns it unchanged, and it may be null.
   */
  @Bindable
  protected SkywardsLandingFragment mFragment;

  /**
   * Holds the profile record last given to setProfile, or null until one is set.
   */
  @Bindable
  protected SkywardsProfileDb mProfile;

  /**
   * Holds the tier content last given to setTier, or null until one is set.
   */
  @Bindable
  protected TierTypeContent mTier;

  protected SwFragmentSkywardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapseToolbar, ImageView header, View progressBar,
      RelativeLayout rlTab, AppBarLayout swFragmentAppBarLayout,
      SwLandingPageProfileHeaderBinding swProfileHeader, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle, RtlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseToolbar = collapseToolbar;
    this.header = header;
    this.progressBar = progressBar;
    this.rlTab = rlTab;
    this.swFragmentAppBarLayout = swFragmentAppBarLayout;
    this.swProfileHeader = swProfileHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  /**
   * Each abstract setter is implemented by the concrete binding, which stores the value in the
   * matching protected field. Every setter accepts null.
   */
  public abstract void setFragment(@Nullable SkywardsLandingFragment fragment);

  @Nullable
  public SkywardsLandingFragment getFragment() {
    return mFragment;
  }

  public abstract void setProfile(@Nullable SkywardsProfileDb profile);

  @Nullable
  public SkywardsProfileDb getProfile() {
    return mProfile;
  }

  public abstract void setTier(@Nullable TierTypeContent tier);

  @Nullable
  public TierTypeContent getTier() {
    return mTier;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static SwFragmentSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFragmentSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwFragmentSkywardsBinding>inflateInternal(inflater, R.layout.sw_fragment_skywards, root, attachToRoot, component);
  }

  @NonNull
  public static SwFragmentSkywardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFragmentSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<SwFragmentSkywardsBinding>inflateInternal(inflater, R.layout.sw_fragment_skywards, null, false, component);
  }

  public static SwFragmentSkywardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view against the sw_fragment_skywards layout id and casts the result
   * to this type.
   */
  @Deprecated
  public static SwFragmentSkywardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwFragmentSkywardsBinding)bind(component, view, R.layout.sw_fragment_skywards);
  }
}
