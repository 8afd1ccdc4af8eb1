/*
 * Abstract typed view holder for the delayed baggage tracker layout, holding final references to
 * its views. Most are grouped by name prefix: header, body and section views for customs form,
 * reference code info, save code and track your bags. There is also a reference code card, a
 * floating button inside a CardView, a toolbar and a progress view. Every inflate overload ends in
 * inflateInternal with R.layout.activity_delayed_baggage_tracker, and the bind overloads wrap an
 * inflated view. Forms taking a component are deprecated, and the rest pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.widget.BaggageFlightCard;
import com.dalrobex.widget.WayFinderInfoLayout;

public abstract class ActivityDelayedBaggageTrackerBinding extends ViewDataBinding {
  @NonNull
  public final BaggageFlightCard baggageFlightCard;

  @NonNull
  public final TextView customsFormBody;

  @NonNull
  public final TextView customsFormHeader;

  @NonNull
  public final LinearLayout customsFormSection;

  @NonNull
  public final ImageView delayedBaggageTrackMyBags;

  /**
   * This is a platform ScrollView, so the layout must declare that class here. A NestedScrollView
   * is not a ScrollView subclass and would fail the cast.
   */
  @NonNull
  public final ScrollView delayedBaggageTrackerStatusScrollview;

  @NonNull
  public final Button floatingButton;

  /**
   * The button's container is a CardView, so elevation and corner styling belong to this field
   * rather than to floatingButton.
   */
  @NonNull
  public final CardView floatingButtonContainer;

  @NonNull
  public final TextView getRefCodeInfoBody;

  @NonNull
  public final TextView getRefCodeInfoHeader;

  @NonNull
  public final LinearLayout getReferenceCodeInfoSection;

  @NonNull
  public final TextView lateBaggageHeader;

  /**
   * Typed as plain View, so any view type under this id satisfies the cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView saveCodeBody;

  @NonNull
  public final TextView saveCodeHeader;

  @NonNull
  public final LinearLayout saveCodeSection;

  /**
   * Holds the scrolling content as a LinearLayout, separate from the section layouts inside it.
   */
  @NonNull
  public final LinearLayout scrollContentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackYourBagsBody;

  @NonNull
  public final TextView trackYourBagsHeader;

  @NonNull
  public final LinearLayout trackYourBagsSection;

  /**
   * WayFinderInfoLayout and BaggageFlightCard come from com.dalrobex.widget. The layout must
   * declare these exact classes, or the casts fail at bind time.
   */
  @NonNull
  public final WayFinderInfoLayout wayFinderSection;

  @NonNull
  public final ImageView yourRefCodeCopyImage;

  @NonNull
  public final TextView yourRefCodeDescription;

  /**
   * This group uses a CardView as its section, unlike the LinearLayout sections above. Code that
   * handles sections together must accept both types.
   */
  @NonNull
  public final CardView yourRefCodeDetailsSection;

  @NonNull
  public final TextView yourRefCodeHeader;

  @NonNull
  public final TextView yourRefCodeValue;

  /**
   * A ConstraintLayout wraps the value, separate from the card that holds the whole group.
   */
  @NonNull
  public final ConstraintLayout yourRefCodeValueLayout;

  /**
   * Parameters follow alphabetical field order, not layout order. The implementing class supplies
   * them positionally, and many share a type, such as the TextViews and LinearLayouts. Swapping
   * two same-typed arguments compiles but binds the wrong views, so any new view must go into the
   * matching position in both places.
   */
  protected ActivityDelayedBaggageTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaggageFlightCard baggageFlightCard, TextView customsFormBody,
      TextView customsFormHeader, LinearLayout customsFormSection,
      ImageView delayedBaggageTrackMyBags, ScrollView delayedBaggageTrackerStatusScrollview,
      Button floatingButton, CardView floatingButtonContainer, TextView getRefCodeInfoBody,
      TextView getRefCodeInfoHeader, LinearLayout getReferenceCodeInfoSection,
      TextView lateBaggageHeader, View progressBar, TextView saveCodeBody, TextView saveCodeHeader,
      LinearLayout saveCodeSection, LinearLayout scrollContentContainer, Toolbar toolbar,
      TextView trackYourBagsBody, TextView trackYourBagsHeader, LinearLayout trackYourBagsSection,
      WayFinderInfoLayout wayFinderSection, ImageView yourRefCodeCopyImage,
      TextView yourRefCodeDescription, CardView yourRefCodeDetailsSection,
      TextView yourRefCodeHeader, TextView yourRefCodeValue, ConstraintLayout yourRefCodeValueLayout) {
    // Records the local field count before any view is assigned, so ViewDataBinding is fully set
    // up first.
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageFlightCard = baggageFlightCard;
    this.customsFormBody = customsFormBody;
    this.customsFormHeader = customsFormHeader;
    this.customsFormSection = customsFormSection;
    this.delayedBaggageTrackMyBags = delayedBaggageTrackMyBags;
    this.delayedBaggageTrackerStatusScrollview = delayedBaggageTrackerStatusScrollview;
    this.floatingButton = floatingButton;
    this.floatingButtonContainer = floatingButtonContainer;
    this.getRefCodeInfoBody = getRefCodeInfoBody;
    this.getRefCodeInfoHeader = getRefCodeInfoHeader;
    this.getReferenceCodeInfoSection = getReferenceCodeInfoSection;
    this.lateBaggageHeader = lateBaggageHeader;
    this.progressBar = progressBar;
    this.saveCodeBody = saveCodeBody;
    this.saveCodeHeader = saveCodeHeader;
    this.saveCodeSection = saveCodeSection;
    this.scrollContentContainer = scrollContentContainer;
    this.toolbar = toolbar;
    this.trackYourBagsBody = trackYourBagsBody;
    this.trackYourBagsHeader = trackYourBagsHeader;
    this.trackYourBagsSection = trackYourBagsSection;
    this.wayFinderSection = wayFinderSection;
    this.yourRefCodeCopyImage = yourRefCodeCopyImage;
    this.yourRefCodeDescription = yourRefCodeDescription;
    this.yourRefCodeDetailsSection = yourRefCodeDetailsSection;
    this.yourRefCodeHeader = yourRefCodeHeader;
    this.yourRefCodeValue = yourRefCodeValue;
    this.yourRefCodeValueLayout = yourRefCodeValueLayout;
  }

  @NonNull
  public static ActivityDelayedBaggageTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelayedBaggageTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached, and the parent's layout
    // params are not applied.
    return ViewDataBinding.<ActivityDelayedBaggageTrackerBinding>inflateInternal(inflater, R.layout.activity_delayed_baggage_tracker, null, false, component);
  }

  @NonNull
  public static ActivityDelayedBaggageTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelayedBaggageTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's fields all point into the tree inflated from
    // activity_delayed_baggage_tracker.
    return ViewDataBinding.<ActivityDelayedBaggageTrackerBinding>inflateInternal(inflater, R.layout.activity_delayed_baggage_tracker, root, attachToRoot, component);
  }

  public static ActivityDelayedBaggageTrackerBinding bind(@NonNull View view) {
    // Uses the default component and expects the view to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelayedBaggageTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type, which holds only when the view was inflated from
    // activity_delayed_baggage_tracker.
    return (ActivityDelayedBaggageTrackerBinding)bind(component, view, R.layout.activity_delayed_baggage_tracker);
  }
}
