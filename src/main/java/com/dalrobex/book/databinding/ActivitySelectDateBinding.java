/*
 * Holds direct references to the views of the activity_select_date layout and to the translation
 * provider bound into it, and offers static factories that either inflate that layout or attach to
 * an existing view tree. Both routes go through ViewDataBinding, which builds the concrete
 * subclass and fills the final view fields through the protected constructor. The subclass stores
 * the provider and refreshes the translated text. The getter only reads back whatever the subclass
 * setter last stored.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.R;
import com.dalrobex.book.selectdates.CustomScrollCalendar;
import com.dalrobex.book.widget.DateLabel;

public abstract class ActivitySelectDateBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each stays tied to the view
   * tree this binding was created for.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final DateLabel dateLabel;

  @NonNull
  public final SwitchCompat flexibleDatesSwitch;

  @NonNull
  public final TextView flexibleLabel;

  @NonNull
  public final LinearLayout flexibleLayout;

  @NonNull
  public final View floatingButtonContainerShadow;

  @NonNull
  public final CustomScrollCalendar scrollCalendar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout viewForSnackBar;

  @Bindable
  protected TranslationProvider mTranslationProvider;

  protected ActivitySelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout buttonContainer, DateLabel dateLabel,
      SwitchCompat flexibleDatesSwitch, TextView flexibleLabel, LinearLayout flexibleLayout,
      View floatingButtonContainerShadow, CustomScrollCalendar scrollCalendar, Toolbar toolbar,
      CoordinatorLayout viewForSnackBar) {
    // The base class must receive the root and the count of observed fields before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.dateLabel = dateLabel;
    this.flexibleDatesSwitch = flexibleDatesSwitch;
    this.flexibleLabel = flexibleLabel;
    this.flexibleLayout = flexibleLayout;
    this.floatingButtonContainerShadow = floatingButtonContainerShadow;
    this.scrollCalendar = scrollCalendar;
    this.toolbar = toolbar;
    this.viewForSnackBar = viewForSnackBar;
  }

  /**
   * Implementations store the provider and schedule a rebind, so new text reaches the views on the
   * next binding pass rather than at once; null is accepted.
   */
  public abstract void setTranslationProvider(@Nullable TranslationProvider translationProvider);

  @Nullable
  public TranslationProvider getTranslationProvider() {
    // Returns null until a provider has been set.
    return mTranslationProvider;
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_date; when attachToRoot is false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<ActivitySelectDateBinding>inflateInternal(inflater, R.layout.activity_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root view gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the four-argument overload, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySelectDateBinding>inflateInternal(inflater, R.layout.activity_select_date, null, false, component);
  }

  public static ActivitySelectDateBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated activity_select_date layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ActivitySelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast narrows the general
    // ViewDataBinding it returns.
    return (ActivitySelectDateBinding)bind(component, view, R.layout.activity_select_date);
  }
}
