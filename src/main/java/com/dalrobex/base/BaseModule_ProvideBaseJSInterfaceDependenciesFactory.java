/*
 * Builds a BaseJSBridgeDependencies object for Dagger by handing a Gson, a FragmentActivity, a
 * DialogMaker and an ErrorRepository to BaseModule.provideBaseJSInterfaceDependencies. The four
 * inputs are held as Providers and resolved only when get() runs. Each get() call asks every
 * provider again and calls the module method once. Whether the same instances are reused across
 * calls depends on how those providers are scoped, not on this class.
 */
package com.dalrobex.base;

import androidx.fragment.app.FragmentActivity;

import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseJSInterfaceDependenciesFactory implements Factory<BaseJSBridgeDependencies> {
  private final BaseModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  public BaseModule_ProvideBaseJSInterfaceDependenciesFactory(BaseModule module,
      Provider<Gson> gsonProvider, Provider<FragmentActivity> activityProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<ErrorRepository> errorRepositoryProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.activityProvider = activityProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
  }

  /**
   * Resolves the providers in parameter order (Gson, activity, dialog maker, error repository)
   * before delegating, so a provider that throws stops the later ones from being asked.
   */
  @Override
  public BaseJSBridgeDependencies get() {
    return provideBaseJSInterfaceDependencies(module, gsonProvider.get(), activityProvider.get(), dialogMakerProvider.get(), errorRepositoryProvider.get());
  }

  public static BaseModule_ProvideBaseJSInterfaceDependenciesFactory create(BaseModule module,
      Provider<Gson> gsonProvider, Provider<FragmentActivity> activityProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<ErrorRepository> errorRepositoryProvider) {
    return new BaseModule_ProvideBaseJSInterfaceDependenciesFactory(module, gsonProvider, activityProvider, dialogMakerProvider, errorRepositoryProvider);
  }

  /**
   * Static entry that a component can call directly with ready instances; checkNotNullFromProvides
   * throws a NullPointerException when the module returns null, so this binding never yields null.
   */
  public static BaseJSBridgeDependencies provideBaseJSInterfaceDependencies(BaseModule instance,
      Gson gson, FragmentActivity activity, DialogMaker dialogMaker,
      ErrorRepository errorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseJSInterfaceDependencies(gson, activity, dialogMaker, errorRepository));
  }
}
