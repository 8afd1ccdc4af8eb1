package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public abstract class ActivityTripDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bookingReference;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dates;

  /**
   * Typed only as View, so any button-specific call needs a cast at the call site.
   */
  @NonNull
  public final View floatingBoardingpassButton;

  @NonNull
  public final LinearLayout mask;

  @NonNull
  public final ImageView overviewTripImage;

  @NonNull
  public final TextView pnrLastname;

  /**
   * Also a plain View, so callers can use only generic View calls such as visibility without a
   * cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * whiteBg and whiteStatusBg are plain Views; this class sets no properties on them.
   */
  @NonNull
  public final View whiteBg;

  @NonNull
  public final View whiteStatusBg;

  /**
   * Parameters follow the alphabetical order of the field names, which is also the order the
   * subclass casts its slots in; a mismatch would put a view in the wrong field or fail a cast.
   */
  protected ActivityTripDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView bookingReference,
      CollapsingToolbarLayout collapsingToolbar, TextView dates, View floatingBoardingpassButton,
      LinearLayout mask, ImageView overviewTripImage, TextView pnrLastname, View progress,
      TabLayout tabs, Toolbar toolbar, ViewPager2 viewPager, View whiteBg, View whiteStatusBg) {
    // _localFieldCount is the number of observable objects the subclass tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bookingReference = bookingReference;
    this.collapsingToolbar = collapsingToolbar;
    this.dates = dates;
    this.floatingBoardingpassButton = floatingBoardingpassButton;
    this.mask = mask;
    this.overviewTripImage = overviewTripImage;
    this.pnrLastname = pnrLastname;
    this.progress = progress;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.whiteBg = whiteBg;
    this.whiteStatusBg = whiteStatusBg;
  }

  @NonNull
  public static ActivityTripDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsNewBinding>inflateInternal(inflater, R.layout.activity_trip_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated tree is returned detached.
    return ViewDataBinding.<ActivityTripDetailsNewBinding>inflateInternal(inflater, R.layout.activity_trip_details_new, null, false, component);
  }

  public static ActivityTripDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_trip_details_new layout.
    return (ActivityTripDetailsNewBinding)bind(component, view, R.layout.activity_trip_details_new);
  }
}
