/*
 * Hilt base for InterstitialActivity (the app's generated code, written here because it was not checked in):
 * injects the activity through the Hilt component once a Context is available, and hands
 * Hilt's ViewModel factory to by-viewModels() lookups.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.hilt_support.NewBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InterstitialActivity extends NewBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first call to componentManager(); volatile so a non-null read always sees a
   * completely built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package; registering the listener here puts
   * it in place before ComponentActivity.onCreate dispatches context availability.
   */
  Hilt_InterstitialActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs during ComponentActivity.onCreate, so injected fields are available once the
        // subclass's super.onCreate call returns.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: after creation the unlocked check skips the lock, and the check
    // under the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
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
      // The flag is set before injection, so repeat calls are ignored, and an injector that throws
      // is not retried.
      injected = true;
      ((InterstitialActivity_GeneratedInjector) this.generatedComponent()).injectInterstitialActivity(UnsafeCasts.<InterstitialActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds @HiltViewModel classes with their dependencies and delegates other
    // ViewModel classes to the default factory from super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
