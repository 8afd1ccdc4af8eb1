/*
 * Declares the binding for the trip_item_contextual_menu_dialog layout: typed references to the
 * rename and delete rows and their title and subtitle texts, plus three bindable values, the Trip
 * and the two click listeners. The setters are abstract so the concrete subclass can flag each
 * change and request a rebind, while the getters here only return the stored fields. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.trip_item_contextual_menu_dialog, filling in DataBindingUtil.getDefaultComponent()
 * where no component is given.
 */
package com.dalrobex.mytrips.databinding;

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

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.tripslist.model.Trip;
import com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog;

public abstract class TripItemContextualMenuDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout optionDelete;

  @NonNull
  public final TextView optionDeleteSubTitle;

  @NonNull
  public final TextView optionDeleteTitle;

  @NonNull
  public final LinearLayout optionRename;

  @NonNull
  public final TextView optionRenameSubTitle;

  @NonNull
  public final TextView optionRenameTitle;

  /**
   * Set through setDeleteListener; the subclass reads it when the delete row is clicked and passes
   * the current trip to it.
   */
  @Bindable
  protected TripContextualMenuDialog.OnDeleteClickListener mDeleteListener;

  /**
   * Set through setRenameListener; the subclass reads it when the rename row is clicked and passes
   * the current trip to it.
   */
  @Bindable
  protected TripContextualMenuDialog.OnRenameClickListener mRenameListener;

  /**
   * The trip handed to whichever listener is clicked; when it is null, null is passed on.
   */
  @Bindable
  protected Trip mTrip;

  protected TripItemContextualMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout optionDelete, TextView optionDeleteSubTitle,
      TextView optionDeleteTitle, LinearLayout optionRename, TextView optionRenameSubTitle,
      TextView optionRenameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionDelete = optionDelete;
    this.optionDeleteSubTitle = optionDeleteSubTitle;
    this.optionDeleteTitle = optionDeleteTitle;
    this.optionRename = optionRename;
    this.optionRenameSubTitle = optionRenameSubTitle;
    this.optionRenameTitle = optionRenameTitle;
  }

  /**
   * Implementations must store the value in mDeleteListener, since getDeleteListener reads that
   * field directly.
   */
  public abstract void setDeleteListener(@Nullable TripContextualMenuDialog.OnDeleteClickListener deleteListener);
  @Nullable
  public TripContextualMenuDialog.OnDeleteClickListener getDeleteListener() {
    return mDeleteListener;
  }

  /**
   * Implementations must store the value in mRenameListener, since getRenameListener reads that
   * field directly.
   */
  public abstract void setRenameListener(@Nullable TripContextualMenuDialog.OnRenameClickListener renameListener);
  @Nullable
  public TripContextualMenuDialog.OnRenameClickListener getRenameListener() {
    return mRenameListener;
  }

  /**
   * In the subclass shown, setting the trip changes no text; it only changes what the listeners
   * receive on a click.
   */
  public abstract void setTrip(@Nullable Trip trip);
  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @NonNull
  public static TripItemContextualMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TripItemContextualMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<TripItemContextualMenuDialogBinding>inflateInternal(inflater, R.layout.trip_item_contextual_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TripItemContextualMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TripItemContextualMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<TripItemContextualMenuDialogBinding>inflateInternal(inflater, R.layout.trip_item_contextual_menu_dialog, null, false, component);
  }

  public static TripItemContextualMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TripItemContextualMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree already inflated from trip_item_contextual_menu_dialog; the cast
    // relies on the base bind returning this layout's binding type.
    return (TripItemContextualMenuDialogBinding)bind(component, view, R.layout.trip_item_contextual_menu_dialog);
  }
}
