/*
 * Binds the next-of-kin load and save use case interfaces to their Impl classes, so injecting an
 * interface yields the Impl. With @Binds, Dagger builds each Impl itself, so those classes need
 * their own injectable constructors.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin

import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.LoadNewNextOfKinDataUseCase
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.LoadNewNextOfKinDataUseCaseImpl
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.SaveNextOfKinDataUseCase
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.SaveNextOfKinDataUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NewNextOfKinModule {

    @Binds
    abstract fun bindLoadNewNextOfKinDataUseCase(loadNewNextOfKinDataUseCaseImpl: LoadNewNextOfKinDataUseCaseImpl):
            LoadNewNextOfKinDataUseCase

    @Binds
    abstract fun bindSaveNextOfKinDataUseCase(saveNextOfKinDataUseCaseImpl: SaveNextOfKinDataUseCaseImpl):
            SaveNextOfKinDataUseCase
}
