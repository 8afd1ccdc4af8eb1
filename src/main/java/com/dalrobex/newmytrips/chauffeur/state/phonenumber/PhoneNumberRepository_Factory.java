/*
 * Supplies PhoneNumberRepository to Dagger by taking a PhoneNumberService from its single provider
 * and passing it to the repository constructor.
 */
package com.dalrobex.newmytrips.chauffeur.state.phonenumber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberRepository_Factory implements Factory<PhoneNumberRepository> {
  private final Provider<PhoneNumberService> phoneNumberServiceProvider;

  public PhoneNumberRepository_Factory(Provider<PhoneNumberService> phoneNumberServiceProvider) {
    this.phoneNumberServiceProvider = phoneNumberServiceProvider;
  }

  @Override
  public PhoneNumberRepository get() {
    // The service is requested again on every call, and a new repository is returned each time;
    // the factory caches nothing.
    return newInstance(phoneNumberServiceProvider.get());
  }

  public static PhoneNumberRepository_Factory create(
      Provider<PhoneNumberService> phoneNumberServiceProvider) {
    return new PhoneNumberRepository_Factory(phoneNumberServiceProvider);
  }

  public static PhoneNumberRepository newInstance(PhoneNumberService phoneNumberService) {
    return new PhoneNumberRepository(phoneNumberService);
  }
}
