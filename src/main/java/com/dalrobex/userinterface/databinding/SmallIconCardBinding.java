/*
 * Holds the five named views of the small_icon_card layout and gives the ways to get them. inflate
 * creates the views with their binding, and bind attaches one to views inflated before. Each
 * overload without a component passes DataBindingUtil's default component on.
 * SmallIconCardBindingImpl casts mapped slots 1 to 5 into these fields and keeps the FrameLayout
 * root for itself, so the root is not a field here.
 */
package com.dalrobex.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;

/**
 * Binding for small_icon_card (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class SmallIconCardBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views, id small_icon_card_view; it sits inside the root FrameLayout
   * rather than being the root.
   */
  @NonNull
  public final CardView smallIconCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  /**
   * The Guideline is exposed like the visible views; it comes from slot 5.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * _localFieldCount counts watched observable fields; the subclass passes zero.
   */
  protected SmallIconCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView smallIconCardView,
      TextView title,
      TextView subtitle,
      ImageView icon,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallIconCardView = smallIconCardView;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.guideline = guideline;
  }

  @NonNull
  public static SmallIconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallIconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters for the FrameLayout root.
    return ViewDataBinding.<SmallIconCardBinding>inflateInternal(inflater, R.layout.small_icon_card, root, attachToRoot, component);
  }

  @NonNull
  public static SmallIconCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallIconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, the root's layout_ attributes are not resolved, so the caller sets
    // layout parameters on adding it.
    return ViewDataBinding.<SmallIconCardBinding>inflateInternal(inflater, R.layout.small_icon_card, null, false, component);
  }

  public static SmallIconCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallIconCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the layout's root FrameLayout, not the CardView inside it.
    return (SmallIconCardBinding)bind(component, view, R.layout.small_icon_card);
  }
}
