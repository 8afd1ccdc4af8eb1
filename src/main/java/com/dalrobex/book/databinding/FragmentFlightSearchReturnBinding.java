/*
 * Exposes every named view of the return flight search form as a public final field, so fragment
 * code can reach the stations selector, date views, cabin and passenger rows, promo code card,
 * offer panel and messages without lookups. Four fields hold nested bindings rather than views:
 * child message, exclusive offer, operational message and promo code card. These give access to
 * the included layouts' own views, and the offer binding also gives access to its
 * setExclusiveOffer setter. The factories pass R.layout.fragment_flight_search_return to
 * ViewDataBinding, and the concrete subclass supplies every field once through the constructor.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;
import com.dalrobex.book.widget.DateWithDayView;
import com.dalrobex.book.widget.PartnerSelectionView;
import com.dalrobex.book.widget.RedeemMilesFooterView;
import com.dalrobex.book.widget.RedeemMilesHeaderView;
import com.dalrobex.book.widget.StationsFromToSelector;
import com.dalrobex.book.widget.TitleWithBoldSubtitleView;
import com.dalrobex.userinterface.widget.InformationCard;

public abstract class FragmentFlightSearchReturnBinding extends ViewDataBinding {
  @NonNull
  public final TitleWithBoldSubtitleView cabinContainer;

  @NonNull
  public final View cabinSeparator;

  /**
   * A nested binding, not a view; its own fields reach the views of the child message layout.
   */
  @NonNull
  public final JfChildMessageRestrictionBinding childMessage;

  @NonNull
  public final DateWithDayView date;

  @NonNull
  public final TextView dateSeparator;

  @NonNull
  public final DateWithDayView endDate;

  @NonNull
  public final InformationCard errorDialog;

  /**
   * A nested binding for the exclusive offer layout. Its card is filled only through its own
   * setExclusiveOffer method, since this class declares no variable to pass on.
   */
  @NonNull
  public final ExclusiveOfferViewBinding exclusiveOfferContainer;

  @NonNull
  public final ScrollView formContent;

  /**
   * Another nested binding; reach the operational message views through its fields.
   */
  @NonNull
  public final OperationalMessageBinding operationalMessage;

  @NonNull
  public final PartnerSelectionView partnerRedemptionContainer;

  @NonNull
  public final TitleWithBoldSubtitleView passengerListContainer;

  @NonNull
  public final TitleWithBoldSubtitleView passengersContainer;

  @NonNull
  public final View passengersSeparator;

  /**
   * A nested promo code card binding. It declares no variables, so its views are driven directly.
   */
  @NonNull
  public final CardPromoCodeBinding promoCodeCard;

  @NonNull
  public final TextView selectDatesHint;

  @NonNull
  public final RedeemMilesFooterView skywardsMilesFooterSection;

  @NonNull
  public final RedeemMilesHeaderView skywardsMilesHeaderSection;

  @NonNull
  public final DateWithDayView startDate;

  @NonNull
  public final LinearLayout startEndDateContainer;

  @NonNull
  public final StationsFromToSelector stationsFromToSelectorPanel;

  @NonNull
  public final TextView travelDateTitle;

  @NonNull
  public final LinearLayout travelDatesContainer;

  /**
   * Every parameter becomes a final field, supplied by the subclass after it has mapped the
   * layout's views.
   */
  protected FragmentFlightSearchReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleWithBoldSubtitleView cabinContainer, View cabinSeparator,
      JfChildMessageRestrictionBinding childMessage, DateWithDayView date, TextView dateSeparator,
      DateWithDayView endDate, InformationCard errorDialog,
      ExclusiveOfferViewBinding exclusiveOfferContainer, ScrollView formContent,
      OperationalMessageBinding operationalMessage, PartnerSelectionView partnerRedemptionContainer,
      TitleWithBoldSubtitleView passengerListContainer,
      TitleWithBoldSubtitleView passengersContainer, View passengersSeparator,
      CardPromoCodeBinding promoCodeCard, TextView selectDatesHint,
      RedeemMilesFooterView skywardsMilesFooterSection,
      RedeemMilesHeaderView skywardsMilesHeaderSection, DateWithDayView startDate,
      LinearLayout startEndDateContainer, StationsFromToSelector stationsFromToSelectorPanel,
      TextView travelDateTitle, LinearLayout travelDatesContainer) {
    // The local field count goes to ViewDataBinding, which tracks that many observable fields for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinContainer = cabinContainer;
    this.cabinSeparator = cabinSeparator;
    this.childMessage = childMessage;
    this.date = date;
    this.dateSeparator = dateSeparator;
    this.endDate = endDate;
    this.errorDialog = errorDialog;
    this.exclusiveOfferContainer = exclusiveOfferContainer;
    this.formContent = formContent;
    this.operationalMessage = operationalMessage;
    this.partnerRedemptionContainer = partnerRedemptionContainer;
    this.passengerListContainer = passengerListContainer;
    this.passengersContainer = passengersContainer;
    this.passengersSeparator = passengersSeparator;
    this.promoCodeCard = promoCodeCard;
    this.selectDatesHint = selectDatesHint;
    this.skywardsMilesFooterSection = skywardsMilesFooterSection;
    this.skywardsMilesHeaderSection = skywardsMilesHeaderSection;
    this.startDate = startDate;
    this.startEndDateContainer = startEndDateContainer;
    this.stationsFromToSelectorPanel = stationsFromToSelectorPanel;
    this.travelDateTitle = travelDateTitle;
    this.travelDatesContainer = travelDatesContainer;
  }

  @NonNull
  public static FragmentFlightSearchReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSearchReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the concrete binding. With attachToRoot true
    // the view is added to root; otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentFlightSearchReturnBinding>inflateInternal(inflater, R.layout.fragment_flight_search_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightSearchReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSearchReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not resolved against one, and the view
    // comes back unattached.
    return ViewDataBinding.<FragmentFlightSearchReturnBinding>inflateInternal(inflater, R.layout.fragment_flight_search_return, null, false, component);
  }

  @NonNull
  public static FragmentFlightSearchReturnBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightSearchReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type, so callers get the typed
    // view fields.
    return (FragmentFlightSearchReturnBinding)bind(component, view, R.layout.fragment_flight_search_return);
  }
}
