/*
 * Declares the binding type for the row_stopover layout. It exposes the row's labels, value views,
 * data panel and divider as final fields and holds the bound Stop. Callers obtain an instance
 * through inflate or bind, then call setStop, which subclasses implement to record the stop and
 * schedule a rebind that fills the value views from its fields. getStop returns the last stop set,
 * or null if none was set.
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
import com.dalrobex.network.services.mytrips.servermodel.Stop;

public abstract class RowStopoverBinding extends ViewDataBinding {
  @NonNull
  public final View itineraryExpandedSecondDivider;

  /**
   * Receives stop.getArriveDate() in the subclass binding pass, while the matching label view gets
   * fixed text instead.
   */
  @NonNull
  public final TextView stopItemArriveTime;

  @NonNull
  public final TextView stopItemArriveTimeLabel;

  @NonNull
  public final LinearLayout stopItemDataPanel;

  /**
   * Receives stop.getDepartureDate() in the subclass binding pass.
   */
  @NonNull
  public final TextView stopItemDepartTime;

  @NonNull
  public final TextView stopItemDepartTimeLabel;

  /**
   * Receives stop.getDuration() in the subclass binding pass.
   */
  @NonNull
  public final TextView stopItemDuration;

  @NonNull
  public final TextView stopItemDurationLabel;

  /**
   * Filled from stop.getLabel(), so any numbering shown here comes from the Stop object rather
   * than being computed by this binding.
   */
  @NonNull
  public final TextView stopItemIndex;

  /**
   * Filled from stop.getLocationName() in the subclass binding pass.
   */
  @NonNull
  public final TextView stopItemStopDest;

  /**
   * Only the subclass setter writes this field, and that setter then requests a rebind. Reading it
   * through getStop triggers nothing.
   */
  @Bindable
  protected Stop mStop;

  protected RowStopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itineraryExpandedSecondDivider, TextView stopItemArriveTime,
      TextView stopItemArriveTimeLabel, LinearLayout stopItemDataPanel, TextView stopItemDepartTime,
      TextView stopItemDepartTimeLabel, TextView stopItemDuration, TextView stopItemDurationLabel,
      TextView stopItemIndex, TextView stopItemStopDest) {
    // Each view argument is stored as-is. The subclass supplies them in this parameter order, each
    // pulled from its own slot of the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.itineraryExpandedSecondDivider = itineraryExpandedSecondDivider;
    this.stopItemArriveTime = stopItemArriveTime;
    this.stopItemArriveTimeLabel = stopItemArriveTimeLabel;
    this.stopItemDataPanel = stopItemDataPanel;
    this.stopItemDepartTime = stopItemDepartTime;
    this.stopItemDepartTimeLabel = stopItemDepartTimeLabel;
    this.stopItemDuration = stopItemDuration;
    this.stopItemDurationLabel = stopItemDurationLabel;
    this.stopItemIndex = stopItemIndex;
    this.stopItemStopDest = stopItemStopDest;
  }

  public abstract void setStop(@Nullable Stop Stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  @NonNull
  public static RowStopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_stopover and returns its binding typed as this class.
    return ViewDataBinding.<RowStopoverBinding>inflateInternal(inflater, R.layout.row_stopover, root, attachToRoot, component);
  }

  @NonNull
  public static RowStopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row unattached.
    return ViewDataBinding.<RowStopoverBinding>inflateInternal(inflater, R.layout.row_stopover, null, false, component);
  }

  public static RowStopoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStopoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_stopover for the cast to match.
    return (RowStopoverBinding)bind(component, view, R.layout.row_stopover);
  }
}
