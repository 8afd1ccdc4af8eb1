/*
 * Abstract binding for a trip card in the new_trip_item layout, exposing twelve views as public
 * fields and three bindable variables: an interaction listener, the Trip and a path formatter.
 * Each variable has a getter here and an abstract setter that the concrete class implements to
 * record the value and schedule a rebind. The short static factories fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that pass the layout
 * id to ViewDataBinding.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.tripslist.model.Trip;
import com.dalrobex.newmytrips.tripslist.ui.NewTripViewHolder;

public abstract class NewTripItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftNotificationText;

  @NonNull
  public final ImageView rightNotificationIcon;

  @NonNull
  public final TextView rightNotificationText;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final LinearLayout tripDetails;

  @NonNull
  public final ImageView tripImage;

  /**
   * Typed as a plain View; the concrete binding never writes to it.
   */
  @NonNull
  public final View tripImageBackgroundGradient;

  @NonNull
  public final ImageButton tripListContextualMenu;

  @NonNull
  public final TextView tripName;

  @NonNull
  public final TextView tripPath;

  @NonNull
  public final TextView tripReferenceNumber;

  @NonNull
  public final LinearLayout upperNotification;

  /**
   * Receives the card and menu clicks; when it is null, clicks do nothing.
   */
  @Bindable
  protected NewTripViewHolder.NewTripViewHolderInteractionListener mInteractionListener;

  /**
   * Source of the name, date, reference and path texts; null clears those text views.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Turns the trip's raw path into display text; when it is null the path view is cleared even if
   * a trip is set.
   */
  @Bindable
  protected ITripPathFormatter mTripPathFormatter;

  protected NewTripItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftNotificationText, ImageView rightNotificationIcon,
      TextView rightNotificationText, TextView tripDate, LinearLayout tripDetails,
      ImageView tripImage, View tripImageBackgroundGradient, ImageButton tripListContextualMenu,
      TextView tripName, TextView tripPath, TextView tripReferenceNumber,
      LinearLayout upperNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftNotificationText = leftNotificationText;
    this.rightNotificationIcon = rightNotificationIcon;
    this.rightNotificationText = rightNotificationText;
    this.tripDate = tripDate;
    this.tripDetails = tripDetails;
    this.tripImage = tripImage;
    this.tripImageBackgroundGradient = tripImageBackgroundGradient;
    this.tripListContextualMenu = tripListContextualMenu;
    this.tripName = tripName;
    this.tripPath = tripPath;
    this.tripReferenceNumber = tripReferenceNumber;
    this.upperNotification = upperNotification;
  }

  public abstract void setInteractionListener(
      @Nullable NewTripViewHolder.NewTripViewHolderInteractionListener interactionListener);

  @Nullable
  public NewTripViewHolder.NewTripViewHolderInteractionListener getInteractionListener() {
    return mInteractionListener;
  }

  /**
   * Implementations store the trip and flag it dirty; the views change only on the next
   * executeBindings.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setTripPathFormatter(@Nullable ITripPathFormatter tripPathFormatter);

  @Nullable
  public ITripPathFormatter getTripPathFormatter() {
    return mTripPathFormatter;
  }

  @NonNull
  public static NewTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_trip_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned card has no parent until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_trip_item, null, false, component);
  }

  @NonNull
  public static NewTripItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTripItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewTripItemBinding)bind(component, view, R.layout.new_trip_item);
  }
}
