/*
 * Supplies a PhoneNumberValidator by passing a PhoneNumberService from a provider to the module's
 * providePhoneNumberRepository. Each get reads the service provider, calls the module method again
 * and rejects a null result.
 */
package com.dalrobex.newmytrips.chauffeur.di;

import com.dalrobex.base.common.PhoneNumberValidator;
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Registered as a factory of PhoneNumberValidator, so code that asks for that type gets whatever
 * the module method returns for the given service.
 */
public final class ChauffeurDriveModule_ProvidePhoneNumberRepositoryFactory implements Factory<PhoneNumberValidator> {
  private final ChauffeurDriveModule module;

  private final Provider<PhoneNumberService> phoneNumberServiceProvider;

  public ChauffeurDriveModule_ProvidePhoneNumberRepositoryFactory(ChauffeurDriveModule module,
      Provider<PhoneNumberService> phoneNumberServiceProvider) {
    this.module = module;
    this.phoneNumberServiceProvider = phoneNumberServiceProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    return providePhoneNumberRepository(module, phoneNumberServiceProvider.get());
  }

  public static ChauffeurDriveModule_ProvidePhoneNumberRepositoryFactory create(
      ChauffeurDriveModule module, Provider<PhoneNumberService> phoneNumberServiceProvider) {
    return new ChauffeurDriveModule_ProvidePhoneNumberRepositoryFactory(module, phoneNumberServiceProvider);
  }

  public static PhoneNumberValidator providePhoneNumberRepository(ChauffeurDriveModule instance,
      PhoneNumberService phoneNumberService) {
    // A null returned by the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberRepository(phoneNumberService));
  }
}
