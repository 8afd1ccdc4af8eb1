/*
 * Hilt base for OlciMultiPassengerInfoFragment (the app's generated code, written here because it was not checked in):
 * injects the fragment through the Hilt component when it is attached, wraps its Context and
 * LayoutInflater for the fragment component, and hands Hilt's ViewModel factory to
 * by-viewModels() lookups.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;



import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract with a package-private constructor, so only classes in this package extend it; inject()
 * casts this to the concrete multi-passenger fragment without a check.
 */
public abstract class Hilt_OlciMultiPassengerInfoFragment extends OlciPassengerInfoFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so componentManager()'s unlocked null check sees only a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so when onAttach(Context) also reaches onAttach(Activity), or this instance
   * attaches again, the second inject() is a no-op.
   */
  private boolean injected = false;

  Hilt_OlciMultiPassengerInfoFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // Super first so super.getContext() is set when the wrapper is built; injection then runs
    // against a ready wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  /**
   * Keeps the wrapper made from the first host Context seen; nothing here clears it on detach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Null while detached, otherwise the component wrapper, built on demand if called before
   * onAttach has made it.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper on each call, so views inflated for this fragment see the fragment component's
    // Context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Rechecked inside the private lock so two racing threads never both create a manager; later
      // callers skip locking.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OlciMultiPassengerInfoFragment_GeneratedInjector) this.generatedComponent()).injectOlciMultiPassengerInfoFragment(UnsafeCasts.<OlciMultiPassengerInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory inherited from the parent fragment class is the fallback for view models Hilt
    // does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
