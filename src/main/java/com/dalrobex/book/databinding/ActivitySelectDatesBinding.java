/*
 * Keeps references to the views of the activity_select_dates layout, which holds an outbound and
 * an inbound date label, day-count texts, a flexible-dates switch and a calendar. It also holds
 * the translation provider bound into that layout. Static factories either inflate the layout or
 * attach to an existing view tree. Both routes go through ViewDataBinding, which creates the
 * concrete subclass and passes every view to the protected constructor. The subclass stores the
 * provider and refreshes the texts; the getter only reads back what was last stored.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.R;
import com.dalrobex.book.selectdates.CustomScrollCalendar;
import com.dalrobex.book.widget.DateLabel;

public abstract class ActivitySelectDatesBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * Both date labels are DateLabel widgets. Which one is outbound or inbound is fixed only by the
   * layout ids used to fill these fields.
   */
  @NonNull
  public final DateLabel dateLabelInbound;

  @NonNull
  public final DateLabel dateLabelOutbound;

  @NonNull
  public final TextView daysSelectedLabel;

  /**
   * A second label beside daysSelectedValue; it receives no translated text from this binding.
   */
  @NonNull
  public final TextView daysSelectedLabel2;

  @NonNull
  public final LinearLayout daysSelectedLayout;

  @NonNull
  public final TextView daysSelectedValue;

  @NonNull
  public final SwitchCompat flexibleDatesSwitch;

  @NonNull
  public final TextView flexibleLabel;

  /**
   * Unlike the single-date screen, the flexible section here is a ConstraintLayout Group. Its
   * visibility applies to the views it references, not to a container.
   */
  @NonNull
  public final Group flexibleLayout;

  @NonNull
  public final View floatingButtonContainerShadow;

  @NonNull
  public final CustomScrollCalendar scrollCalendar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout viewForSnackbar;

  @Bindable
  protected TranslationProvider mTranslationProvider;

  protected ActivitySelectDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout buttonContainer, DateLabel dateLabelInbound,
      DateLabel dateLabelOutbound, TextView daysSelectedLabel, TextView daysSelectedLabel2,
      LinearLayout daysSelectedLayout, TextView daysSelectedValue,
      SwitchCompat flexibleDatesSwitch, TextView flexibleLabel, Group flexibleLayout,
      View floatingButtonContainerShadow, CustomScrollCalendar scrollCalendar, Toolbar toolbar,
      CoordinatorLayout viewForSnackbar) {
    // The root and the observed-field count must reach the base class before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.dateLabelInbound = dateLabelInbound;
    this.dateLabelOutbound = dateLabelOutbound;
    this.daysSelectedLabel = daysSelectedLabel;
    this.daysSelectedLabel2 = daysSelectedLabel2;
    this.daysSelectedLayout = daysSelectedLayout;
    this.daysSelectedValue = daysSelectedValue;
    this.flexibleDatesSwitch = flexibleDatesSwitch;
    this.flexibleLabel = flexibleLabel;
    this.flexibleLayout = flexibleLayout;
    this.floatingButtonContainerShadow = floatingButtonContainerShadow;
    this.scrollCalendar = scrollCalendar;
    this.toolbar = toolbar;
    this.viewForSnackbar = viewForSnackbar;
  }

  /**
   * Implementations store the provider and request a rebind, so the translated label lines change
   * on the next binding pass; null is accepted.
   */
  public abstract void setTranslationProvider(@Nullable TranslationProvider translationProvider);

  @Nullable
  public TranslationProvider getTranslationProvider() {
    // Returns null until a provider has been set.
    return mTranslationProvider;
  }

  @NonNull
  public static ActivitySelectDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_dates; root gives layout parameters and, only when
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivitySelectDatesBinding>inflateInternal(inflater, R.layout.activity_select_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the new root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the four-argument overload, with a null root and no attachment.
    return ViewDataBinding.<ActivitySelectDatesBinding>inflateInternal(inflater, R.layout.activity_select_dates, null, false, component);
  }

  public static ActivitySelectDatesBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_select_dates layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ActivitySelectDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class; the cast narrows the general result type.
    return (ActivitySelectDatesBinding)bind(component, view, R.layout.activity_select_dates);
  }
}
