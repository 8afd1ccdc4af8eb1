/*
 * Registers PromotionalCodeViewModel in two class-keyed maps. BindsModule adds the view model
 * itself as a ViewModel entry, and KeyModule adds a true flag under the same class key.
 */
package com.dalrobex.book.promotionalcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromotionalCodeViewModel_HiltModules {
  private PromotionalCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromotionalCodeViewModel.class)
    public abstract ViewModel binds(PromotionalCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromotionalCodeViewModel.class)
    public static boolean provide() {
      // The value only marks the key as present; true is the only value ever provided.
      return true;
    }
  }
}
