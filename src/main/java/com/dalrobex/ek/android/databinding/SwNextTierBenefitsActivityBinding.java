/*
 * Typed handle on the sw_next_tier_benefits_activity layout: the book-flight button, the included
 * toolbar's binding, the loading bar and the RtlViewPager, plus two bound variables, an item click
 * listener and a loading flag. Setters are left to the subclass, which turns them into view
 * updates; the getters return the last value set. The inflate and bind overloads all resolve to
 * ViewDataBinding with this layout resource, using DataBindingUtil's default component unless one
 * is passed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener;
import com.dalrobex.skywards.ui.helpers.RtlViewPager;

/**
 * Binding for the sw_next_tier_benefits_activity layout: the toolbar, the pager of benefit cards,
 * the book-flight button and the loading bar.
 */
public abstract class SwNextTierBenefitsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button swBookFlightButton;

  @NonNull
  public final SwToolbarBinding swCurrentTierToolbar;

  @NonNull
  public final ProgressBar swLoadingBar;

  @NonNull
  public final RtlViewPager swTierBenefitsViewPager;

  @Bindable
  protected TierBenefitsItemClickListener mItemClickListener;

  @Bindable
  protected boolean mIsLoading;

  protected SwNextTierBenefitsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button swBookFlightButton, SwToolbarBinding swCurrentTierToolbar,
      ProgressBar swLoadingBar, RtlViewPager swTierBenefitsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swBookFlightButton = swBookFlightButton;
    this.swCurrentTierToolbar = swCurrentTierToolbar;
    this.swLoadingBar = swLoadingBar;
    this.swTierBenefitsViewPager = swTierBenefitsViewPager;
  }

  public abstract void setItemClickListener(@Nullable TierBenefitsItemClickListener ItemClickListener);

  @Nullable
  public TierBenefitsItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Takes a primitive, so setVariable must be given a non-null Boolean for it.
   */
  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static SwNextTierBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwNextTierBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwNextTierBenefitsActivityBinding>inflateInternal(inflater, R.layout.sw_next_tier_benefits_activity, root, attachToRoot, component);
  }

  public static SwNextTierBenefitsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwNextTierBenefitsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sw_next_tier_benefits_activity.
    return (SwNextTierBenefitsActivityBinding)bind(component, view, R.layout.sw_next_tier_benefits_activity);
  }
}
