/*
 * Declares the view fields and two bindable variables of the tier benefits detail screen, along
 * with the static entry points that inflate or bind its layout. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with the fixed layout resource, and that yields the
 * concrete implementation, whose setters store the variables and request a rebind. The protected
 * constructor only stores the views it is given. The getters return whatever was last set, which
 * is false and null before any setter runs.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;
import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentTierBenefitsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AppBarLayout swAppBar;

  @NonNull
  public final ImageView swBannerImage;

  @NonNull
  public final CollapsingToolbarLayout swCollapsingToolbar;

  @NonNull
  public final TextView swTierBenefitDetailDescription;

  @NonNull
  public final ImageView swTierBenefitDetailImage;

  @NonNull
  public final TextView swTierBenefitDetailTitle;

  @NonNull
  public final Toolbar swToolbar;

  @NonNull
  public final TextView toolBarCenterAlignText;

  /**
   * Backing value for the loading flag. Subclasses write it in setIsLoading and read it when
   * binding.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Current content model, null until it is set. Subclasses read its fields when binding.
   */
  @Bindable
  protected TierBenefitsContentModel mTierBenefitsModel;

  /**
   * _localFieldCount is passed on so the superclass can size its table of observed fields.
   */
  protected FragmentTierBenefitsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialProgressBar progressBar, AppBarLayout swAppBar,
      ImageView swBannerImage, CollapsingToolbarLayout swCollapsingToolbar,
      TextView swTierBenefitDetailDescription, ImageView swTierBenefitDetailImage,
      TextView swTierBenefitDetailTitle, Toolbar swToolbar, TextView toolBarCenterAlignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swAppBar = swAppBar;
    this.swBannerImage = swBannerImage;
    this.swCollapsingToolbar = swCollapsingToolbar;
    this.swTierBenefitDetailDescription = swTierBenefitDetailDescription;
    this.swTierBenefitDetailImage = swTierBenefitDetailImage;
    this.swTierBenefitDetailTitle = swTierBenefitDetailTitle;
    this.swToolbar = swToolbar;
    this.toolBarCenterAlignText = toolBarCenterAlignText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the view updates
   * later rather than inside this call.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setTierBenefitsModel(TierBenefitsContentModel tierBenefitsModel);

  public TierBenefitsContentModel getTierBenefitsModel() {
    return mTierBenefitsModel;
  }

  @NonNull
  public static FragmentTierBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTierBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTierBenefitsDetailsBinding>inflateInternal(inflater, R.layout.fragment_tier_benefits_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTierBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTierBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout parameters are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentTierBenefitsDetailsBinding>inflateInternal(inflater, R.layout.fragment_tier_benefits_details, null, false, component);
  }

  public static FragmentTierBenefitsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTierBenefitsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the superclass bind, which looks up the binding for the given view and
    // layout resource.
    return (FragmentTierBenefitsDetailsBinding)bind(component, view, R.layout.fragment_tier_benefits_details);
  }
}
