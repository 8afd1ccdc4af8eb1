/*
 * Declares the typed handle for the partner list layout: a RecyclerView and a ProgressBar found by
 * id, plus one bindable flag that the subclass turns into the progress bar's visibility. The
 * inflate and bind factories give ViewDataBinding the layout resource id and return the concrete
 * subclass. Callers then drive the loading state through setIsLoading.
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
 * Binding for sw_partner_list_fragment (the data binding compiler's output, written here because it was not
 * checked in): the partner list and its loading indicator.
 */
public abstract class SwPartnerListFragmentBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets the list's adapter or contents; only its reference is exposed.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView partnerList;

  /**
   * Its visibility follows mIsLoading whenever a bind pass runs.
   */
  @NonNull
  public final android.widget.ProgressBar partnerListProgress;

  /**
   * Stays false, the Java default, until setIsLoading is called, so the first pass hides the
   * progress bar.
   */
  @Bindable
  protected boolean mIsLoading;

  protected SwPartnerListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView partnerList, android.widget.ProgressBar partnerListProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerList = partnerList;
    this.partnerListProgress = partnerListProgress;
  }

  /**
   * The subclass implements this by storing the value, setting the dirty bit and queueing a
   * rebind. Assigning the field alone would not change the view.
   */
  public abstract void setIsLoading(@Nullable boolean isLoading);

  @Nullable
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates using the default component. When attachToRoot is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static SwPartnerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerListFragmentBinding>inflateInternal(inflater, R.layout.sw_partner_list_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back detached, and the root element's layout params from the
   * XML are not applied.
   */
  @NonNull
  public static SwPartnerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPartnerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerListFragmentBinding>inflateInternal(inflater, R.layout.sw_partner_list_fragment, null, false, component);
  }

  /**
   * Wraps the root view of an already inflated sw_partner_list_fragment layout instead of
   * inflating a new one.
   */
  public static SwPartnerListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwPartnerListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwPartnerListFragmentBinding)bind(component, view, R.layout.sw_partner_list_fragment);
  }
}
