/*
 * Declares the views of the card's progress section, two summary texts and a progress bar, plus
 * one bindable ProgressDetails value whose setter subclasses implement. Static inflate and bind
 * helpers obtain the binding for layout sw_enhanced_platinum_card_progress_layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.ProgressDetails;

public abstract class SwEnhancedPlatinumCardProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView platinumLeftToSpendSummary;

  @NonNull
  public final TextView platinumSpendSummary;

  @NonNull
  public final ProgressBar seekBar2;

  /**
   * Holds the last value passed to the setter, or null before any call.
   */
  @Bindable
  protected ProgressDetails mProgressDetails;

  /**
   * Stores the views as given; the local field count tells the base class how many observed fields
   * to track.
   */
  protected SwEnhancedPlatinumCardProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView platinumLeftToSpendSummary, TextView platinumSpendSummary,
      ProgressBar seekBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platinumLeftToSpendSummary = platinumLeftToSpendSummary;
    this.platinumSpendSummary = platinumSpendSummary;
    this.seekBar2 = seekBar2;
  }

  @NonNull
  public static SwEnhancedPlatinumCardProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, passing the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEnhancedPlatinumCardProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SwEnhancedPlatinumCardProgressLayoutBinding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_card_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SwEnhancedPlatinumCardProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEnhancedPlatinumCardProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<SwEnhancedPlatinumCardProgressLayoutBinding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_card_progress_layout, null, false, component);
  }

  @NonNull
  public static SwEnhancedPlatinumCardProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEnhancedPlatinumCardProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base-class result.
    return (SwEnhancedPlatinumCardProgressLayoutBinding)bind(component, view, R.layout.sw_enhanced_platinum_card_progress_layout);
  }

  @Nullable
  public ProgressDetails getProgressDetails() {
    return mProgressDetails;
  }

  /**
   * Abstract, so the stored value changes only through a subclass's implementation.
   */
  public abstract void setProgressDetails(@Nullable ProgressDetails progressDetails);
}
