package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.R;

/**
 * Typed holder for the views of the activity_hybrid_flow_layout layout.
 */
public abstract class ActivityHybridFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View offlineLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout webviewLayout;

  protected ActivityHybridFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, View offlineLayout, Toolbar toolbar, TextView toolbarTitle, FrameLayout webviewLayout) {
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
    return ViewDataBinding.<ActivityHybridFlowLayoutBinding>inflateInternal(inflater, R.layout.activity_hybrid_flow_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHybridFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHybridFlowLayoutBinding bind(@NonNull View view) {
    return (ActivityHybridFlowLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hybrid_flow_layout);
  }
}
