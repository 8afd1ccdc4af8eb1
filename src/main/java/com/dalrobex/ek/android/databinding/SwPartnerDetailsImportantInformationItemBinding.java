/*
 * Exposes the important information section's views as final fields. It holds two bindable
 * variables, a partner details component and a click listener, whose abstract setters the subclass
 * implements to record changes and request rebinding. The getters return the stored fields
 * directly. All static factories resolve to
 * R.layout.sw_partner_details_important_information_item. The overloads that lack a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener;

public abstract class SwPartnerDetailsImportantInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout swImpInfoLayout;

  @NonNull
  public final TextView swImpInfoTitle;

  @NonNull
  public final LinearLayout swImportantInformationContent;

  /**
   * Value handed to the click listener when the section is clicked; only the subclass setter
   * writes it.
   */
  @Bindable
  protected PartnerDetailsComponentDb mComponentObject;

  /**
   * Read by the subclass callback when a click arrives; while it is null, clicks do nothing.
   */
  @Bindable
  protected PartnerDetailsClickListener mClickListener;

  /**
   * Stores the views the subclass resolved from the inflated layout and passes the local field
   * count on to ViewDataBinding.
   */
  protected SwPartnerDetailsImportantInformationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout swImpInfoLayout, TextView swImpInfoTitle,
      LinearLayout swImportantInformationContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swImpInfoLayout = swImpInfoLayout;
    this.swImpInfoTitle = swImpInfoTitle;
    this.swImportantInformationContent = swImportantInformationContent;
  }

  /**
   * Implementations store the value in mComponentObject, which getComponentObject returns.
   */
  public abstract void setComponentObject(@Nullable PartnerDetailsComponentDb ComponentObject);

  @Nullable
  public PartnerDetailsComponentDb getComponentObject() {
    return mComponentObject;
  }

  public abstract void setClickListener(@Nullable PartnerDetailsClickListener ClickListener);

  @Nullable
  public PartnerDetailsClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static SwPartnerDetailsImportantInformationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached only when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwPartnerDetailsImportantInformationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsImportantInformationItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_important_information_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwPartnerDetailsImportantInformationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwPartnerDetailsImportantInformationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<SwPartnerDetailsImportantInformationItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_important_information_item, null, false, component);
  }

  public static SwPartnerDetailsImportantInformationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwPartnerDetailsImportantInformationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated sw_partner_details_important_information_item layout
    // for this cast to hold.
    return (SwPartnerDetailsImportantInformationItemBinding)bind(component, view, R.layout.sw_partner_details_important_information_item);
  }
}
