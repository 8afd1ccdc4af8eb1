/*
 * Exposes the two flight labels and two TripLegCard views of the fragment_itinerary_change_review
 * layout. It holds three bindable values: the new leg, the original leg and a TranslationProvider.
 * Setting the values is left abstract to a subclass, and the getters read back the protected
 * fields it stores into. Static inflate and bind methods obtain an instance. Those without a
 * component forward DataBindingUtil's default component to deprecated overloads that work through
 * ViewDataBinding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.widget.TripLegCard;

public abstract class FragmentItineraryChangeReviewBinding extends ViewDataBinding {
  public final TextView newFlightLabel;

  /**
   * Project TripLegCard view showing the new leg; its counterpart originalLegView shows the
   * original leg.
   */
  public final TripLegCard newLegView;

  public final TextView originalFlightLabel;

  public final TripLegCard originalLegView;

  /**
   * Null until setNewLeg is called with a value.
   */
  @Bindable
  protected Leg mNewLeg;

  /**
   * Null until setOriginalLeg is called with a value.
   */
  @Bindable
  protected Leg mOriginalLeg;

  /**
   * Stored alongside the two legs so the layout's expressions can look up text through it.
   */
  @Bindable
  protected TranslationProvider mTranslationProvider;

  protected FragmentItineraryChangeReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView newFlightLabel, TripLegCard newLegView,
      TextView originalFlightLabel, TripLegCard originalLegView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newFlightLabel = newFlightLabel;
    this.newLegView = newLegView;
    this.originalFlightLabel = originalFlightLabel;
    this.originalLegView = originalLegView;
  }

  /**
   * Abstract, so what a rebind does with the new leg is decided by the subclass.
   */
  public abstract void setNewLeg(@Nullable Leg NewLeg);

  @Nullable
  public Leg getNewLeg() {
    return mNewLeg;
  }

  /**
   * Abstract setter for the original leg; the subclass must store into mOriginalLeg for
   * getOriginalLeg to return it.
   */
  public abstract void setOriginalLeg(@Nullable Leg OriginalLeg);

  @Nullable
  public Leg getOriginalLeg() {
    return mOriginalLeg;
  }

  /**
   * Abstract setter for the TranslationProvider; its storage and rebind behaviour belong to the
   * subclass.
   */
  public abstract void setTranslationProvider(
      @Nullable TranslationProvider TranslationProvider);

  /**
   * Returns the stored provider, which may be null if none was set.
   */
  @Nullable
  public TranslationProvider getTranslationProvider() {
    return mTranslationProvider;
  }

  @NonNull
  public static FragmentItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_itinerary_change_review under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentItineraryChangeReviewBinding>inflateInternal(inflater, R.layout.fragment_itinerary_change_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned root view.
    return ViewDataBinding.<FragmentItineraryChangeReviewBinding>inflateInternal(inflater, R.layout.fragment_itinerary_change_review, null, false, component);
  }

  public static FragmentItineraryChangeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryChangeReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_itinerary_change_review for the cast to succeed.
    return (FragmentItineraryChangeReviewBinding)bind(component, view, R.layout.fragment_itinerary_change_review);
  }
}
