/*
 * Exposes the views of the item_baggage_tracker_baggage_state layout: a state card, a connector
 * image, a separator, an info text and a way-finder section. It also exposes two nested bindings
 * for the layouts it includes. Through basicInfo and connectionInfo, callers reach views in those
 * included layouts, for example basicInfo.tvStateTitle. Static inflate and bind methods build or
 * adopt the layout through ViewDataBinding, which creates the concrete subclass and supplies every
 * field through the protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.widget.WayFinderInfoLayout;

public abstract class ItemBaggageTrackerBaggageStateBinding extends ViewDataBinding {
  @NonNull
  public final CardView baggageStateCard;

  /**
   * A nested binding for the included basic-info layout, so its state indicator and two texts are
   * reached as basicInfo.stateIndicator, basicInfo.tvStateTitle and basicInfo.tvStateSubTitle.
   */
  @NonNull
  public final ItemBaggageTrackerBaggageBasicInfoBinding basicInfo;

  /**
   * A nested binding for the included connection-info layout; its views are read through this
   * object rather than directly from the outer binding.
   */
  @NonNull
  public final ItemBaggageTrackerConnectionInfoBinding connectionInfo;

  @NonNull
  public final ImageView connectorStateCard;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvStateInfo;

  /**
   * Typed as WayFinderInfoLayout, so callers get that widget's own methods without a cast.
   */
  @NonNull
  public final WayFinderInfoLayout wayFinderSection;

  /**
   * Takes the seven views and nested bindings in one fixed order and stores each in the field of
   * the same name; the component, root and local field count go to the base class.
   */
  protected ItemBaggageTrackerBaggageStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView baggageStateCard,
      ItemBaggageTrackerBaggageBasicInfoBinding basicInfo,
      ItemBaggageTrackerConnectionInfoBinding connectionInfo, ImageView connectorStateCard,
      View separator, TextView tvStateInfo, WayFinderInfoLayout wayFinderSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageStateCard = baggageStateCard;
    this.basicInfo = basicInfo;
    this.connectionInfo = connectionInfo;
    this.connectorStateCard = connectorStateCard;
    this.separator = separator;
    this.tvStateInfo = tvStateInfo;
    this.wayFinderSection = wayFinderSection;
  }

  @NonNull
  public static ItemBaggageTrackerBaggageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null unless
    // the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerBaggageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters for the new top view.
    return ViewDataBinding.<ItemBaggageTrackerBaggageStateBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_baggage_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaggageTrackerBaggageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerBaggageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the top view are not applied until the
    // caller attaches it.
    return ViewDataBinding.<ItemBaggageTrackerBaggageStateBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_baggage_state, null, false, component);
  }

  public static ItemBaggageTrackerBaggageStateBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerBaggageStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Intended for views inflated from item_baggage_tracker_baggage_state; the library's binding
    // for that layout id is cast to this type.
    return (ItemBaggageTrackerBaggageStateBinding)bind(component, view, R.layout.item_baggage_tracker_baggage_state);
  }
}
