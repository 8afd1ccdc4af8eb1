/*
 * Abstract binding for the sw_tiers_ball_indicator layout, which has no bindable variables and
 * exposes thirteen views: five divider images plus an image and a title for each of four tiers
 * named blue, silver, gold and platinum. The static factories inflate the layout or wrap an
 * existing view through DataBindingUtil's default component, or through a given component in the
 * deprecated forms. Because there are no setters, callers update these views directly through the
 * public fields after inflating.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwTiersBallIndicatorBinding extends ViewDataBinding {
  /**
   * Each divider field from divider to divider5 is assigned once from the matching constructor
   * argument.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView divider3;

  @NonNull
  public final ImageView divider4;

  @NonNull
  public final ImageView divider5;

  /**
   * The image and title fields for each tier come in pairs.
   */
  @NonNull
  public final ImageView tierBlueImage;

  @NonNull
  public final TextView tierBlueTitle;

  @NonNull
  public final ImageView tierGoldImage;

  @NonNull
  public final TextView tierGoldTitle;

  @NonNull
  public final ImageView tierPlatinumImage;

  @NonNull
  public final TextView tierPlatinumTitle;

  @NonNull
  public final ImageView tierSilverImage;

  @NonNull
  public final TextView tierSilverTitle;

  /**
   * Arguments are in alphabetical order of field name, so dividers come first and tier views
   * follow by colour name. Swapping two arguments of the same type would still compile but would
   * assign the wrong view.
   */
  protected SwTiersBallIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView divider, ImageView divider2, ImageView divider3,
      ImageView divider4, ImageView divider5, ImageView tierBlueImage, TextView tierBlueTitle,
      ImageView tierGoldImage, TextView tierGoldTitle, ImageView tierPlatinumImage,
      TextView tierPlatinumTitle, ImageView tierSilverImage, TextView tierSilverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.tierBlueImage = tierBlueImage;
    this.tierBlueTitle = tierBlueTitle;
    this.tierGoldImage = tierGoldImage;
    this.tierGoldTitle = tierGoldTitle;
    this.tierPlatinumImage = tierPlatinumImage;
    this.tierPlatinumTitle = tierPlatinumTitle;
    this.tierSilverImage = tierSilverImage;
    this.tierSilverTitle = tierSilverTitle;
  }

  @NonNull
  public static SwTiersBallIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTiersBallIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true attaches the view to root, and false takes only layout parameters from root, when root
    // is given.
    return ViewDataBinding.<SwTiersBallIndicatorBinding>inflateInternal(inflater, R.layout.sw_tiers_ball_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SwTiersBallIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTiersBallIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent and no attachment; the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<SwTiersBallIndicatorBinding>inflateInternal(inflater, R.layout.sw_tiers_ball_indicator, null, false, component);
  }

  public static SwTiersBallIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTiersBallIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding registered for this layout id is
    // another type.
    return (SwTiersBallIndicatorBinding)bind(component, view, R.layout.sw_tiers_ball_indicator);
  }
}
