/*
 * A Dagger module that binds the personal details load use case and the date of birth update use
 * case to their implementations. Anything that injects one of these interfaces receives the
 * matching Impl.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails

import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.LoadPersonalDetailsUseCase
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.LoadPersonalDetailsUseCaseImpl
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.UpdateDateOfBirthUseCase
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.UpdateDateOfBirthUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NewPersonalDetailsModule {

    @Binds
    abstract fun bindLoadPersonalDetailsUseCase(
        loadPersonalDetailsUseCaseImpl: LoadPersonalDetailsUseCaseImpl
    ) : LoadPersonalDetailsUseCase

    @Binds
    abstract fun bindUpdateDateOfBirthUseCase(
        updateDateOfBirthUseCaseImpl: UpdateDateOfBirthUseCaseImpl
    ) : UpdateDateOfBirthUseCase

}
