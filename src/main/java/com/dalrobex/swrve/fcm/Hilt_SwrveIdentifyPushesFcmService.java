/*
 * Hilt base for SwrveIdentifyPushesFcmService (the app's generated code, written here because it was not checked in):
 * injects the service through the Hilt component when it is created.
 */
package com.dalrobex.swrve.fcm;

import com.swrve.sdk.SwrveFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SwrveIdentifyPushesFcmService extends SwrveFirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so componentManager's unlocked read sees a manager fully built by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the service is injected at most once per instance.
   */
  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the superclass's onCreate and later callbacks
    // already see injected fields.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager componentManager() {
    // Only the first callers take the lock; the inner null check stops a second manager being
    // built.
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
      injected = true;
      ((SwrveIdentifyPushesFcmService_GeneratedInjector) this.generatedComponent()).injectSwrveIdentifyPushesFcmService(UnsafeCasts.<SwrveIdentifyPushesFcmService>unsafeCast(this));
    }
  }
}
