/*
 * Declares the typed binding for a special-offer card: an image, the card itself, and three texts
 * for date, subtitle and title. All of these are filled from a
 * PartnerListSpecialOfferItemViewModel held in mViewModel. The subclass implements setViewModel
 * and the rebinding; this type only holds the views and creates bindings. Every inflate and bind
 * overload uses R.layout.earn_list_special_offer_card_item, and the ones without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOfferItemViewModel;

public abstract class EarnListSpecialOfferCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView swListItem;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Assigning this field directly bypasses the dirty bits. Use setViewModel so that the views
   * refresh.
   */
  @Bindable
  protected PartnerListSpecialOfferItemViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected EarnListSpecialOfferCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, CardView swListItem, TextView textviewDate,
      TextView textviewSubtitle, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.swListItem = swListItem;
    this.textviewDate = textviewDate;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(PartnerListSpecialOfferItemViewModel viewModel);

  @NonNull
  public static EarnListSpecialOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the card is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarnListSpecialOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarnListSpecialOfferCardItemBinding>inflateInternal(inflater, R.layout.earn_list_special_offer_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static EarnListSpecialOfferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarnListSpecialOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned card to a view group itself.
    return ViewDataBinding.<EarnListSpecialOfferCardItemBinding>inflateInternal(inflater, R.layout.earn_list_special_offer_card_item, null, false, component);
  }

  public static EarnListSpecialOfferCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarnListSpecialOfferCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from this same card layout.
    return (EarnListSpecialOfferCardItemBinding)bind(component, view, R.layout.earn_list_special_offer_card_item);
  }

  /**
   * Returns whatever model was last set, which may be null.
   */
  public PartnerListSpecialOfferItemViewModel getViewModel() {
    return mViewModel;
  }
}
