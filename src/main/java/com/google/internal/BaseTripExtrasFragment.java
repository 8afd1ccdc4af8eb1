/*
 * Makes Hilt injection work for the trip-extras fragment. It wraps the fragment's context in a
 * component-aware ContextWrapper and injects the fragment once on attach through a
 * TripExtrasComponent. It also gives the layout inflater and the ViewModel factory Hilt-aware
 * versions. The wrapper is built lazily, by getContext or an onAttach overload, whichever runs
 * first, and the ComponentManager is built on first use under a lock. The inject cast needs the
 * runtime object to be a TripExtrasFragment; any other subclass fails with ClassCastException when
 * it attaches.
 */
package com.google.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalrobex.base.hilt_support.NewBaseFragment;
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * Base class that provides injector for hilt.
 */
public abstract class BaseTripExtrasFragment extends NewBaseFragment implements ComponentProvider {

  /**
   * Wraps super.getContext() through ComponentManager.createContextWrapper; built once and reused
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Assigned only alongside componentContext, so a true value means the wrapper is already
   * present.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the double-checked lock in provideComponentManager publishes a fully constructed
   * manager.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards inject so members are set once, even when both onAttach overloads run during the same
   * attach.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag disables this check; the existing wrapper is
    // then returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    java.lang.Object[] objects = new Object[0];
    // If the cached wrapper belongs to another activity, the fragment was kept across activities
    // and its injected objects would be stale, so this throws.
    if (contextWrapper != null
        && ComponentManager.getActivityFromContext(contextWrapper) != activity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.",
          objects));
    }
    // On a first attach no getContext call has happened yet, so the wrapper is built here.
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ((TripExtrasComponent) generatedComponent()).inject((TripExtrasFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!injected) {
      injected = true;
      ((TripExtrasComponent) generatedComponent()).inject((TripExtrasFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflated views see the inflater context that ComponentManager creates for
    // this fragment.
    return layoutInflater.cloneInContext(ComponentManager.createViewInflaterContext(
        layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return provideComponentManager().generatedComponent();
  }

  /**
   * The first null check avoids locking on the common path; the second, inside the lock, prevents
   * two managers from being created.
   */
  private ComponentManager provideComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from super is kept and handed to HiltViewModelFactory, together with the
    // key set and builder from the FragmentEntryPoint.
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories.InternalFactoryFactory factoryFactory =
        EntryPoints.get(this, DefaultViewModelFactories.FragmentEntryPoint.class)
            .getHiltInternalFactoryFactory();
    Set<String> keySet = factoryFactory.keySet;
    ViewModelComponentBuilder viewModelComponentBuilder = factoryFactory.viewModelComponentBuilder;
    return new HiltViewModelFactory(keySet, factory, viewModelComponentBuilder);
  }
}
