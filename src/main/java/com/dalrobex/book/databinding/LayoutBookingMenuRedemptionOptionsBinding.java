/*
 * Gives typed access to the three named views of the layout_booking_menu_redemption_options
 * layout, plus static ways to get that access. A caller either inflates the layout with one of the
 * inflate overloads or wraps an already inflated view with bind. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The view fields are set once in
 * the constructor and are final, so a binding stays tied to the view tree it was built for.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

/**
 * Binding for layout_booking_menu_redemption_options: the partner-operator sheet's title, close button and operator list.
 */
public abstract class LayoutBookingMenuRedemptionOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views they have already located in this parameter order. _localFieldCount
   * goes to ViewDataBinding unchanged; the implementation in this package passes 0.
   */
  protected LayoutBookingMenuRedemptionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static LayoutBookingMenuRedemptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then inflates with the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookingMenuRedemptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookingMenuRedemptionOptionsBinding>inflateInternal(inflater, R.layout.layout_booking_menu_redemption_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookingMenuRedemptionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root returned by
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookingMenuRedemptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookingMenuRedemptionOptionsBinding>inflateInternal(inflater, R.layout.layout_booking_menu_redemption_options, null, false, component);
  }

  public static LayoutBookingMenuRedemptionOptionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookingMenuRedemptionOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind call is typed as a plain ViewDataBinding.
    return (LayoutBookingMenuRedemptionOptionsBinding)bind(component, view, R.layout.layout_booking_menu_redemption_options);
  }
}
