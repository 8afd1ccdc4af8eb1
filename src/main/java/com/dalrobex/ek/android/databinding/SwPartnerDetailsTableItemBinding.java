/*
 * Typed handle on the sw_partner_details_table_item layout: a title TextView, a Button, and two
 * bound variables, the PartnerDetailsComponentDb shown and the PartnerDetailsClickListener told
 * about clicks. The setters are abstract and the subclass implements them, turning each change
 * into a rebind. The getters return the last value set, even before that rebind runs. All inflate
 * and bind overloads go through ViewDataBinding with this layout resource, supplying
 * DataBindingUtil's default component when none is passed.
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
 * Binding for sw_partner_details_table_item (the data binding compiler's output, written here because it was not
 * checked in): a table component of the partner details: its title and a button that hands the component to the click listener, which opens the table.
 */
public abstract class SwPartnerDetailsTableItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tableTitle;

  @NonNull
  public final android.widget.Button tableButton;

  @Bindable
  protected com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb mComponentObject;

  @Bindable
  protected com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener mClickListener;

  protected SwPartnerDetailsTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tableTitle, android.widget.Button tableButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableTitle = tableTitle;
    this.tableButton = tableButton;
  }

  public abstract void setComponentObject(@Nullable com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject);

  @Nullable
  public com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb getComponentObject() {
    return mComponentObject;
  }

  /**
   * The subclass rebuilds the button's click handler around this listener on the next rebind.
   */
  public abstract void setClickListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener clickListener);

  @Nullable
  public com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static SwPartnerDetailsTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerDetailsTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsTableItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwPartnerDetailsTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerDetailsTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsTableItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_table_item, null, false, component);
  }

  public static SwPartnerDetailsTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwPartnerDetailsTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sw_partner_details_table_item.
    return (SwPartnerDetailsTableItemBinding)bind(component, view, R.layout.sw_partner_details_table_item);
  }
}
