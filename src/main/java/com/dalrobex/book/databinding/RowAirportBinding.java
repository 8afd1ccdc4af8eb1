/*
 * Describes one airport row. It holds typed references to the row's text views, two icons, a
 * FrameLayout badge and a bottom separator, plus a bindable TranslationProvider variable that the
 * subclass reads to fill one text in the row. Static factories inflate the row layout or bind an
 * existing view, and the default-component overloads forward to the deprecated ones that take a
 * component. Callers store the provider with setTranslationProvider, which only the subclass
 * implements, and read it back with getTranslationProvider.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.R;

public abstract class RowAirportBinding extends ViewDataBinding {
  /**
   * Layout variable, null until setTranslationProvider runs; while it is null the subclass binds a
   * null text.
   */
  @Bindable
  protected TranslationProvider mTranslationProvider;

  @NonNull
  public final TextView airport;

  /**
   * Declared as a plain View, so the layout can use any view type at this position.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView cityAndCountry;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout nearestBadge;

  @NonNull
  public final ImageView prefixIcon;

  @NonNull
  public final TextView special;

  /**
   * Each view is stored as given; the order must match the subclass's super call, since the four
   * TextView parameters cannot be told apart by type.
   */
  protected RowAirportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airport, View bottomSeparator, TextView cityAndCountry, TextView code,
      ImageView icon, FrameLayout nearestBadge, ImageView prefixIcon, TextView special) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airport = airport;
    this.bottomSeparator = bottomSeparator;
    this.cityAndCountry = cityAndCountry;
    this.code = code;
    this.icon = icon;
    this.nearestBadge = nearestBadge;
    this.prefixIcon = prefixIcon;
    this.special = special;
  }

  @NonNull
  public static RowAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only acts as a parent reference and the row is not added
    // to it.
    return ViewDataBinding.<RowAirportBinding>inflateInternal(inflater, R.layout.row_airport, root, attachToRoot, component);
  }

  @NonNull
  public static RowAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned row is detached until the caller adds it.
    return ViewDataBinding.<RowAirportBinding>inflateInternal(inflater, R.layout.row_airport, null, false, component);
  }

  public static RowAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAirportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_airport, because bind resolves the binding
    // by that layout id.
    return (RowAirportBinding)bind(component, view, R.layout.row_airport);
  }

  @Nullable
  public TranslationProvider getTranslationProvider() {
    return mTranslationProvider;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and schedule a rebind in addition to
   * storing the value.
   */
  public abstract void setTranslationProvider(@Nullable TranslationProvider translationProvider);
}
