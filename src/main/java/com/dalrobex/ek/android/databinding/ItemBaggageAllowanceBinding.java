/*
 * Abstract binding for the item_baggage_allowance layout, exposing final references to its views
 * and one bindable BaggageAllowanceItem variable. A subclass passes every view to the protected
 * constructor and implements setBaggageAllowance, while getBaggageAllowance returns what was last
 * stored. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component. Every overload ends in a ViewDataBinding call with the item_baggage_allowance layout
 * id.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceItem;
import com.dalrobex.mytrips.tripdetail.baggage.details.widget.TailFinView;

public abstract class ItemBaggageAllowanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowance;

  @NonNull
  public final LinearLayout allowanceContainer;

  @NonNull
  public final FrameLayout allowanceDetailLayout;

  @NonNull
  public final TextView baggageComment;

  @NonNull
  public final LinearLayout baggageCommentContainer;

  @NonNull
  public final View baggageCommentDivider;

  /**
   * This class sets no adapter or layout manager on this list, so whoever owns the binding must
   * supply them.
   */
  @NonNull
  public final RecyclerView breakdownRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView excessBaggageCard;

  @NonNull
  public final TextView fareBrand;

  @NonNull
  public final TextView segmentType;

  @NonNull
  public final TailFinView tailFinView;

  @NonNull
  public final LinearLayout totalAllowanceLayout;

  @NonNull
  public final TextView totalAllowanceText;

  @NonNull
  public final TextView tripItineraryDepartDate;

  @NonNull
  public final TextView tripItineraryFromTo;

  @Bindable
  protected BaggageAllowanceItem mBaggageAllowance;

  /**
   * The parameters come in alphabetical order of field name, matching the field order. Several
   * share a type, so a swapped argument would still compile and would store the wrong view.
   */
  protected ItemBaggageAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowance, LinearLayout allowanceContainer, FrameLayout allowanceDetailLayout,
      TextView baggageComment, LinearLayout baggageCommentContainer, View baggageCommentDivider,
      RecyclerView breakdownRecyclerView, View divider, CardView excessBaggageCard,
      TextView fareBrand, TextView segmentType, TailFinView tailFinView,
      LinearLayout totalAllowanceLayout, TextView totalAllowanceText,
      TextView tripItineraryDepartDate, TextView tripItineraryFromTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowance = allowance;
    this.allowanceContainer = allowanceContainer;
    this.allowanceDetailLayout = allowanceDetailLayout;
    this.baggageComment = baggageComment;
    this.baggageCommentContainer = baggageCommentContainer;
    this.baggageCommentDivider = baggageCommentDivider;
    this.breakdownRecyclerView = breakdownRecyclerView;
    this.divider = divider;
    this.excessBaggageCard = excessBaggageCard;
    this.fareBrand = fareBrand;
    this.segmentType = segmentType;
    this.tailFinView = tailFinView;
    this.totalAllowanceLayout = totalAllowanceLayout;
    this.totalAllowanceText = totalAllowanceText;
    this.tripItineraryDepartDate = tripItineraryDepartDate;
    this.tripItineraryFromTo = tripItineraryFromTo;
  }

  /**
   * The implementation decides which views the item fills and when they refresh, since this class
   * only declares the setter.
   */
  public abstract void setBaggageAllowance(@Nullable BaggageAllowanceItem baggageAllowance);

  @Nullable
  public BaggageAllowanceItem getBaggageAllowance() {
    return mBaggageAllowance;
  }

  @NonNull
  public static ItemBaggageAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBaggageAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the item, and attachToRoot decides whether the
    // inflated item is added to root right away.
    return ViewDataBinding.<ItemBaggageAllowanceBinding>inflateInternal(inflater, R.layout.item_baggage_allowance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaggageAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBaggageAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflation has no parent, so the root's layout params from the XML are not resolved
    // against a parent.
    return ViewDataBinding.<ItemBaggageAllowanceBinding>inflateInternal(inflater, R.layout.item_baggage_allowance, null, false, component);
  }

  public static ItemBaggageAllowanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemBaggageAllowanceBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from item_baggage_allowance by other means and returns
    // its binding.
    return (ItemBaggageAllowanceBinding)bind(component, view, R.layout.item_baggage_allowance);
  }
}
