/*
 * Returns the view held by OlciShareEmailModule; get goes through provideInstance to the module's
 * provide method.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import dagger.internal.Factory;

public final class OlciShareEmailModule_ProvideOlciShareBPEmailViewFactory implements Factory<OlciShareBPEmailContract.View>
{
  private OlciShareEmailModule module;

  @Override
  public final OlciShareBPEmailContract.View get() {
    return provideInstance(module);
  }

  public static OlciShareBPEmailContract.View provideInstance(OlciShareEmailModule module) {
    return proxyProvideOlciShareBPEmailView(module);
  }

  public static OlciShareBPEmailContract.View proxyProvideOlciShareBPEmailView(OlciShareEmailModule module) {
    OlciShareBPEmailContract.View view = module.provideOlciShareBPEmailView();
    // Throws NullPointerException if the module holds no view, since the binding is not @Nullable.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

}
