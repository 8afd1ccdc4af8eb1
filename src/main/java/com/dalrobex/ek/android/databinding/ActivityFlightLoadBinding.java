/*
 * Declares the typed view fields for the flight load activity layout and the static ways to obtain
 * them. The inflate overloads inflate R.layout.activity_flight_load through inflateInternal, while
 * the bind overloads wrap a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor is protected, and
 * a subclass such as ActivityFlightLoadBindingImpl supplies the views.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalrobex.ek.android.R;

public abstract class ActivityFlightLoadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flightLoadActivityLayout;

  @NonNull
  public final ViewPager flightLoadViewPager;

  @NonNull
  public final Toolbar olciFlightLoadToolbar;

  @NonNull
  public final TextView olciFlightLoadToolbarLowerText;

  @NonNull
  public final TextView olciFlightLoadToolbarUpperText;

  @NonNull
  public final View progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Stores each view once; the fields are final, so a binding always refers to the views it was
   * built with.
   */
  protected ActivityFlightLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flightLoadActivityLayout, ViewPager flightLoadViewPager, Toolbar olciFlightLoadToolbar,
      TextView olciFlightLoadToolbarLowerText, TextView olciFlightLoadToolbarUpperText, View progressBar,
      SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightLoadActivityLayout = flightLoadActivityLayout;
    this.flightLoadViewPager = flightLoadViewPager;
    this.olciFlightLoadToolbar = olciFlightLoadToolbar;
    this.olciFlightLoadToolbarLowerText = olciFlightLoadToolbarLowerText;
    this.olciFlightLoadToolbarUpperText = olciFlightLoadToolbarUpperText;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static ActivityFlightLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFlightLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root is then used only
    // to resolve its layout parameters.
    return ViewDataBinding.<ActivityFlightLoadBinding>inflateInternal(inflater, R.layout.activity_flight_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlightLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFlightLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's own layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivityFlightLoadBinding>inflateInternal(inflater, R.layout.activity_flight_load, null, false, component);
  }

  public static ActivityFlightLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFlightLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.activity_flight_load, whose id is passed
    // along with the view.
    return (ActivityFlightLoadBinding)bind(component, view, R.layout.activity_flight_load);
  }
}
