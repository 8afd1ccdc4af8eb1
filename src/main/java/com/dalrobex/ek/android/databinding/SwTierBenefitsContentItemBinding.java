/*
 * Declares the typed binding for the sw_tier_benefits_content_item layout: a description text view
 * and the card that forms the item's root, plus two bindable inputs, the item model and a click
 * listener. The subclass fills the views from the model's message, tier colours and icon URL. It
 * also routes card clicks to the listener with the item's id and analytics value. Static inflate
 * and bind factories create a binding for this layout or attach one to an existing view, using the
 * default binding component unless one is passed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;

public abstract class SwTierBenefitsContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CardView swCurrentBenefitsContentCard;

  /**
   * The subclass reads this at click time, not at bind time, so replacing it takes effect on the
   * next click without reattaching the card's listener.
   */
  @Bindable
  protected TierBenefitsItemClickListener mClickListener;

  /**
   * Source of every bound view value; a null item leaves the text and icon null and the colour
   * inputs zero.
   */
  @Bindable
  protected TierBenefitsContentModel mItem;

  /**
   * Takes the views the subclass has already located; the card arrives from the first binding
   * slot, the layout's root.
   */
  protected SwTierBenefitsContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, CardView swCurrentBenefitsContentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.swCurrentBenefitsContentCard = swCurrentBenefitsContentCard;
  }

  public abstract void setClickListener(@Nullable TierBenefitsItemClickListener ClickListener);

  @Nullable
  public TierBenefitsItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable TierBenefitsContentModel Item);

  @Nullable
  public TierBenefitsContentModel getItem() {
    return mItem;
  }

  /**
   * Inflates this item layout with the default component; pass attachToRoot false when the caller
   * adds the view itself.
   */
  @NonNull
  public static SwTierBenefitsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTierBenefitsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwTierBenefitsContentItemBinding>inflateInternal(inflater, R.layout.sw_tier_benefits_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwTierBenefitsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTierBenefitsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwTierBenefitsContentItemBinding>inflateInternal(inflater, R.layout.sw_tier_benefits_content_item, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout, using the default component.
   */
  public static SwTierBenefitsContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTierBenefitsContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SwTierBenefitsContentItemBinding)bind(component, view, R.layout.sw_tier_benefits_content_item);
  }
}
