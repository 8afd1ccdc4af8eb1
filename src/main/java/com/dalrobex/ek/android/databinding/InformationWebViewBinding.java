/*
 * Abstract binding for the information_web_view layout: it keeps final references to the layout's
 * views plus the binding of the included toolbar, and offers static factories that inflate that
 * layout or bind a view already inflated from it. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. Those twins call
 * ViewDataBinding's inflateInternal or bind with the same layout id, so every path ends in the
 * same layout resource.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public abstract class InformationWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout informationLayoutContainer;

  @NonNull
  public final OlciToolbarBinding olciToolbarId;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree. _localFieldCount
   * is the number of observed children, and the implementation passes 1 for the toolbar binding.
   */
  protected InformationWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout informationLayoutContainer, OlciToolbarBinding olciToolbarId,
      FrameLayout rootView, View separator, FrameLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationLayoutContainer = informationLayoutContainer;
    this.olciToolbarId = olciToolbarId;
    this.rootView = rootView;
    this.separator = separator;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static InformationWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InformationWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InformationWebViewBinding>inflateInternal(inflater, R.layout.information_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static InformationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InformationWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<InformationWebViewBinding>inflateInternal(inflater, R.layout.information_web_view, null, false, component);
  }

  public static InformationWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static InformationWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InformationWebViewBinding)bind(component, view, R.layout.information_web_view);
  }
}
