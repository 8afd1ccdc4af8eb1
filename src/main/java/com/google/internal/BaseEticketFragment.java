/*
 * Hilt-style base for the e-ticket fragment. It wraps the host context in a component-aware
 * ContextWrapper, injects EticketFragment's members once, and routes getContext, the layout
 * inflater and the default ViewModel factory through FragmentComponentManager. Both onAttach
 * overloads create the wrapper lazily and run injection, and the `injected` flag stops a second
 * attach from injecting again. The Activity overload also rejects being attached to a different
 * activity than the one the wrapper was built from. The component manager is created on first use
 * under a lock, and generatedComponent delegates to it.
 */
package com.google.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalrobex.base.hilt_support.NewBaseFragment;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseEticketFragment extends NewBaseFragment implements ComponentProvider {
   /**
    * Read each time the wrapper is created. While false, getContext reports null whenever the host
    * context is null instead of returning the stored wrapper.
    */
   private boolean disableGetContextFix;
   /**
    * volatile so that a thread reading outside the lock sees either null or a fully constructed
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Created on first attach or first getContext and then kept. Its activity is what a later
    * onAttach(Activity) is compared against.
    */
   private ContextWrapper componentContext;
   private final Object lock = new Object();
   /**
    * Guards injection so it runs once per instance even when both onAttach overloads are called.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Only the first attach builds the wrapper; later attaches keep it, so the wrapper stays
      // tied to the original activity.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if (!this.injected) {
         this.injected = true;
         ((EticketFragment_GeneratedInjector)this.generatedComponent()).injectEticketFragment(UnsafeCasts.<EticketFragment>unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // sameActivity is true when no wrapper exists yet, or when the wrapper's activity is the one
      // passed in. For example, a fragment kept across activity recreation and attached to the new
      // activity throws below.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // No placeholders in the message, so String.format returns it unchanged.
      Object[] formatArgs = new Object[0];
      if (sameActivity) {
         if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         if (!this.injected) {
            this.injected = true;
            ((EticketFragment_GeneratedInjector)this.generatedComponent()).injectEticketFragment(UnsafeCasts.<EticketFragment>unsafeCast(this));
         }
      } else {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
      }
   }

   @Override
   public Context getContext() {
      // Null is returned only when the host context is null and the fix is not disabled; otherwise
      // the stored or newly created wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a component wrapper, so views inflated through it get a
      // component-aware context rather than the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The first call goes through getComponentManager, which creates the manager.
      return this.getComponentManager().generatedComponent();
   }

   // Lazily creates the component manager with double-checked locking.
   private FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is layered over the factory from the superclass.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
