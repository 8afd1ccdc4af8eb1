/*
 * Dagger module that supplies two bindings: the device Configuration, read from the application's
 * resources, and an AddContactDetailsUseCase backed by the injected NewMyTripsRepository.
 */
package com.dalrobex.mytrips.di;

import android.content.res.Configuration;

import com.dalrobex.EmiratesApplication;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.usecase.AddContactDetailsUseCaseImpl;
import com.dalrobex.newmytrips.usecase.AddContactDetailsUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class MyTripsUseCaseModule {

    @Provides
    Configuration provideConfiguration(EmiratesApplication context) {
        return context.getResources().getConfiguration();
    }

    @Provides
    AddContactDetailsUseCase provideAddContactDetailsUseCase(NewMyTripsRepository newMyTripsRepository) {
        // Builds a new use case on every call, since this method carries no scope annotation.
        return new AddContactDetailsUseCaseImpl(newMyTripsRepository);
    }
}
