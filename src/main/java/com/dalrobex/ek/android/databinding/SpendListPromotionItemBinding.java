/*
 * Declares the typed binding for the spend_list_promotion_item layout: three public view
 * references (image, subtitle, title) and two bindable variables, a PromotionEntity and a
 * PartnerListAdapter.OnPromotionClickListener. Subclasses implement the setters so they can mark
 * dirty bits and schedule a rebind, while the getters return the stored fields. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * R.layout.spend_list_promotion_item id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SpendListPromotionItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written only through the abstract setter, so a subclass can flag the change as dirty and
   * notify observers.
   */
  @Bindable
  protected PartnerListAdapter.OnPromotionClickListener mPromotionClickListener;

  @Bindable
  protected PromotionEntity mPromotion;


  protected SpendListPromotionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mainImage, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations must store the value in mPromotionClickListener, because
   * getPromotionClickListener reads that field directly.
   */
  public abstract void setPromotionClickListener(
      @Nullable PartnerListAdapter.OnPromotionClickListener promotionClickListener);

  @Nullable
  public PartnerListAdapter.OnPromotionClickListener getPromotionClickListener() {
    return mPromotionClickListener;
  }

  public abstract void setPromotion(@Nullable PromotionEntity promotion);

  @Nullable
  public PromotionEntity getPromotion() {
    return mPromotion;
  }

  @NonNull
  public static SpendListPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpendListPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpendListPromotionItemBinding>inflateInternal(inflater, R.layout.spend_list_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpendListPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpendListPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<SpendListPromotionItemBinding>inflateInternal(inflater, R.layout.spend_list_promotion_item, null, false, component);
  }

  @NonNull
  public static SpendListPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpendListPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of spend_list_promotion_item, and the result of the shared bind is
    // cast to this type.
    return (SpendListPromotionItemBinding)bind(component, view, R.layout.spend_list_promotion_item);
  }
}
