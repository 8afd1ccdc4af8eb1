/*
 * Holds the views of the sw_skywards_landing_tab_item layout (a content holder and two text views)
 * as final fields, together with one bindable String for the miles. Instances come from the
 * inflate and bind factories. Their shorter overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones, which hand the layout id to ViewDataBinding. The setter is
 * abstract; the getter returns the field a subclass writes.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwSkywardsLandingTabItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout swMilesTabContentHolder;

  @NonNull
  public final TextView tabSubtitle;

  @NonNull
  public final TextView tabTitle;

  @Bindable
  protected String mSkywardsMiles;

  protected SwSkywardsLandingTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout swMilesTabContentHolder, TextView tabSubtitle,
      TextView tabTitle) {
    // Each view reference is stored once here and never reassigned, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.swMilesTabContentHolder = swMilesTabContentHolder;
    this.tabSubtitle = tabSubtitle;
    this.tabTitle = tabTitle;
  }

  public abstract void setSkywardsMiles(@Nullable String SkywardsMiles);

  @Nullable
  public String getSkywardsMiles() {
    return mSkywardsMiles;
  }

  @NonNull
  public static SwSkywardsLandingTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwSkywardsLandingTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwSkywardsLandingTabItemBinding>inflateInternal(inflater, R.layout.sw_skywards_landing_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwSkywardsLandingTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwSkywardsLandingTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<SwSkywardsLandingTabItemBinding>inflateInternal(inflater, R.layout.sw_skywards_landing_tab_item, null, false, component);
  }

  public static SwSkywardsLandingTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwSkywardsLandingTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id, cast to this type.
    return (SwSkywardsLandingTabItemBinding)bind(component, view, R.layout.sw_skywards_landing_tab_item);
  }
}
