/*
 * Dagger module binding the rename use case interface to its implementation, so injected consumers
 * see only the interface.
 */
package com.dalrobex.newmytrips.rename.di

import com.dalrobex.newmytrips.rename.usecase.RenameTripUseCase
import com.dalrobex.newmytrips.rename.usecase.RenameTripUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RenameTripModule {

    @Binds
    abstract fun bindRenameTripUseCase(renameTripUseCaseImpl: RenameTripUseCaseImpl?): RenameTripUseCase?
}
