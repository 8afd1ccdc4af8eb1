/*
 * Gives typed access to the views of the fragment_whats_new_content layout and holds two nullable
 * string variables whose values end up as the title and description text. Each static inflate or
 * bind overload ends in inflateInternal or bind with that same layout id, and the overloads
 * without a component pass DataBindingUtil's default one. The setters are abstract, so the
 * concrete subclass stores the value and schedules a rebind, while the getters only return the
 * last stored field. Callers inflate or bind first, then set the strings.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FragmentWhatsNewContentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBox;

  @NonNull
  public final Guideline contentDivisionGuideline;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineContentBottom;

  @NonNull
  public final Guideline guidelineDeviceFrameBottom;

  @NonNull
  public final Guideline guidelineDeviceFrameTop;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setTridionKeyDescription, null until set; the binding pass reads it to
   * fill the description view.
   */
  @Bindable
  protected String mTridionKeyDescription;

  @Bindable
  protected String mTridionKeyTitle;

  /**
   * Views arrive already located and are stored unchanged; the subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected FragmentWhatsNewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBox, Guideline contentDivisionGuideline, Guideline contentEndGuideline,
      Guideline contentStartGuideline, TextView description, Guideline guidelineContentBottom,
      Guideline guidelineDeviceFrameBottom, Guideline guidelineDeviceFrameTop, ImageView mainImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBox = bottomBox;
    this.contentDivisionGuideline = contentDivisionGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.description = description;
    this.guidelineContentBottom = guidelineContentBottom;
    this.guidelineDeviceFrameBottom = guidelineDeviceFrameBottom;
    this.guidelineDeviceFrameTop = guidelineDeviceFrameTop;
    this.mainImage = mainImage;
    this.title = title;
  }

  /**
   * Setting a key does not touch the view during the call; the text changes at the next binding
   * pass.
   */
  public abstract void setTridionKeyDescription(@Nullable String TridionKeyDescription);

  @Nullable
  public String getTridionKeyDescription() {
    return mTridionKeyDescription;
  }

  public abstract void setTridionKeyTitle(@Nullable String TridionKeyTitle);

  @Nullable
  public String getTridionKeyTitle() {
    return mTridionKeyTitle;
  }

  @NonNull
  public static FragmentWhatsNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is also added to root.
    return ViewDataBinding.<FragmentWhatsNewContentBinding>inflateInternal(inflater, R.layout.fragment_whats_new_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatsNewContentBinding>inflateInternal(inflater, R.layout.fragment_whats_new_content, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from fragment_whats_new_content; binds to it instead of
   * inflating a new one.
   */
  public static FragmentWhatsNewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatsNewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id.
    return (FragmentWhatsNewContentBinding)bind(component, view, R.layout.fragment_whats_new_content);
  }
}
