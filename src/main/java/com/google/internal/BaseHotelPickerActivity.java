package com.google.internal;

import android.content.Context;

import com.dalrobex.picker.hotel.HotelPickerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseHotelPickerActivity
   extends com.dalrobex.base.hilt_support.NewBaseActivity
   implements ComponentHolder {
   private volatile ActivityComponentSupplier componentManager;
   private final Object componentManagerLock = new Object();
   boolean injected = false;

   public BaseHotelPickerActivity() {
      this.addOnContextAvailableListener(new ContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The flag ensures injection runs only once, even if the context-available callback
            // fires again.
            if (!BaseHotelPickerActivity.this.injected) {
               BaseHotelPickerActivity.this.injected = true;
               // Both casts assume the component implements HotelPickerActivityInjector and that
               // this instance is a HotelPickerActivity; otherwise ClassCastException.
               HotelPickerActivityInjector injector = (HotelPickerActivityInjector)BaseHotelPickerActivity.this.generatedComponent();
               injector.injectHotelPickerActivity((HotelPickerActivity)BaseHotelPickerActivity.this);
            }

         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   private ActivityComponentSupplier getComponentManager() {
      // Double-checked locking: the volatile field and the lock together ensure only one supplier
      // is created under concurrent calls.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentSupplier(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelSupplier.Factory getDefaultViewModelProviderFactory() {
      ViewModelSupplier.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
      DefaultViewModelFactories.InternalFactoryFactory factoryFactory = EntryPointAccessor.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
      // View models in keySet come from Hilt's view-model component; all others fall back to
      // delegateFactory.
      return new HiltViewModelFactory(factoryFactory.keySet, delegateFactory, factoryFactory.viewModelComponentBuilder);
   }
}
