/*
 * Gives typed access to the home_fragment layout: the toolbar, the swipe-refresh layout and the
 * included news-panel binding; it declares no variables. Each static inflate and bind overload
 * resolves to R.layout.home_fragment of this package's R, and those without a component use
 * DataBindingUtil's default one.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.home.databinding.NewsUpdatePanelViewBinding;
import com.dalrobex.home.ui.HomeSwipeRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewsUpdatePanelViewBinding newsUpdatePanel;

  @NonNull
  public final HomeSwipeRefreshLayout pullToRefresh;

  @NonNull
  public final Toolbar toolbarHome;

  /**
   * The views and nested binding arrive already located; the subclass passes 1 for
   * _localFieldCount because it watches newsUpdatePanel.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsUpdatePanelViewBinding newsUpdatePanel, HomeSwipeRefreshLayout pullToRefresh,
      Toolbar toolbarHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsUpdatePanel = newsUpdatePanel;
    this.pullToRefresh = pullToRefresh;
    this.toolbarHome = toolbarHome;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is also added to root.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated home_fragment view; the cast holds only for that layout.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
