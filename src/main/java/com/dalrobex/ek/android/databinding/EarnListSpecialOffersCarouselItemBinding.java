/*
 * Binds the special-offers carousel row layout to a partner model and a summary click listener,
 * with typed fields for its pager, tab indicator and root row. Callers obtain an instance through
 * one of the inflate or bind factories, all of which resolve to the same layout resource. They
 * then push the two variables through the abstract setters. Only the implementing subclass decides
 * how a set value reaches the views; the getters here just read back the protected fields.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;
import com.google.android.material.tabs.TabLayout;

public abstract class EarnListSpecialOffersCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 recyclerViewSpecialItems;

  @NonNull
  public final TabLayout recyclerviewPagerIndicator;

  @NonNull
  public final LinearLayout swListItem;

  /**
   * Written only through setEarnSummaryObj in the subclass, which also flags it dirty and notifies
   * observers; assigning it directly would skip both.
   */
  @Bindable
  protected PartnerDbModel mEarnSummaryObj;

  @Bindable
  protected PartnerListAdapter.OnSummaryClickListener mSummaryClickListener;

  /**
   * The three views arrive already located from the inflated tree; the local field count tells the
   * base class how many observable fields it must watch.
   */
  protected EarnListSpecialOffersCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 recyclerViewSpecialItems,
      TabLayout recyclerviewPagerIndicator, LinearLayout swListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSpecialItems = recyclerViewSpecialItems;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.swListItem = swListItem;
  }

  /**
   * Abstract so the implementation can mark the value dirty and schedule a rebind; views change on
   * the next binding pass, not during this call.
   */
  public abstract void setEarnSummaryObj(@Nullable PartnerDbModel earnSummaryObj);

  @Nullable
  public PartnerDbModel getEarnSummaryObj() {
    return mEarnSummaryObj;
  }

  public abstract void setSummaryClickListener(@Nullable PartnerListAdapter.OnSummaryClickListener summaryClickListener);

  @Nullable
  public PartnerListAdapter.OnSummaryClickListener getSummaryClickListener() {
    return mSummaryClickListener;
  }

  /**
   * The root supplies layout parameters for the row; with attachToRoot true the inflated view is
   * also added to it, as with LayoutInflater.
   */
  @NonNull
  public static EarnListSpecialOffersCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static EarnListSpecialOffersCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarnListSpecialOffersCarouselItemBinding>inflateInternal(inflater, R.layout.earn_list_special_offers_carousel_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row is returned detached and its layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static EarnListSpecialOffersCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnListSpecialOffersCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EarnListSpecialOffersCarouselItemBinding>inflateInternal(inflater, R.layout.earn_list_special_offers_carousel_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static EarnListSpecialOffersCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarnListSpecialOffersCarouselItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EarnListSpecialOffersCarouselItemBinding)bind(component, view, R.layout.earn_list_special_offers_carousel_item);
  }
}
