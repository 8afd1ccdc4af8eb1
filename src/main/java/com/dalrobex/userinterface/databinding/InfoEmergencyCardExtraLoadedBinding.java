/*
 * Base binding type for the larger emergency card: ten public final views the card layout names by
 * id, plus static factories for inflating or binding. The views are an image, four text blocks,
 * two button TextViews and two separators. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand
 * R.layout.info_emergency_card_extra_loaded to ViewDataBinding's inflateInternal or bind.
 */
package com.dalrobex.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;

/**
 * Binding for info_emergency_card_extra_loaded (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class InfoEmergencyCardExtraLoadedBinding extends ViewDataBinding {
  @NonNull
  public final CardView infoEmergencyCardExtraLoaded;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView temporalInfo;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView paragraph;

  /**
   * middleViewSeparator and buttonSeparator are plain Views, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final View middleViewSeparator;

  /**
   * firstButton and secondButton are TextViews rather than Button instances, so click handling
   * goes through View.setOnClickListener.
   */
  @NonNull
  public final TextView firstButton;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final TextView secondButton;

  /**
   * The ten views arrive in the order InfoEmergencyCardExtraLoadedBindingImpl reads slots 1 to 10.
   * Several share the TextView or View type, so a reordered parameter list would still compile
   * while wiring the wrong views.
   */
  protected InfoEmergencyCardExtraLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView infoEmergencyCardExtraLoaded,
      ImageView cardImage,
      TextView temporalInfo,
      TextView heading,
      TextView content,
      TextView paragraph,
      View middleViewSeparator,
      TextView firstButton,
      View buttonSeparator,
      TextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoEmergencyCardExtraLoaded = infoEmergencyCardExtraLoaded;
    this.cardImage = cardImage;
    this.temporalInfo = temporalInfo;
    this.heading = heading;
    this.content = content;
    this.paragraph = paragraph;
    this.middleViewSeparator = middleViewSeparator;
    this.firstButton = firstButton;
    this.buttonSeparator = buttonSeparator;
    this.secondButton = secondButton;
  }

  @NonNull
  public static InfoEmergencyCardExtraLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoEmergencyCardExtraLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<InfoEmergencyCardExtraLoadedBinding>inflateInternal(inflater, R.layout.info_emergency_card_extra_loaded, root, attachToRoot, component);
  }

  @NonNull
  public static InfoEmergencyCardExtraLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoEmergencyCardExtraLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is detached and carries no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<InfoEmergencyCardExtraLoadedBinding>inflateInternal(inflater, R.layout.info_emergency_card_extra_loaded, null, false, component);
  }

  public static InfoEmergencyCardExtraLoadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoEmergencyCardExtraLoadedBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoEmergencyCardExtraLoadedBinding)bind(component, view, R.layout.info_emergency_card_extra_loaded);
  }
}
