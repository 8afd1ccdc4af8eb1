/*
 * Supplies NationalitySpannableFactory by calling the provide method on the
 * NewPassportInformationModule it holds. That method takes no other dependencies, so the factory
 * keeps only the module reference. Each get call invokes the module again, and a null result is
 * rejected by checkNotNullFromProvides with an exception.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewPassportInformationModule_ProvideNationalitySpannableFactoryFactory implements Factory<NationalitySpannableFactory> {
  private final NewPassportInformationModule module;

  public NewPassportInformationModule_ProvideNationalitySpannableFactoryFactory(
      NewPassportInformationModule module) {
    this.module = module;
  }

  @Override
  public NationalitySpannableFactory get() {
    return provideNationalitySpannableFactory(module);
  }

  public static NewPassportInformationModule_ProvideNationalitySpannableFactoryFactory create(
      NewPassportInformationModule module) {
    return new NewPassportInformationModule_ProvideNationalitySpannableFactoryFactory(module);
  }

  public static NationalitySpannableFactory provideNationalitySpannableFactory(
      NewPassportInformationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNationalitySpannableFactory());
  }
}
