/*
 * Holds the two binding modules for StatementsViewModel and cannot itself be instantiated.
 */
package com.dalrobex.skywards.ui.statements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StatementsViewModel.class
)
public final class StatementsViewModel_HiltModules {
  private StatementsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by its class in the view-model component, so an instance
     * can be found by class when one is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StatementsViewModel.class)
    public abstract ViewModel binds(StatementsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true under the same class key in the activity-retained component, listing
     * the class in a map that needs no view model instance.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StatementsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
