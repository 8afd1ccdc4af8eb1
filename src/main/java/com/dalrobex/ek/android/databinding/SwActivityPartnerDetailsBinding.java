/*
 * Declares the binding for the partner details screen. It exposes the views of layout
 * sw_activity_partner_details as final fields and keeps four bindable variables whose setters are
 * abstract. The static inflate and bind methods resolve that layout and return a concrete
 * subclass, which reads the variables and pushes them into the views. Callers inflate or bind
 * first and then set the variables. The getters only return what the last setter stored.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsCtaClickListener;
import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SwActivityPartnerDetailsBinding extends ViewDataBinding {
  /**
   * Card holding the call-to-action button; the concrete binding drives its visibility from the
   * hasCtaButton variable.
   */
  @NonNull
  public final CardView ctaLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AppBarLayout swAppBar;

  @NonNull
  public final ImageView swBannerImage;

  /**
   * Its text comes from the partner model's CTA button text, and its taps are routed to the CTA
   * click listener variable.
   */
  @NonNull
  public final TextView swBookNowButton;

  @NonNull
  public final CollapsingToolbarLayout swCollapsingToolbar;

  @NonNull
  public final RecyclerView swPartnerDetailsList;

  @NonNull
  public final ImageView swPartnerImage;

  @NonNull
  public final Toolbar swToolbar;

  @NonNull
  public final TextView toolBarCenterAlignText;

  @Bindable
  protected PartnerDetailsActivity mActivityObj;

  /**
   * Boxed, so it may be null; the concrete binding unboxes null as false before applying it to the
   * CTA card.
   */
  @Bindable
  protected Boolean mHasCtaButton;

  /**
   * Source of the banner image URL, partner logo URL and CTA text; a null model leaves all three
   * values null when bound.
   */
  @Bindable
  protected PartnerDetailsDbModel mPartnerDetailObj;

  @Bindable
  protected PartnerDetailsCtaClickListener mSwPartnerDetailsCtaClickListener;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass watches, passed straight to the base class.
   */
  protected SwActivityPartnerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ctaLayout, MaterialProgressBar progressBar, AppBarLayout swAppBar, ImageView swBannerImage,
      TextView swBookNowButton, CollapsingToolbarLayout swCollapsingToolbar, RecyclerView swPartnerDetailsList,
      ImageView swPartnerImage, Toolbar swToolbar, TextView toolBarCenterAlignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaLayout = ctaLayout;
    this.progressBar = progressBar;
    this.swAppBar = swAppBar;
    this.swBannerImage = swBannerImage;
    this.swBookNowButton = swBookNowButton;
    this.swCollapsingToolbar = swCollapsingToolbar;
    this.swPartnerDetailsList = swPartnerDetailsList;
    this.swPartnerImage = swPartnerImage;
    this.swToolbar = swToolbar;
    this.toolBarCenterAlignText = toolBarCenterAlignText;
  }

  public abstract void setActivityObj(PartnerDetailsActivity activityObj);

  public abstract void setHasCtaButton(Boolean HasCtaButton);

  public abstract void setPartnerDetailObj(PartnerDetailsDbModel partnerDetailObj);

  public abstract void setSwPartnerDetailsCtaClickListener(
      PartnerDetailsCtaClickListener swPartnerDetailsCtaClickListener);

  public PartnerDetailsActivity getActivityObj() {
    return mActivityObj;
  }

  public Boolean getHasCtaButton() {
    return mHasCtaButton;
  }

  public PartnerDetailsDbModel getPartnerDetailObj() {
    return mPartnerDetailObj;
  }

  public PartnerDetailsCtaClickListener getSwPartnerDetailsCtaClickListener() {
    return mSwPartnerDetailsCtaClickListener;
  }

  /**
   * Uses the default binding component; the parent supplies layout parameters, and attachToRoot
   * decides whether the inflated view is added to it.
   */
  @NonNull
  public static SwActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static SwActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets data binding create the matching concrete
    // class; the type argument casts the result to this binding.
    return ViewDataBinding.<SwActivityPartnerDetailsBinding>inflateInternal(inflater, R.layout.sw_activity_partner_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static SwActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static SwActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwActivityPartnerDetailsBinding>inflateInternal(inflater, R.layout.sw_activity_partner_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated sw_activity_partner_details layout for the lookup to
   * yield this binding.
   */
  public static SwActivityPartnerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static SwActivityPartnerDetailsBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Delegates to the base class lookup keyed by the layout id and casts what it returns.
    return (SwActivityPartnerDetailsBinding)bind(component, view, R.layout.sw_activity_partner_details);
  }
}
