/*
 * Abstract binding for the item_additional_info layout, holding its single text view and two
 * bindable variables: an AdditionalInfoListItem and a click listener from
 * BaggageAllowanceDetailsAdapter. The setters are abstract, so the implementation can mark the
 * matching dirty bit and request a rebind, while the getters return the stored values. The static
 * inflate and bind factories forward to ViewDataBinding with the item_additional_info layout id.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem;

public abstract class ItemAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView baggageInfoListItemText;

  @Bindable
  protected AdditionalInfoListItem mInfo;

  @Bindable
  protected BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener mListener;

  protected ItemAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baggageInfoListItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageInfoListItemText = baggageInfoListItemText;
  }

  /**
   * Implementations mark the info as dirty and request a rebind, so the views update on the next
   * binding pass rather than inside this call.
   */
  public abstract void setInfo(@Nullable AdditionalInfoListItem info);

  @Nullable
  public AdditionalInfoListItem getInfo() {
    return mInfo;
  }

  public abstract void setListener(@Nullable BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener listener);

  @Nullable
  public BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which stays null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // to a hierarchy.
    return ViewDataBinding.<ItemAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_additional_info, null, false, component);
  }

  public static ItemAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdditionalInfoBinding)bind(component, view, R.layout.item_additional_info);
  }
}
