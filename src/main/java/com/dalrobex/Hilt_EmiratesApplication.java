/*
 * Base class for the application that builds the app-wide Hilt component and injects the
 * application's own fields when onCreate runs. The component is built through a supplier that
 * passes this application to the context module.
 */
package com.dalrobex;

import android.app.Application;

import com.dynatrace.android.callback.Callback;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EmiratesApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerEmiratesApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_EmiratesApplication.this))
              .build();
        }
      });


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Order matters here: Callback.onCreate runs first, then field injection, and only then the
    // framework onCreate. As a result, code after super.onCreate in a subclass sees the injected
    // fields.
    Callback.onCreate(this);
    hiltInternalInject();
    super.onCreate();
  }

  private boolean injected = false;

  /**
   * The injected flag makes repeat calls do nothing, so the fields are set once per application
   * object. The cast assumes that this object is an EmiratesApplication.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((EmiratesApplication_GeneratedInjector) generatedComponent()).injectEmiratesApplication(UnsafeCasts.<EmiratesApplication>unsafeCast(this));
    }
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
