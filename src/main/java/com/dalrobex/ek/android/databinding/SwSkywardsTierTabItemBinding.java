/*
 * Holds the views of the sw_skywards_tier_tab_item layout (a content holder and two text views) as
 * final fields, with no bindable variables. Callers get an instance from an inflate or bind
 * factory. The overloads without a component supply DataBindingUtil's default one and delegate to
 * the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwSkywardsTierTabItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout swTierTabContentHolder;

  @NonNull
  public final TextView tabSubtitle;

  @NonNull
  public final TextView tabTitle;

  protected SwSkywardsTierTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout swTierTabContentHolder, TextView tabSubtitle,
      TextView tabTitle) {
    // The view references arrive already resolved; this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.swTierTabContentHolder = swTierTabContentHolder;
    this.tabSubtitle = tabSubtitle;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static SwSkywardsTierTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout id appears only in the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwSkywardsTierTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwSkywardsTierTabItemBinding>inflateInternal(inflater, R.layout.sw_skywards_tier_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwSkywardsTierTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwSkywardsTierTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<SwSkywardsTierTabItemBinding>inflateInternal(inflater, R.layout.sw_skywards_tier_tab_item, null, false, component);
  }

  public static SwSkywardsTierTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwSkywardsTierTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id, cast to this type.
    return (SwSkywardsTierTabItemBinding)bind(component, view, R.layout.sw_skywards_tier_tab_item);
  }
}
