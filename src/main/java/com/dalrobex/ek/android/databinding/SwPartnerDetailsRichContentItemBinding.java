/*
 * Typed handle on the sw_partner_details_rich_content_item layout: two text views and one bound
 * PartnerDetailsComponentDb, whose setter the subclass supplies. The getter returns the last
 * component set, which the views show only after the next rebind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and the one-argument form inflates without a
 * parent. The bind overloads build the binding for an existing view of this layout. Forms without
 * a component use DataBindingUtil's default.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for sw_partner_details_rich_content_item (the data binding compiler's output, written here because it was not
 * checked in): a rich-text component of the partner details: its title and its HTML content with live links.
 */
public abstract class SwPartnerDetailsRichContentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView richContentTitle;

  @NonNull
  public final android.widget.TextView richContent;

  @Bindable
  protected com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb mComponentObject;

  protected SwPartnerDetailsRichContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView richContentTitle, android.widget.TextView richContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richContentTitle = richContentTitle;
    this.richContent = richContent;
  }

  /**
   * The subclass implements this by storing the object and scheduling a rebind of the title and
   * content views.
   */
  public abstract void setComponentObject(@Nullable com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject);

  @Nullable
  public com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb getComponentObject() {
    return mComponentObject;
  }

  @NonNull
  public static SwPartnerDetailsRichContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerDetailsRichContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsRichContentItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_rich_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwPartnerDetailsRichContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerDetailsRichContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsRichContentItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_rich_content_item, null, false, component);
  }

  public static SwPartnerDetailsRichContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwPartnerDetailsRichContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sw_partner_details_rich_content_item.
    return (SwPartnerDetailsRichContentItemBinding)bind(component, view, R.layout.sw_partner_details_rich_content_item);
  }
}
