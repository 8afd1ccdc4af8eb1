/*
 * Runs Hilt dependency injection for the hotel picker activity. The constructor registers a
 * listener that fires once a context is available. The listener then gets the activity component
 * from a lazily created component manager and injects members into this activity, cast to
 * HotelPickerActivity. The default ViewModel factory is wrapped so that Hilt can supply view
 * models.
 */
package com.google.internal;

import android.content.Context;

import com.dalrobex.picker.hotel.HotelPickerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.dalrobex.picker.hotel.HotelPickerActivity_GeneratedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHotelPickerActivity
   extends com.dalrobex.base.hilt_support.NewBaseActivity
   implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked locking in getComponentManager publishes one fully built
    * manager to every thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   boolean injected = false;

   public BaseHotelPickerActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The injected flag limits injection to a single run, even if the context-available
            // listener fires more than once.
            if (!BaseHotelPickerActivity.this.injected) {
               BaseHotelPickerActivity.this.injected = true;
               HotelPickerActivity_GeneratedInjector injector = (HotelPickerActivity_GeneratedInjector)BaseHotelPickerActivity.this.generatedComponent();
               injector.injectHotelPickerActivity(UnsafeCasts.<HotelPickerActivity>unsafeCast(BaseHotelPickerActivity.this));
            }

         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   private ActivityComponentManager getComponentManager() {
      // Double-checked locking: the outer check skips the lock once a manager exists, and the
      // inner check stops two threads that both saw null from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the factory the superclass would have returned.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
