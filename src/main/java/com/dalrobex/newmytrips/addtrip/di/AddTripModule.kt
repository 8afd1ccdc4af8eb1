/*
 * Dagger binding that supplies AddTripUseCaseImpl wherever an AddTripUseCase is injected.
 */
package com.dalrobex.newmytrips.addtrip.di

import com.dalrobex.newmytrips.addtrip.AddTripUseCase
import com.dalrobex.newmytrips.addtrip.AddTripUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AddTripModule {
  @Binds
  abstract fun bindAddTripUseCase(addTripUseCase: AddTripUseCaseImpl): AddTripUseCase
}
