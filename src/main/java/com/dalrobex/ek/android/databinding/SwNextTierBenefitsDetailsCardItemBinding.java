/*
 * Exposes the views of the next-tier benefits card layout as final fields. It holds three bindable
 * variables: an item, a tier click listener and a tier type. Their setters are abstract, so a
 * subclass decides how each change reaches the views, while the getters return the stored fields
 * directly. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.sw_next_tier_benefits_details_card_item. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;

public abstract class SwNextTierBenefitsDetailsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView swNextTierCard;

  @NonNull
  public final ImageView swTierBenefitsImage;

  @NonNull
  public final TextView swTierBenefitsTitle;

  @NonNull
  public final ImageView swTierPadlock;

  /**
   * Backing field for the item; getItem returns it unchanged, and only the subclass setter writes
   * it and marks it for rebinding.
   */
  @Bindable
  protected TierBenefitsContentModel mItem;

  @Bindable
  protected TierBenefitsItemClickListener mTierClickListener;

  @Bindable
  protected TierTypeContent mTierType;

  /**
   * Receives the views the subclass already resolved from the inflated layout, and passes the
   * local field count on to ViewDataBinding; each view argument is stored as given in its public
   * field.
   */
  protected SwNextTierBenefitsDetailsCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, CardView swNextTierCard, ImageView swTierBenefitsImage,
      TextView swTierBenefitsTitle, ImageView swTierPadlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.swNextTierCard = swNextTierCard;
    this.swTierBenefitsImage = swTierBenefitsImage;
    this.swTierBenefitsTitle = swTierBenefitsTitle;
    this.swTierPadlock = swTierPadlock;
  }

  /**
   * Implementations store the value in mItem, which is the only field getItem reads.
   */
  public abstract void setItem(@Nullable TierBenefitsContentModel Item);

  @Nullable
  public TierBenefitsContentModel getItem() {
    return mItem;
  }

  public abstract void setTierClickListener(@Nullable TierBenefitsItemClickListener TierClickListener);

  @Nullable
  public TierBenefitsItemClickListener getTierClickListener() {
    return mTierClickListener;
  }

  public abstract void setTierType(@Nullable TierTypeContent TierType);

  @Nullable
  public TierTypeContent getTierType() {
    return mTierType;
  }

  @NonNull
  public static SwNextTierBenefitsDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated view is added to root only when root is
    // non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwNextTierBenefitsDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwNextTierBenefitsDetailsCardItemBinding>inflateInternal(inflater, R.layout.sw_next_tier_benefits_details_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwNextTierBenefitsDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwNextTierBenefitsDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SwNextTierBenefitsDetailsCardItemBinding>inflateInternal(inflater, R.layout.sw_next_tier_benefits_details_card_item, null, false, component);
  }

  public static SwNextTierBenefitsDetailsCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwNextTierBenefitsDetailsCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated sw_next_tier_benefits_details_card_item layout for
    // this cast to hold.
    return (SwNextTierBenefitsDetailsCardItemBinding)bind(component, view, R.layout.sw_next_tier_benefits_details_card_item);
  }
}
