/*
 * Gives typed access to the two containers of webview_main_layout: a LinearLayout, offlineLayout,
 * and a FrameLayout, webviewLayout. The binding is built by inflating that layout or by attaching
 * to an existing view of it. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * pass R.layout.webview_main_layout to the ViewDataBinding base class.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class WebviewMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Both references are fixed at construction. A subclass supplies them after locating them in the
   * inflated tree.
   */
  protected WebviewMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout offlineLayout, FrameLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineLayout = offlineLayout;
    this.webviewLayout = webviewLayout;
  }

  @NonNull
  public static WebviewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewMainLayoutBinding>inflateInternal(inflater, R.layout.webview_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<WebviewMainLayoutBinding>inflateInternal(inflater, R.layout.webview_main_layout, null, false, component);
  }

  public static WebviewMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a webview_main_layout inflation for the lookup by layout id to give
    // this binding type.
    return (WebviewMainLayoutBinding)bind(component, view, R.layout.webview_main_layout);
  }
}
