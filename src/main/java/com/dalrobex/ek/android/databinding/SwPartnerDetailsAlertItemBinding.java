/*
 * Exposes four views of the partner details alert layout as final fields. The layout declares no
 * bindable variables, so the class supplies only the constructor and the static inflate and bind
 * factories. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and every path uses R.layout.sw_partner_details_alert_item.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwPartnerDetailsAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout swAlertLayout;

  @NonNull
  public final TextView swDontWorryDesc;

  @NonNull
  public final ImageView swDontWorryInfoImage;

  @NonNull
  public final TextView swDontWorryTitle;

  /**
   * Stores the views the subclass resolved from the inflated layout as given, and passes the local
   * field count on to ViewDataBinding.
   */
  protected SwPartnerDetailsAlertItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout swAlertLayout, TextView swDontWorryDesc,
      ImageView swDontWorryInfoImage, TextView swDontWorryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAlertLayout = swAlertLayout;
    this.swDontWorryDesc = swDontWorryDesc;
    this.swDontWorryInfoImage = swDontWorryInfoImage;
    this.swDontWorryTitle = swDontWorryTitle;
  }

  @NonNull
  public static SwPartnerDetailsAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated layout is added to root only when root is
    // non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwPartnerDetailsAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwPartnerDetailsAlertItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_alert_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwPartnerDetailsAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwPartnerDetailsAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<SwPartnerDetailsAlertItemBinding>inflateInternal(inflater, R.layout.sw_partner_details_alert_item, null, false, component);
  }

  public static SwPartnerDetailsAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwPartnerDetailsAlertItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated sw_partner_details_alert_item layout for this cast to
    // hold.
    return (SwPartnerDetailsAlertItemBinding)bind(component, view, R.layout.sw_partner_details_alert_item);
  }
}
