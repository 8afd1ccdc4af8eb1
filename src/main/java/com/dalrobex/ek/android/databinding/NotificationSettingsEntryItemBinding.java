/*
 * Gives typed access to the views of the item_settings_entry layout: a row with a switch, its
 * wrapper and two text views. It also holds the two values bound into the row, a
 * SettingsAdapter.SettingsEntryListener and a SettingsEntryViewState. The inflate methods build
 * the row from R.layout.item_settings_entry, and the bind methods wrap an existing view.
 * DataBindingUtil's default component is used when no component is given. The concrete subclass
 * implements both setters and keeps the values in the protected fields that the getters return.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.notificationcentre.notificationsettings.SettingsAdapter;
import com.dalrobex.notificationcentre.notificationsettings.SettingsEntryViewState;

public abstract class NotificationSettingsEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final Switch checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView secondary;

  /**
   * Receives row clicks; when it is null, clicks do nothing.
   */
  @Bindable
  protected SettingsAdapter.SettingsEntryListener mItemListener;

  /**
   * Supplies the title, description and secondary text for the row; null clears those texts.
   */
  @Bindable
  protected SettingsEntryViewState mSettingsEntry;

  /**
   * Stores the view references passed by the subclass in this order; the title text view has no
   * field here.
   */
  protected NotificationSettingsEntryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkLayout, Switch checkbox, TextView description,
      TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.checkbox = checkbox;
    this.description = description;
    this.secondary = secondary;
  }

  public abstract void setItemListener(@Nullable SettingsAdapter.SettingsEntryListener itemListener);

  @Nullable
  public SettingsAdapter.SettingsEntryListener getItemListener() {
    return mItemListener;
  }

  public abstract void setSettingsEntry(@Nullable SettingsEntryViewState settingsEntry);

  @Nullable
  public SettingsEntryViewState getSettingsEntry() {
    return mSettingsEntry;
  }

  /**
   * For a list row, pass the list as parent with attachToParent false, so layout params are taken
   * from it without adding the view.
   */
  @NonNull
  public static NotificationSettingsEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsEntryItemBinding>inflateInternal(inflater, R.layout.item_settings_entry, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationSettingsEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsEntryItemBinding>inflateInternal(inflater, R.layout.item_settings_entry, null, false, component);
  }

  public static NotificationSettingsEntryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsEntryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_settings_entry, since the result is cast to this type.
    return (NotificationSettingsEntryItemBinding)bind(component, view, R.layout.item_settings_entry);
  }
}
