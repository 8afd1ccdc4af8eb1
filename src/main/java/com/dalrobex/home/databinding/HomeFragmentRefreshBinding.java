/*
 * Gives typed access to the views of the home_fragment_refresh layout: a ComposeView, the included
 * news panel's own binding and a Toolbar. The static inflate and bind helpers resolve the layout
 * through the data binding library. The library builds the concrete subclass and passes its views
 * to the protected constructor, so callers only read the final fields afterwards.
 */
package com.dalrobex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.home.R;

public abstract class HomeFragmentRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView homeComposeView;

  /**
   * Holds the binding of the included panel layout rather than a plain View, so the panel's news
   * variable can be set through this object.
   */
  @NonNull
  public final NewsUpdatePanelViewBinding newsUpdatePanel;

  @NonNull
  public final Toolbar toolbarHomeRefresh;

  protected HomeFragmentRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView homeComposeView, NewsUpdatePanelViewBinding newsUpdatePanel,
      Toolbar toolbarHomeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeComposeView = homeComposeView;
    this.newsUpdatePanel = newsUpdatePanel;
    this.toolbarHomeRefresh = toolbarHomeRefresh;
  }

  @NonNull
  public static HomeFragmentRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass the default binding component, which is null unless the app
    // installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentRefreshBinding>inflateInternal(inflater, R.layout.home_fragment_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<HomeFragmentRefreshBinding>inflateInternal(inflater, R.layout.home_fragment_refresh, null, false, component);
  }

  @NonNull
  public static HomeFragmentRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_fragment_refresh for the cast to this binding type to hold.
    return (HomeFragmentRefreshBinding)bind(component, view, R.layout.home_fragment_refresh);
  }
}
