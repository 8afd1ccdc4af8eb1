/*
 * Gives callers typed access to an interstitial screen's views, along with the static entry points
 * to get a binding for R.layout.activity_interstitial. The inflate overloads create new views,
 * while bind wraps a view tree already inflated. The short forms of both add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which pass the
 * layout id to ViewDataBinding. Every field is final and assigned once in the constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.dalrobex.ek.android.R;

/**
 * Holds the views of activity_interstitial: the toolbar, the map and card images, the title, the pick-up point block (point, location and change texts), the message and the two calls to action. It has no bindable variables.
 */
public abstract class ActivityInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView mapView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout pointInfoLayout;

  @NonNull
  public final TextView tvPointInfo;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button ctaMainButton;

  @NonNull
  public final TextView ctaSecondaryTv;

  /**
   * Six parameters are TextView, so a subclass passing them out of order still compiles. For
   * example, swapping the fourth and eighth view arguments would put the change text view in
   * tvTitle and the title view in tvChange.
   */
  protected ActivityInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ImageView mapView,
      ImageView cardImage,
      TextView tvTitle,
      LinearLayout pointInfoLayout,
      TextView tvPointInfo,
      TextView tvLocationInfo,
      TextView tvChange,
      TextView tvMessage,
      Button ctaMainButton,
      TextView ctaSecondaryTv) {
    // _localFieldCount goes straight to the base class, which sizes its observed-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.mapView = mapView;
    this.cardImage = cardImage;
    this.tvTitle = tvTitle;
    this.pointInfoLayout = pointInfoLayout;
    this.tvPointInfo = tvPointInfo;
    this.tvLocationInfo = tvLocationInfo;
    this.tvChange = tvChange;
    this.tvMessage = tvMessage;
    this.ctaMainButton = ctaMainButton;
    this.ctaSecondaryTv = ctaSecondaryTv;
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityInterstitialBinding>inflateInternal(inflater, R.layout.activity_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityInterstitialBinding>inflateInternal(inflater, R.layout.activity_interstitial, null, false, component);
  }

  @NonNull
  public static ActivityInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_interstitial layout; a binding for another layout
    // fails this cast.
    return (ActivityInterstitialBinding)bind(component, view, R.layout.activity_interstitial);
  }
}
