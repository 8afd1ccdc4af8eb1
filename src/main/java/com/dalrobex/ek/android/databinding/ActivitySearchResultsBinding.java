/*
 * Holds final references to the five id-bearing views of activity_search_results and offers
 * inflate and bind factories that all use DataBindingUtil's default component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.R;

/**
 * Typed holder for the views of the activity_search_results layout.
 */
public abstract class ActivitySearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Typed as plain View, so the layout may use any view type for error_layout.
   */
  @NonNull
  public final View errorLayout;

  /**
   * Also plain View; callers needing a specific widget type must cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * View parameters follow slots 1 to 5 of ActivitySearchResultsBindingImpl's bindings array.
   */
  protected ActivitySearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, View errorLayout, View progress, Toolbar toolbar, FrameLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webviewLayout = webviewLayout;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchResultsBinding>inflateInternal(inflater, R.layout.activity_search_results, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchResultsBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_search_results.
    return (ActivitySearchResultsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_results);
  }
}
