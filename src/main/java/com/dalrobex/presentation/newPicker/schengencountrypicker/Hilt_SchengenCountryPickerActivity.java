/*
 * Adds Hilt injection to SchengenCountryPickerActivity. The constructor registers a listener that
 * calls inject once a Context is available. inject casts the activity to its component holder,
 * gets the component and calls its Schengen-specific injection method.
 */
package com.dalrobex.presentation.newPicker.schengencountrypicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalrobex.presentation.newPicker.countrypicker.CountryPickerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SchengenCountryPickerActivity
    extends CountryPickerActivity {

  Hilt_SchengenCountryPickerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns any call after the first into a no-op, so the activity is injected at most
    // once.
    if (!injected) {
      injected = true;
      ((SchengenCountryPickerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSchengenCountryPickerActivity(UnsafeCasts.<SchengenCountryPickerActivity>unsafeCast(this));
    }
  }
}
