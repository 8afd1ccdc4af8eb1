/*
 * Lazily builds a per-activity Hilt component holder and injects the activity into it once, when
 * the first context becomes available. generatedComponent goes through getComponentManager, so the
 * holder exists before injection asks for it. The default ViewModel factory is wrapped in a
 * HiltViewModelFactory built from the activity's entry point.
 */
package com.google.internal;

import android.content.Context;

import com.dalrobex.skywards.ui.SkywardsBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

abstract class BaseInjectActivity extends SkywardsBaseActivity implements GeneratedComponentProvider {
  private volatile ActivityComponentHolder componentManager;
  private final Object lock = new Object();
  /**
   * Stops a second injection if the context-available callback fires again.
   */
  boolean injected = false;

  BaseInjectActivity() {
    // Inject once, as soon as a context is available
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        BaseInjectActivity activity=BaseInjectActivity.this;
        if (!activity.injected) {
          activity.injected = true;
          ((ActivityInjector) activity.generatedComponent()).inject((InjectedActivity) activity);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field makes the holder visible to other threads, and the
   * second null check under the lock stops two threads from each creating one.
   */
  private ActivityComponentHolder getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProviders.Factory getDefaultViewModelProviderFactory() {
    ViewModelProviders.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories.InternalFactoryFactory entryPoint=EntryPointAccess.get(this,DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
    Set<String> keySet = entryPoint.keySet;
    ViewModelProviders.Factory delegateFactory = (ViewModelProviders.Factory) defaultViewModelProviderFactory;
    ViewModelComponentCreator controllerProperties = entryPoint.viewModelComponentBuilder;
    // ViewModel creation combines the Hilt key set and the component builder, with the super
    // factory as the delegate.
    return new HiltViewModelFactory(keySet, defaultViewModelProviderFactory, controllerProperties);
  }
}
