/*
 * Registers NotificationListViewModel in two class-keyed maps. BindsModule adds the instance as a
 * ViewModel, and KeyModule adds the Boolean true under the same class key, marking the class as
 * present.
 */
package com.dalrobex.notificationcentre.notificationlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    public abstract ViewModel binds(NotificationListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
