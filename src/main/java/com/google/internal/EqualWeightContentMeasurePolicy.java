/*
 * A base activity that builds its Hilt activity component on demand and injects itself once its
 * context becomes available. The constructor registers a context listener that calls inject.
 * inject fetches the component through a lazily created ActivityComponentManager and passes this
 * activity to it, cast to InformationActivity. The view-model factory wraps the superclass factory
 * in a HiltViewModelFactory, built from the key set and component builder that
 * replaceAssetSuffixPlaceholder returns.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.base.additionalInfo.InformationActivity;
import com.dalrobex.base.hilt_support.NewBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class EqualWeightContentMeasurePolicy extends NewBaseActivity implements GeneratedComponentManager {
  /**
   * This field is volatile so the double-checked creation below publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The flag makes injection happen at most once per instance, even if inject is called again
   * directly.
   */
  private boolean injected = false;

  public EqualWeightContentMeasurePolicy() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists yet, and the field is
    // checked again inside the lock so two threads can't both create one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // A subclass that is not an InformationActivity fails the cast below with ClassCastException.
    if (!injected) {
      injected = true;
      ((SliderKtRangeSliderImpl21) generatedComponent()).Aircraft((InformationActivity) this);
    }
  }

  @Override
  public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
    setPresenter.childSerializers factory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories.getDescriptor internalFactoryFactory = replaceAssetSuffixPlaceholder.Aircraftserializer(this,
      DefaultViewModelFactories.Aircraftserializer.class).getBiometricEnrollmentStatusannotations();
    Set<String> keySet = internalFactoryFactory.iIsInRangeII;
    UpgradeViewModelStateLoading viewModelComponentBuilder = internalFactoryFactory.initDialogProperties;
    // The returned factory uses the Hilt component for the keys in keySet and falls back to the
    // superclass factory for all other view models.
    return new HiltViewModelFactory(keySet, factory, viewModelComponentBuilder);
  }
}
