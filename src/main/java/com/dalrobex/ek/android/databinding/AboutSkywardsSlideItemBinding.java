/*
 * Gives typed access to the two TextViews of about_skywards_slide_item and holds the card item
 * they show. The item lives in mItem, is read by getItem, and is written only through the abstract
 * setItem, which the implementation uses to schedule a rebind. Inflate and bind create the
 * binding, each short overload forwarding to its deprecated twin with DataBindingUtil's default
 * component and R.layout.about_skywards_slide_item.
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

/**
 * Binding for about_skywards_slide_item (the data binding compiler's output, written here because it was not
 * checked in): one card of the programme introduction: its translated heading and text.
 */
public abstract class AboutSkywardsSlideItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView slideTitle;

  @NonNull
  public final android.widget.TextView slideDescription;

  /**
   * Stays null until setItem is called, and while it is null a binding pass leaves both views
   * unchanged.
   */
  @Bindable
  protected com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsCardItem mItem;

  protected AboutSkywardsSlideItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView slideTitle, android.widget.TextView slideDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideTitle = slideTitle;
    this.slideDescription = slideDescription;
  }

  /**
   * Implementations store the item and request a rebind rather than writing to the views here.
   */
  public abstract void setItem(@Nullable com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsCardItem item);

  @Nullable
  public com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsCardItem getItem() {
    // Returns the last value passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static AboutSkywardsSlideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutSkywardsSlideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutSkywardsSlideItemBinding>inflateInternal(inflater, R.layout.about_skywards_slide_item, root, attachToRoot, component);
  }

  @NonNull
  public static AboutSkywardsSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutSkywardsSlideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the layout comes back detached.
    return ViewDataBinding.<AboutSkywardsSlideItemBinding>inflateInternal(inflater, R.layout.about_skywards_slide_item, null, false, component);
  }

  public static AboutSkywardsSlideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutSkywardsSlideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from about_skywards_slide_item, since the binding is
    // looked up by that layout id.
    return (AboutSkywardsSlideItemBinding)bind(component, view, R.layout.about_skywards_slide_item);
  }
}
