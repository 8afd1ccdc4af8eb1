/*
 * Exposes the toolbar, its title TextView and its right-hand ImageButton from
 * webview_toolbar_layout, and creates the binding by inflating that layout or by binding a view
 * inflated from it. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the component-taking form. That form passes R.layout.webview_toolbar_layout to the
 * ViewDataBinding base class, which builds the concrete subclass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class WebviewToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The three views are final and assigned once here, after a subclass has found them in the tree;
   * the Toolbar itself is the layout root.
   */
  protected WebviewToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imgRightIcon, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRightIcon = imgRightIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static WebviewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the toolbar is added to root. Otherwise root only gives the toolbar
    // its layout parameters.
    return ViewDataBinding.<WebviewToolbarLayoutBinding>inflateInternal(inflater, R.layout.webview_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewToolbarLayoutBinding>inflateInternal(inflater, R.layout.webview_toolbar_layout, null, false, component);
  }

  public static WebviewToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so view must have been inflated from
    // webview_toolbar_layout for the cast to succeed.
    return (WebviewToolbarLayoutBinding)bind(component, view, R.layout.webview_toolbar_layout);
  }
}
