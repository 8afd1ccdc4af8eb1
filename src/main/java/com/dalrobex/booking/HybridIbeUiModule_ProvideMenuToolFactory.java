/*
 * Wraps HybridIbeUiModule.provideMenuTool as an injectable factory. The module and the providers
 * for the Android Context, translation content and colour provider are stored once. Each get()
 * resolves all three providers anew and passes the values to the static provideMenuTool. That
 * method calls the module method and throws NullPointerException if it returns null. No result is
 * cached, so each get() gives a new MenuTool.
 */
package com.dalrobex.booking;

import android.content.Context;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.booking.webview.shared.menutool.MenuTool;
import com.dalrobex.common.color.ColorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridIbeUiModule_ProvideMenuToolFactory implements Factory<MenuTool> {
  private final HybridIbeUiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<ColorProvider> colorProvider;

  public HybridIbeUiModule_ProvideMenuToolFactory(HybridIbeUiModule module,
      Provider<Context> contextProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<ColorProvider> colorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translationContentProvider = translationContentProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public MenuTool get() {
    // Providers are resolved in the module method's parameter order: context, translations,
    // colours. A provider that throws ends the call before the module method is reached.
    return provideMenuTool(module, contextProvider.get(), translationContentProvider.get(), colorProvider.get());
  }

  public static HybridIbeUiModule_ProvideMenuToolFactory create(HybridIbeUiModule module,
      Provider<Context> contextProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<ColorProvider> colorProvider) {
    return new HybridIbeUiModule_ProvideMenuToolFactory(module, contextProvider, translationContentProvider, colorProvider);
  }

  public static MenuTool provideMenuTool(HybridIbeUiModule instance, Context context,
      TranslationContentProvider translationContentProvider, ColorProvider colorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuTool(context, translationContentProvider, colorProvider));
  }
}
