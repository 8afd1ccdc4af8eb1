/*
 * Declares the typed handle for the partner-details title layout: one TextView found by id and one
 * bindable String that the concrete subclass pushes into it. Callers get an instance from the
 * inflate or bind factories, which pass the layout's resource id to ViewDataBinding, and then call
 * setTitle. The subclass decides when the text reaches the view.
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
 * Binding for sw_partner_details_title (the data binding compiler's output, written here because it was not
 * checked in): a title component of the partner details.
 */
public abstract class SwPartnerDetailsTitleBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the views mapped out of the layout.
   */
  @NonNull
  public final android.widget.TextView partnerDetailsTitle;

  /**
   * Holds the last value given to setTitle and starts as null. getTitle returns it, and the
   * subclass reads it on each bind pass.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected SwPartnerDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView partnerDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerDetailsTitle = partnerDetailsTitle;
  }

  /**
   * The subclass implements this by storing the value, marking the binding dirty and queueing a
   * rebind. Writing mTitle directly would skip the rebind, so the view would not change.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Inflates using DataBindingUtil's default component. When attachToRoot is false, the parent
   * only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static SwPartnerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsTitleBinding>inflateInternal(inflater, R.layout.sw_partner_details_title, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back detached, and LayoutInflater does not apply the root
   * element's layout params from the XML.
   */
  @NonNull
  public static SwPartnerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsTitleBinding>inflateInternal(inflater, R.layout.sw_partner_details_title, null, false, component);
  }

  /**
   * Wraps the root view of an already inflated sw_partner_details_title layout instead of
   * inflating a new one.
   */
  public static SwPartnerDetailsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwPartnerDetailsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwPartnerDetailsTitleBinding)bind(component, view, R.layout.sw_partner_details_title);
  }
}
