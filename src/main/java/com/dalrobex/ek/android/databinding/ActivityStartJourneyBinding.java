/*
 * Gives activity_start_journey a typed binding with final references to its ten id-bearing views,
 * two ConstraintLayout Barriers and a Guideline among them. The constructor stores each view in
 * the field of the same name. The static inflate and bind overloads route to inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_start_journey, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for activity_start_journey (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class ActivityStartJourneyBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are View subclasses in ConstraintLayout, so they receive ids and are
   * referenced like any other view.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final Button currentLocationButton;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final Button mapSelectionButton;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Barrier searchBoxBarrier;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final EditText searchTextEditor;

  /**
   * Plain View: the layout's shadow element can be of any view type.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical order of field name after _localFieldCount. Callers must keep
   * this order, since swapping buttonsBarrier with searchBoxBarrier, or the two Buttons, would
   * still compile.
   */
  protected ActivityStartJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier buttonsBarrier,
      Button currentLocationButton,
      RecyclerView locationsList,
      Button mapSelectionButton,
      Guideline middleGuideline,
      Barrier searchBoxBarrier,
      ImageButton searchButton,
      EditText searchTextEditor,
      View shadow,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBarrier = buttonsBarrier;
    this.currentLocationButton = currentLocationButton;
    this.locationsList = locationsList;
    this.mapSelectionButton = mapSelectionButton;
    this.middleGuideline = middleGuideline;
    this.searchBoxBarrier = searchBoxBarrier;
    this.searchButton = searchButton;
    this.searchTextEditor = searchTextEditor;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStartJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is passed straight to inflateInternal.
    return ViewDataBinding.<ActivityStartJourneyBinding>inflateInternal(inflater, R.layout.activity_start_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartJourneyBinding>inflateInternal(inflater, R.layout.activity_start_journey, null, false, component);
  }

  public static ActivityStartJourneyBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_start_journey.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartJourneyBinding)bind(component, view, R.layout.activity_start_journey);
  }
}
