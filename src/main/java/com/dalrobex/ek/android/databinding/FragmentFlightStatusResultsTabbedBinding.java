/*
 * Exposes the tab layout and view pager of the fragment_flight_status_results_tabbed layout as
 * final, typed fields, using the project's TwoFieldTabLayout and NonSwipableViewPager. Static
 * inflate and bind methods obtain an instance. Those without a component forward DataBindingUtil's
 * default component to deprecated overloads, which inflate or bind this layout through
 * ViewDataBinding. A concrete subclass passes the mapped views to the protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.common.NonSwipableViewPager;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.TwoFieldTabLayout;

public abstract class FragmentFlightStatusResultsTabbedBinding extends ViewDataBinding {
  /**
   * Project tab layout type; code that needs its specific members can use this field without a
   * cast.
   */
  public final TwoFieldTabLayout slidingTab;

  /**
   * Project view pager type, held as the concrete class rather than a platform pager.
   */
  public final NonSwipableViewPager viewPager;

  protected FragmentFlightStatusResultsTabbedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwoFieldTabLayout slidingTab, NonSwipableViewPager viewPager) {
    // Both views are stored once and cannot be replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFlightStatusResultsTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate call follows the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightStatusResultsTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, then returns the
    // binding for its root view.
    return ViewDataBinding.<FragmentFlightStatusResultsTabbedBinding>inflateInternal(inflater, R.layout.fragment_flight_status_results_tabbed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightStatusResultsTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightStatusResultsTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned root view is added.
    return ViewDataBinding.<FragmentFlightStatusResultsTabbedBinding>inflateInternal(inflater, R.layout.fragment_flight_status_results_tabbed, null, false, component);
  }

  public static FragmentFlightStatusResultsTabbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightStatusResultsTabbedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from this layout, or the cast of the resolved binding
    // fails.
    return (FragmentFlightStatusResultsTabbedBinding)bind(component, view, R.layout.fragment_flight_status_results_tabbed);
  }
}
