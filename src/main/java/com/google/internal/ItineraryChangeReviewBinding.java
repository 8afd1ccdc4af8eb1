/*
 * Abstract data binding that holds a status text and a TripLegCard for an outbound leg and for a
 * return leg. The protected fields keep the two legs and the translation provider to bind, and the
 * setters that fill them are left to a concrete subclass. The static inflate builds that binding
 * from the fragment_itinerary_change_review layout.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.dalrobex.ek.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.widget.TripLegCard;

public abstract class ItineraryChangeReviewBinding extends ViewDataBinding {
  public final TextView outboundStatus;

  public final TripLegCard outboundCard;

  public final TextView returnStatus;

  public final TripLegCard returnCard;

  protected Leg mOutboundLeg;

  protected Leg mReturnLeg;

  protected TranslationProvider mTranslationProvider;

  protected ItineraryChangeReviewBinding(Object _bindingComponent, View _root,
      TextView outboundStatus, TripLegCard outboundCard, TextView returnStatus,
      TripLegCard returnCard) {
    super(_bindingComponent, _root, 0);
    this.outboundStatus = outboundStatus;
    this.outboundCard = outboundCard;
    this.returnStatus = returnStatus;
    this.returnCard = returnCard;
  }

  public abstract void setOutboundLeg(Leg outboundLeg);

  public abstract void setReturnLeg(Leg returnLeg);

  public abstract void setTranslationProvider(TranslationProvider translationProvider);

  /**
   * Uses the default binding component and passes false for attaching. The new view is not added
   * to root, so the caller must add it, while root can still supply layout parameters.
   */
  public static ItineraryChangeReviewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItineraryChangeReviewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_itinerary_change_review, root, false, component);
  }
}
