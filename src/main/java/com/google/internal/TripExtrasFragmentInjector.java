/*
 * Performs member injection by writing the given TranslationProvider straight into the
 * translationProvider field of the TripExtrasFragment it is passed.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;

public final class TripExtrasFragmentInjector implements Injector<TripExtrasFragment> {

  public static void injectTranslationProvider(
      TripExtrasFragment instance, TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }
}
