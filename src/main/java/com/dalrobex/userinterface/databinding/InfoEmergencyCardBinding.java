/*
 * Base binding type for the emergency info card: six public final views found by id in the card
 * layout, plus static factories that inflate that layout or bind an existing view. The three- and
 * one-argument inflate methods and bind(View) fill in DataBindingUtil.getDefaultComponent(). They
 * forward to the deprecated overloads that take the component, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.info_emergency_card.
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
 * Binding for info_emergency_card (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class InfoEmergencyCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView infoEmergencyCardView;

  @NonNull
  public final ImageView cardImage;

  /**
   * ribbon is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ribbon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView actionText;

  /**
   * Views arrive in the order InfoEmergencyCardBindingImpl reads them from slots 1 to 6 of its
   * bindings array. Swapping two parameters of the same type, such as title and subtitle, would
   * compile but expose the wrong views.
   */
  protected InfoEmergencyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView infoEmergencyCardView,
      ImageView cardImage,
      View ribbon,
      TextView title,
      TextView subtitle,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoEmergencyCardView = infoEmergencyCardView;
    this.cardImage = cardImage;
    this.ribbon = ribbon;
    this.title = title;
    this.subtitle = subtitle;
    this.actionText = actionText;
  }

  @NonNull
  public static InfoEmergencyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoEmergencyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoEmergencyCardBinding>inflateInternal(inflater, R.layout.info_emergency_card, root, attachToRoot, component);
  }

  @NonNull
  public static InfoEmergencyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoEmergencyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoEmergencyCardBinding>inflateInternal(inflater, R.layout.info_emergency_card, null, false, component);
  }

  public static InfoEmergencyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoEmergencyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoEmergencyCardBinding)bind(component, view, R.layout.info_emergency_card);
  }
}
