package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class ActivityStatementsFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApplyFilter;

  @NonNull
  public final CardView ctaLayout;

  @NonNull
  public final RecyclerView filterList;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding object rather than as a
   * view.
   */
  @NonNull
  public final SwToolbarBinding includedToolbar;

  /**
   * Translation key for the apply button's text; marked bindable so changes are announced by
   * property id.
   */
  @Bindable
  protected String mApplyButtonTridionKey;

  protected ActivityStatementsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonApplyFilter, CardView ctaLayout, RecyclerView filterList,
      SwToolbarBinding includedToolbar) {
    // _localFieldCount tells the base class how many observable objects the subclass tracks; the
    // subclass passes 1, for the included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApplyFilter = buttonApplyFilter;
    this.ctaLayout = ctaLayout;
    this.filterList = filterList;
    this.includedToolbar = includedToolbar;
  }

  @NonNull
  public static ActivityStatementsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatementsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementsFilterBinding>inflateInternal(inflater, R.layout.activity_statements_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatementsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatementsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree is returned detached.
    return ViewDataBinding.<ActivityStatementsFilterBinding>inflateInternal(inflater, R.layout.activity_statements_filter, null, false, component);
  }

  public static ActivityStatementsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatementsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_statements_filter layout.
    return (ActivityStatementsFilterBinding)bind(component, view, R.layout.activity_statements_filter);
  }

  @Nullable
  public String getApplyButtonTridionKey() {
    // Returns whatever the setter last stored; null until it is called.
    return mApplyButtonTridionKey;
  }

  public abstract void setApplyButtonTridionKey(@Nullable String applyButtonTridionKey);
}
