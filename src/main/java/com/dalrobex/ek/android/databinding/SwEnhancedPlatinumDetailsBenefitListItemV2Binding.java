/*
 * Declares a benefit item's two view fields and four string variables, plus the static factories
 * that create or attach a binding for its layout. The concrete subclass implements the four
 * setters, each of which stores its value in the protected field that the matching getter here
 * returns. Callers inflate or bind first, then set variables. The views pick up the values on the
 * next binding pass, not at the moment a setter returns.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for sw_enhanced_platinum_details_benefit_list_item_v2 (the data binding compiler's output, written here because it was not
 * checked in): one benefit of an enhanced tier level: its translated title, and its status line with the placeholder replaced (e.g. the expiry date).
 */
public abstract class SwEnhancedPlatinumDetailsBenefitListItemV2Binding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor from the view the subclass finds for the
   * benefit_title id.
   */
  @NonNull
  public final android.widget.TextView benefitTitle;

  @NonNull
  public final android.widget.TextView benefitSubtitle;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mSubtitle;

  @Bindable
  protected java.lang.String mReplacementKey;

  /**
   * Used together with mReplacementKey, and only when a subtitle is set.
   */
  @Bindable
  protected java.lang.String mReplacementValue;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected SwEnhancedPlatinumDetailsBenefitListItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView benefitTitle, android.widget.TextView benefitSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitTitle = benefitTitle;
    this.benefitSubtitle = benefitSubtitle;
  }

  /**
   * The subclass implements this to store the value, mark the binding dirty and request a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    // Returns the last stored title, or null before any setter call.
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable java.lang.String subtitle);

  @Nullable
  public java.lang.String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setReplacementKey(@Nullable java.lang.String replacementKey);

  @Nullable
  public java.lang.String getReplacementKey() {
    return mReplacementKey;
  }

  public abstract void setReplacementValue(@Nullable java.lang.String replacementValue);

  @Nullable
  public java.lang.String getReplacementValue() {
    return mReplacementValue;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new view is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static SwEnhancedPlatinumDetailsBenefitListItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwEnhancedPlatinumDetailsBenefitListItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the data binding library and returns the
    // binding typed as this class.
    return ViewDataBinding.<SwEnhancedPlatinumDetailsBenefitListItemV2Binding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_details_benefit_list_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SwEnhancedPlatinumDetailsBenefitListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwEnhancedPlatinumDetailsBenefitListItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout params declared on the XML root are
    // not applied until the view is added to a parent.
    return ViewDataBinding.<SwEnhancedPlatinumDetailsBenefitListItemV2Binding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_details_benefit_list_item_v2, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static SwEnhancedPlatinumDetailsBenefitListItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwEnhancedPlatinumDetailsBenefitListItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is sw_enhanced_platinum_details_benefit_list_item_v2.
    return (SwEnhancedPlatinumDetailsBenefitListItemV2Binding)bind(component, view, R.layout.sw_enhanced_platinum_details_benefit_list_item_v2);
  }
}
