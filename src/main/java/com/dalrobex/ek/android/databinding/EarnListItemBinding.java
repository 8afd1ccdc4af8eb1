/*
 * Holds the views of one partner list row together with its two bindable inputs, the partner model
 * and the summary click listener. Static inflate and bind methods resolve R.layout.earn_list_item
 * and let the data-binding runtime build the concrete subclass, which receives every view through
 * the constructor. The setters are abstract, so that subclass decides how a new partner or
 * listener reaches the views. The getters here just return the protected fields.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;

public abstract class EarnListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout centerTextHolderLayout;

  @NonNull
  public final LinearLayout featuredHeader;

  @NonNull
  public final ImageView featuredIcon;

  @NonNull
  public final TextView featuredText;

  @NonNull
  public final TextView swEarnDesc;

  @NonNull
  public final ImageView swEarnLogoImageView;

  @NonNull
  public final FrameLayout swEarnLogoImageViewFrame;

  @NonNull
  public final TextView swEarnTitle;

  @NonNull
  public final ConstraintLayout swListItem;

  @Bindable
  protected PartnerDbModel mPartner;

  /**
   * Stored like mPartner and null until a listener is set.
   */
  @Bindable
  protected PartnerListAdapter.OnSummaryClickListener mSummaryClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected EarnListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout centerTextHolderLayout, LinearLayout featuredHeader,
      ImageView featuredIcon, TextView featuredText, TextView swEarnDesc,
      ImageView swEarnLogoImageView, FrameLayout swEarnLogoImageViewFrame, TextView swEarnTitle,
      ConstraintLayout swListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.centerTextHolderLayout = centerTextHolderLayout;
    this.featuredHeader = featuredHeader;
    this.featuredIcon = featuredIcon;
    this.featuredText = featuredText;
    this.swEarnDesc = swEarnDesc;
    this.swEarnLogoImageView = swEarnLogoImageView;
    this.swEarnLogoImageViewFrame = swEarnLogoImageViewFrame;
    this.swEarnTitle = swEarnTitle;
    this.swListItem = swListItem;
  }

  /**
   * Default-component shortcut to the four-argument inflate below.
   */
  @NonNull
  public static EarnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.earn_list_item, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static EarnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarnListItemBinding>inflateInternal(inflater, R.layout.earn_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, leaving the caller to attach the row.
   */
  @NonNull
  public static EarnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.earn_list_item, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static EarnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EarnListItemBinding>inflateInternal(inflater, R.layout.earn_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from earn_list_item, using the default component.
   */
  public static EarnListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EarnListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EarnListItemBinding)bind(component, view, R.layout.earn_list_item);
  }

  public abstract void setPartner(@Nullable PartnerDbModel partner);

  /**
   * Returns mPartner as the subclass stored it, null until set.
   */
  @Nullable
  public PartnerDbModel getPartner() {
    return mPartner;
  }

  /**
   * Implemented by the subclass, which receives the listener the row's bindings use; null is
   * accepted.
   */
  public abstract void setSummaryClickListener(
      @Nullable PartnerListAdapter.OnSummaryClickListener summaryClickListener);

  /**
   * Returns the stored listener, which stays null until setSummaryClickListener assigns one.
   */
  @Nullable
  public PartnerListAdapter.OnSummaryClickListener getSummaryClickListener() {
    return mSummaryClickListener;
  }
}
