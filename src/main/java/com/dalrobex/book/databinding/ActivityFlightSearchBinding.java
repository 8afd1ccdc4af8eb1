/*
 * Gives typed access to eight views of the activity_flight_search layout: tabs, a ViewPager2
 * pager, a progress layout, three search buttons, a results card and the toolbar. The inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout id, and
 * those without a component argument supply DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the concrete subclass through the protected constructor.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.book.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFlightSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout flightSearchTabs;

  @NonNull
  public final ViewPager2 flightSearchViewPager;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final Button searchButtonMultiCity;

  @NonNull
  public final Button searchButtonOneWay;

  @NonNull
  public final Button searchButtonReturn;

  @NonNull
  public final CardView seeResultsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the eight views in parameter order. The three search buttons share the Button type, so
   * a caller that swaps them still compiles but wires each field to the wrong button.
   */
  protected ActivityFlightSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout flightSearchTabs, ViewPager2 flightSearchViewPager, FrameLayout progressLayout,
      Button searchButtonMultiCity, Button searchButtonOneWay, Button searchButtonReturn,
      CardView seeResultsContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightSearchTabs = flightSearchTabs;
    this.flightSearchViewPager = flightSearchViewPager;
    this.progressLayout = progressLayout;
    this.searchButtonMultiCity = searchButtonMultiCity;
    this.searchButtonOneWay = searchButtonOneWay;
    this.searchButtonReturn = searchButtonReturn;
    this.seeResultsContainer = seeResultsContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlightSearchBinding>inflateInternal(inflater, R.layout.activity_flight_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlightSearchBinding>inflateInternal(inflater, R.layout.activity_flight_search, null, false, component);
  }

  @NonNull
  public static ActivityFlightSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlightSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlightSearchBinding)bind(component, view, R.layout.activity_flight_search);
  }
}
