/*
 * Declares the binding for a start-journey location row. It exposes the name TextView and a
 * bindable Location, and it leaves setLocation abstract for a subclass to fill in. Static inflate
 * and bind overloads resolve R.layout.item_start_journey_location, with the overloads that take no
 * component using DataBindingUtil.getDefaultComponent().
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
import com.dalrobex.internal.data.repository.doortodoor.Location;

public abstract class ItemStartJourneyLocationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;
  /**
   * Location last passed to setLocation, and null until it is first set. getLocation returns this
   * reference.
   */
  @Bindable
  protected Location mLocation;

  /**
   * The name view must come from the inflated layout. It is final and is set only in this
   * constructor.
   */
  protected ItemStartJourneyLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setLocation(@Nullable Location Location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemStartJourneyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartJourneyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartJourneyLocationBinding>inflateInternal(inflater, R.layout.item_start_journey_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartJourneyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartJourneyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the row detached, for a caller such as a list adapter to attach.
    return ViewDataBinding.<ItemStartJourneyLocationBinding>inflateInternal(inflater, R.layout.item_start_journey_location, null, false, component);
  }

  public static ItemStartJourneyLocationBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartJourneyLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the base bind, which looks the binding up by this layout id.
    return (ItemStartJourneyLocationBinding)bind(component, view, R.layout.item_start_journey_location);
  }
}
