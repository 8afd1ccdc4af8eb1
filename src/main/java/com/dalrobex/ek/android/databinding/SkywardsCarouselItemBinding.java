/*
 * Declares the binding for skywards_carousel_item: an image view, two text views and two bindable
 * variables, a PromotionEntity and a PartnerListAdapter.OnPromotionClickListener. The setters are
 * abstract and the getters only return the protected fields, so the subclass does all rebinding
 * after a set. Every inflate overload ends in inflateInternal, and every bind overload ends in
 * bind, with the skywards_carousel_item layout id. Both use the default DataBindingComponent when
 * none is passed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.PromotionEntity;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;

public abstract class SkywardsCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter. It is read when a click arrives, not while the views are being
   * bound.
   */
  @Bindable
  protected PartnerListAdapter.OnPromotionClickListener mPromotionClickListener;

  /**
   * Source of the image and both texts. When it is null, the subclass binds null values to all
   * three views.
   */
  @Bindable
  protected PromotionEntity mPromotion;

  protected SkywardsCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainImage,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SkywardsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives an unattached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkywardsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkywardsCarouselItemBinding>inflateInternal(inflater, R.layout.skywards_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkywardsCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkywardsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SkywardsCarouselItemBinding>inflateInternal(inflater, R.layout.skywards_carousel_item, null, false, component);
  }

  public static SkywardsCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkywardsCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is created for skywards_carousel_item.
    return (SkywardsCarouselItemBinding)bind(component, view, R.layout.skywards_carousel_item);
  }

  /**
   * The subclass stores the value in mPromotionClickListener, marks it dirty and requests a
   * rebind.
   */
  public abstract void setPromotionClickListener(@Nullable PartnerListAdapter.OnPromotionClickListener promotionClickListener);

  public PartnerListAdapter.OnPromotionClickListener getPromotionClickListener() {
    return mPromotionClickListener;
  }

  /**
   * The subclass stores the value in mPromotion and requests a rebind that refreshes the image and
   * both texts.
   */
  public abstract void setPromotion(@Nullable PromotionEntity promotion);

  public PromotionEntity getPromotion() {
    return mPromotion;
  }
}
