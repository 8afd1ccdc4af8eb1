/*
 * Declares typed references to the views of the sw_activity_enhanced_platinum_details_v2 layout,
 * together with seven @Bindable String values. Each value has a plain getter that returns its
 * protected field and an abstract setter, so storing a value and requesting a rebind is left to
 * the concrete subclass. The static inflate and bind factories mirror each other: the ones without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to a deprecated
 * variant that passes this layout id to ViewDataBinding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SwActivityEnhancedPlatinumDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitsListLayout;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final CardView ctaLayout;

  /**
   * loadingBar is a MaterialProgressBar from the userinterface module, while seekBar below is a
   * platform ProgressBar. Changing either type in the layout means changing this field and the
   * matching constructor parameter together.
   */
  @NonNull
  public final MaterialProgressBar loadingBar;

  @NonNull
  public final NestedScrollView mainNestedScrollLayout;

  @NonNull
  public final TextView platinumLeftToSpendSummary;

  @NonNull
  public final TextView platinumSpendSummary;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final AppBarLayout swAppBar;

  @NonNull
  public final ImageView swBannerImage;

  @NonNull
  public final CollapsingToolbarLayout swCollapsingToolbar;

  @NonNull
  public final TextView swEnpDetailDescription;

  @NonNull
  public final ImageView swEnpDetailImage;

  @NonNull
  public final TextView swEnpDetailStatus;

  @NonNull
  public final TextView swEnpDetailTitle;

  @NonNull
  public final TextView swEnpDetailValid;

  @NonNull
  public final LinearLayout swInProgressLayout;

  @NonNull
  public final Toolbar swToolbar;

  @NonNull
  public final TextView termsConditionLink;

  @NonNull
  public final TextView toolBarCenterAlignText;

  @Bindable
  protected String mCtaButtonTridionKey;

  @Bindable
  protected String mDescriptionCopyTridionKey;

  @Bindable
  protected String mTermsAndConditionsTridionKey;

  @Bindable
  protected String mTitleTridionKey;

  @Bindable
  protected String mValidityReplacementKey;

  @Bindable
  protected String mValidityReplacementValue;

  @Bindable
  protected String mValidityUntil;

  /**
   * Stores each view reference once. Subclasses must pass views in exactly this order, since
   * several parameters share the types TextView, LinearLayout and ImageView and a swap would still
   * compile.
   */
  protected SwActivityEnhancedPlatinumDetailsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout benefitsListLayout, Button ctaButton,
      CardView ctaLayout, MaterialProgressBar loadingBar, NestedScrollView mainNestedScrollLayout,
      TextView platinumLeftToSpendSummary, TextView platinumSpendSummary, ProgressBar seekBar,
      AppBarLayout swAppBar, ImageView swBannerImage, CollapsingToolbarLayout swCollapsingToolbar,
      TextView swEnpDetailDescription, ImageView swEnpDetailImage, TextView swEnpDetailStatus,
      TextView swEnpDetailTitle, TextView swEnpDetailValid, LinearLayout swInProgressLayout,
      Toolbar swToolbar, TextView termsConditionLink, TextView toolBarCenterAlignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsListLayout = benefitsListLayout;
    this.ctaButton = ctaButton;
    this.ctaLayout = ctaLayout;
    this.loadingBar = loadingBar;
    this.mainNestedScrollLayout = mainNestedScrollLayout;
    this.platinumLeftToSpendSummary = platinumLeftToSpendSummary;
    this.platinumSpendSummary = platinumSpendSummary;
    this.seekBar = seekBar;
    this.swAppBar = swAppBar;
    this.swBannerImage = swBannerImage;
    this.swCollapsingToolbar = swCollapsingToolbar;
    this.swEnpDetailDescription = swEnpDetailDescription;
    this.swEnpDetailImage = swEnpDetailImage;
    this.swEnpDetailStatus = swEnpDetailStatus;
    this.swEnpDetailTitle = swEnpDetailTitle;
    this.swEnpDetailValid = swEnpDetailValid;
    this.swInProgressLayout = swInProgressLayout;
    this.swToolbar = swToolbar;
    this.termsConditionLink = termsConditionLink;
    this.toolBarCenterAlignText = toolBarCenterAlignText;
  }

  /**
   * The subclass decides how the new key is stored and whether a rebind is requested; the getter
   * below only reads the field.
   */
  public abstract void setCtaButtonTridionKey(@Nullable String ctaButtonTridionKey);

  /**
   * Returns the field as it is, so the result is null until the setter has stored a value.
   */
  public String getCtaButtonTridionKey() {
    return mCtaButtonTridionKey;
  }

  public abstract void setDescriptionCopyTridionKey(@Nullable String descriptionCopyTridionKey);

  public String getDescriptionCopyTridionKey() {
    return mDescriptionCopyTridionKey;
  }

  public abstract void setTermsAndConditionsTridionKey(@Nullable String termsAndConditionsTridionKey);

  public String getTermsAndConditionsTridionKey() {
    return mTermsAndConditionsTridionKey;
  }

  public abstract void setTitleTridionKey(@Nullable String titleTridionKey);

  public String getTitleTridionKey() {
    return mTitleTridionKey;
  }

  /**
   * The replacement key and the replacement value are set through separate calls, so after one
   * call the pair can be half updated until the other call is made.
   */
  public abstract void setValidityReplacementKey(@Nullable String validityReplacementKey);

  public String getValidityReplacementKey() {
    return mValidityReplacementKey;
  }

  public abstract void setValidityReplacementValue(@Nullable String validityReplacementValue);

  public String getValidityReplacementValue() {
    return mValidityReplacementValue;
  }

  public abstract void setValidityUntil(@Nullable String validityUntil);

  public String getValidityUntil() {
    return mValidityUntil;
  }

  /**
   * Convenience form that uses the default binding component and no parent view.
   */
  @NonNull
  public static SwActivityEnhancedPlatinumDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated

  public static SwActivityEnhancedPlatinumDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, whose root-element layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<SwActivityEnhancedPlatinumDetailsV2Binding>inflateInternal(inflater, R.layout.sw_activity_enhanced_platinum_details_v2, null, false, component);
  }

  @NonNull
  public static SwActivityEnhancedPlatinumDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated

  public static SwActivityEnhancedPlatinumDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it at once.
    return ViewDataBinding.<SwActivityEnhancedPlatinumDetailsV2Binding>inflateInternal(inflater, R.layout.sw_activity_enhanced_platinum_details_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SwActivityEnhancedPlatinumDetailsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated

  public static SwActivityEnhancedPlatinumDetailsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id; the one-argument bind above
    // supplies the default component.
    return (SwActivityEnhancedPlatinumDetailsV2Binding)bind(component, view, R.layout.sw_activity_enhanced_platinum_details_v2);
  }
}
