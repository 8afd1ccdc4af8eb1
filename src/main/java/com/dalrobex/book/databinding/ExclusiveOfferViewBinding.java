/*
 * Defines the view handles for the exclusive offer layout and the single bindable ExclusiveOffer
 * variable that feeds it. Callers get a binding through the inflate or bind factories, which pass
 * R.layout.exclusive_offer_view to ViewDataBinding, and then call setExclusiveOffer. The subclass
 * records the value, marks it dirty and, on the next rebind, copies the offer's fields into the
 * information card. getExclusiveOffer returns whatever was last set, which is null until the first
 * call.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;
import com.dalrobex.book.promotionalcode.model.ExclusiveOffer;
import com.dalrobex.userinterface.widget.InformationCardExtraLoaded;

public abstract class ExclusiveOfferViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout exclusiveOfferLayout;

  @NonNull
  public final InformationCardExtraLoaded informationCard;

  @NonNull
  public final TextView title;

  @Bindable
  protected ExclusiveOffer mExclusiveOffer;

  protected ExclusiveOfferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout exclusiveOfferLayout,
      InformationCardExtraLoaded informationCard, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.exclusiveOfferLayout = exclusiveOfferLayout;
    this.informationCard = informationCard;
    this.title = title;
  }

  /**
   * Null is accepted. The subclass then passes null for every card value on the next rebind.
   */
  public abstract void setExclusiveOffer(@Nullable ExclusiveOffer exclusiveOffer);

  @Nullable
  public ExclusiveOffer getExclusiveOffer() {
    return mExclusiveOffer;
  }

  @NonNull
  public static ExclusiveOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExclusiveOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<ExclusiveOfferViewBinding>inflateInternal(inflater, R.layout.exclusive_offer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExclusiveOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExclusiveOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExclusiveOfferViewBinding>inflateInternal(inflater, R.layout.exclusive_offer_view, null, false, component);
  }

  @NonNull
  public static ExclusiveOfferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExclusiveOfferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout rather than inflating a new one.
    return (ExclusiveOfferViewBinding)bind(component, view, R.layout.exclusive_offer_view);
  }
}
