/*
 * Declares the typed fields for a hybrid flow screen and the static ways to obtain one. The
 * inflate overloads create the views from R.layout.activity_hybrid_flow_layout, and the bind
 * overloads wrap views already inflated. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes a component,
 * which does the work through ViewDataBinding. The fields are final and set once by the
 * constructor a subclass calls.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for activity_hybrid_flow_layout (the data binding compiler's output, written here because it was not
 * checked in): the hybrid (web) flow of a trip: toolbar with its title and close button, the web view's container and the offline panel.
 */
public abstract class ActivityHybridFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.LinearLayout offlineLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.FrameLayout webviewLayout;

  /**
   * Each view parameter has a distinct type, so a subclass passing views in the wrong order fails
   * to compile rather than mislabelling a field.
   */
  protected ActivityHybridFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.LinearLayout offlineLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.widget.FrameLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.offlineLayout = offlineLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webviewLayout = webviewLayout;
  }

  @NonNull
  public static ActivityHybridFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHybridFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityHybridFlowLayoutBinding>inflateInternal(inflater, R.layout.activity_hybrid_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHybridFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHybridFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned views are detached, and the caller must
    // add the root to a hierarchy itself.
    return ViewDataBinding.<ActivityHybridFlowLayoutBinding>inflateInternal(inflater, R.layout.activity_hybrid_flow_layout, null, false, component);
  }

  public static ActivityHybridFlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHybridFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; a binding of another layout makes this cast
    // throw ClassCastException.
    return (ActivityHybridFlowLayoutBinding)bind(component, view, R.layout.activity_hybrid_flow_layout);
  }
}
