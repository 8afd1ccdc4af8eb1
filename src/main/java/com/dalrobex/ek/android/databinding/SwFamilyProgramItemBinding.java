/*
 * Holds the family item's card view and two bindable variables: the MilesTabItem to show and the
 * click listener. It also provides factories that create or attach the binding. The concrete
 * subclass implements the two setters, and the getters here return the protected fields those
 * setters write. inflate and bind both work from sw_family_program_item and return the binding
 * typed as this class.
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
 * Typed holder for the family-programme card of the miles tab: the layout's id'd views and its bindable variables, which
 * SwFamilyProgramItemBindingImpl writes into the views (the app's generated data-binding code, written here
 * because it was not checked in).
 */
public abstract class SwFamilyProgramItemBinding extends ViewDataBinding {
  /**
   * The only view field. It is final and assigned once in the constructor.
   */
  @NonNull
  public final androidx.cardview.widget.CardView swAlertCard;

  @Bindable
  protected com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem mItem;
  @Bindable
  protected com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected SwFamilyProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView swAlertCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAlertCard = swAlertCard;
  }

  /**
   * Abstract, so the concrete binding decides how storing the item reaches the views.
   */
  public abstract void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem Item);

  @Nullable
  public com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem getItem() {
    // Returns the last stored item, or null before any set.
    return mItem;
  }

  public abstract void setItemClickListener(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener ItemClickListener);

  @Nullable
  public com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener getItemClickListener() {
    // Returns the last stored listener, or null if none was set.
    return mItemClickListener;
  }

  @NonNull
  public static SwFamilyProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFamilyProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates sw_family_program_item and returns the binding typed as this class.
    return ViewDataBinding.<SwFamilyProgramItemBinding>inflateInternal(inflater, R.layout.sw_family_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwFamilyProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFamilyProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the XML root's layout params wait until the view is
    // added to a parent.
    return ViewDataBinding.<SwFamilyProgramItemBinding>inflateInternal(inflater, R.layout.sw_family_program_item, null, false, component);
  }

  public static SwFamilyProgramItemBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwFamilyProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sw_family_program_item.
    return (SwFamilyProgramItemBinding) bind(component, view, R.layout.sw_family_program_item);
  }
}
