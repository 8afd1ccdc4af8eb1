/*
 * Declares the view fields and bindable values for the enhanced platinum card layout and leaves
 * the setters abstract for SwEnhancedPlatinumCardItemV2BindingImpl, which flags each change and
 * rebinds. Static inflate and bind helpers resolve the binding for layout
 * sw_enhanced_platinum_card_item_v2, either by inflating that layout or by attaching to a view
 * already inflated from it. Overloads without a component fall back to DataBindingUtil's default
 * component. The constructor only stores the views it receives, and the bindable fields start
 * null.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwEnhancedPlatinumCardItemV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView benefitsAvailable;

  @NonNull
  public final TextView benefitsExpired;

  @NonNull
  public final LinearLayout benefitsList;

  @NonNull
  public final TextView benefitsRedeemed;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView enhancedPlatinumCard;

  @NonNull
  public final TextView platinumCardStatus;

  @NonNull
  public final TextView platinumCardTitle;

  @NonNull
  public final ImageView platinumUnlockedIcon;

  /**
   * The included progress section comes as its own binding object rather than a plain view.
   */
  @NonNull
  public final SwEnhancedPlatinumCardProgressLayoutBinding progressLayout;

  @NonNull
  public final ImageView swTierBenefitsImage;

  /**
   * Written only through the setters; the implementation stores each value and sets its own dirty
   * bit.
   */
  @Bindable
  protected String mTridionKeyDescription;

  /**
   * Counts are boxed Integers, so they may be null; the implementation unboxes a null count to 0
   * before display.
   */
  @Bindable
  protected Integer mBenefitsRedeemedCount;

  @Bindable
  protected String mTridionKeyStatus;

  @Bindable
  protected Integer mBenefitsExpiredCount;

  @Bindable
  protected String mTridionKeyTitle;

  @Bindable
  protected Integer mBenefitsAvailableCount;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the views are stored
   * as given.
   */
  protected SwEnhancedPlatinumCardItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView benefitsAvailable, TextView benefitsExpired,
      LinearLayout benefitsList, TextView benefitsRedeemed, TextView description,
      CardView enhancedPlatinumCard, TextView platinumCardStatus, TextView platinumCardTitle,
      ImageView platinumUnlockedIcon, SwEnhancedPlatinumCardProgressLayoutBinding progressLayout,
      ImageView swTierBenefitsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsAvailable = benefitsAvailable;
    this.benefitsExpired = benefitsExpired;
    this.benefitsList = benefitsList;
    this.benefitsRedeemed = benefitsRedeemed;
    this.description = description;
    this.enhancedPlatinumCard = enhancedPlatinumCard;
    this.platinumCardStatus = platinumCardStatus;
    this.platinumCardTitle = platinumCardTitle;
    this.platinumUnlockedIcon = platinumUnlockedIcon;
    this.progressLayout = progressLayout;
    this.swTierBenefitsImage = swTierBenefitsImage;
  }

  @NonNull
  public static SwEnhancedPlatinumCardItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, passing the parent and
    // attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEnhancedPlatinumCardItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SwEnhancedPlatinumCardItemV2Binding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_card_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SwEnhancedPlatinumCardItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEnhancedPlatinumCardItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<SwEnhancedPlatinumCardItemV2Binding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_card_item_v2, null, false, component);
  }

  @NonNull
  public static SwEnhancedPlatinumCardItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEnhancedPlatinumCardItemV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base-class result to this type.
    return (SwEnhancedPlatinumCardItemV2Binding)bind(component, view, R.layout.sw_enhanced_platinum_card_item_v2);
  }

  @Nullable
  public String getTridionKeyDescription() {
    // Each getter returns the last value set, or null before its setter has run.
    return mTridionKeyDescription;
  }

  @Nullable
  public Integer getBenefitsRedeemedCount() {
    return mBenefitsRedeemedCount;
  }

  @Nullable
  public String getTridionKeyStatus() {
    return mTridionKeyStatus;
  }

  @Nullable
  public Integer getBenefitsExpiredCount() {
    return mBenefitsExpiredCount;
  }

  @Nullable
  public String getTridionKeyTitle() {
    return mTridionKeyTitle;
  }

  @Nullable
  public Integer getBenefitsAvailableCount() {
    return mBenefitsAvailableCount;
  }

  public abstract void setTridionKeyDescription(@Nullable String TridionKeyDescription);

  public abstract void setBenefitsRedeemedCount(@Nullable Integer BenefitsRedeemedCount);

  public abstract void setTridionKeyStatus(@Nullable String TridionKeyStatus);

  public abstract void setBenefitsExpiredCount(@Nullable Integer BenefitsExpiredCount);

  public abstract void setTridionKeyTitle(@Nullable String TridionKeyTitle);

  public abstract void setBenefitsAvailableCount(@Nullable Integer BenefitsAvailableCount);
}
