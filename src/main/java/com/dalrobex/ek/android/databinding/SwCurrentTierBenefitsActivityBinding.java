/*
 * Gives typed access to the views of the sw_current_tier_benefits_activity layout: a frame
 * container, a recycler list, an included toolbar binding and a progress bar. Every static inflate
 * and bind method ends in the base class's inflateInternal or bind and passes this layout's
 * resource id, so the concrete binding for that layout fills the final fields through the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

/**
 * Abstract, so the view-specific binding work lives in the subclass, while callers depend only on
 * these final fields and factory methods.
 */
public abstract class SwCurrentTierBenefitsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView swCurrentTierList;

  /**
   * The toolbar comes from an included layout, so it is held as its own nested binding rather than
   * as a plain view.
   */
  @NonNull
  public final SwToolbarBinding swCurrentTierToolbar;

  @NonNull
  public final MaterialProgressBar swLoadingBar;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks, and
   * the views must arrive in the order of the parameters.
   */
  protected SwCurrentTierBenefitsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, RecyclerView swCurrentTierList,
      SwToolbarBinding swCurrentTierToolbar, MaterialProgressBar swLoadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.swCurrentTierList = swCurrentTierList;
    this.swCurrentTierToolbar = swCurrentTierToolbar;
    this.swLoadingBar = swLoadingBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static SwCurrentTierBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwCurrentTierBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwCurrentTierBenefitsActivityBinding>inflateInternal(inflater, R.layout.sw_current_tier_benefits_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SwCurrentTierBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwCurrentTierBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view that has no parent layout parameters.
    return ViewDataBinding.<SwCurrentTierBenefitsActivityBinding>inflateInternal(inflater, R.layout.sw_current_tier_benefits_activity, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this layout, because the two-argument form casts
   * the result to this type.
   */
  public static SwCurrentTierBenefitsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwCurrentTierBenefitsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SwCurrentTierBenefitsActivityBinding)bind(component, view, R.layout.sw_current_tier_benefits_activity);
  }
}
