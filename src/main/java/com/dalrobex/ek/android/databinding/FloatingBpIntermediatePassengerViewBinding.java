/*
 * Holds a typed reference to the recycler view of the floating_bp_intermediate_passenger_view
 * layout and offers static ways to obtain an instance. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts do the work through ViewDataBinding with this layout's id. A concrete subclass
 * supplies the actual view through the protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class FloatingBpIntermediatePassengerViewBinding extends ViewDataBinding {
  /**
   * Assigned once from the view mapped out of the layout; being final, it keeps pointing at the
   * same recycler view for the binding's life.
   */
  public final RecyclerView intermediatePassengerViewRecyclerview;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FloatingBpIntermediatePassengerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView intermediatePassengerViewRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intermediatePassengerViewRecyclerview = intermediatePassengerViewRecyclerview;
  }

  @NonNull
  public static FloatingBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps all inflation on one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<FloatingBpIntermediatePassengerViewBinding>inflateInternal(inflater, R.layout.floating_bp_intermediate_passenger_view, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingBpIntermediatePassengerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false inflates a detached view, so the root element's
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<FloatingBpIntermediatePassengerViewBinding>inflateInternal(inflater, R.layout.floating_bp_intermediate_passenger_view, null, false, component);
  }

  public static FloatingBpIntermediatePassengerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingBpIntermediatePassengerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding from this layout id, so the view must come
    // from this layout.
    return (FloatingBpIntermediatePassengerViewBinding)bind(component, view, R.layout.floating_bp_intermediate_passenger_view);
  }
}
