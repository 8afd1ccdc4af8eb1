/*
 * Dagger module that maps four use-case interfaces to their implementations through @Binds, so
 * consumers inject the interface and receive the concrete class. Each abstract method's parameter
 * is the implementation Dagger supplies, and its return type is the interface it satisfies. Those
 * implementations must therefore be injectable by Dagger.
 */
package com.dalrobex.skywards.di

import com.dalrobex.base.usecase.IRetrieveSkywardsBookingProfileUseCase
import com.dalrobex.book.usecase.IRetrieveBusinessRewardsMembersUseCase
import com.dalrobex.book.usecase.IRetrieveLinkedSurfers
import com.dalrobex.book.usecase.IRetrieveSkywardsFamilyMembersUseCase
import com.dalrobex.skywards.usecases.RetrieveBusinessRewardsMembersUseCaseImpl
import com.dalrobex.skywards.usecases.RetrieveLinkedSkySurfersUseCaseImpl
import com.dalrobex.skywards.usecases.RetrieveSkywardsBookingProfileUseCase
import com.dalrobex.skywards.usecases.RetrieveSkywardsFamilyMembersUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SkywardsUseCaseModule {

    @Binds
    abstract fun bindRetrieveSkywardsFamilyMembersUseCase(
        retrieveSkywardsFamilyMembersUseCase: RetrieveSkywardsFamilyMembersUseCaseImpl
    ): IRetrieveSkywardsFamilyMembersUseCase

    /**
     * This implementation has no Impl suffix but binds the same way.
     */
    @Binds
    abstract fun bindRetrieveSkywardsBookingProfileUseCase(
        retrieveSkywardsBookingProfileUseCase: RetrieveSkywardsBookingProfileUseCase
    ): IRetrieveSkywardsBookingProfileUseCase

    /**
     * Binding is by type, so the differing names LinkedSurfers and LinkedSkySurfers do not matter.
     */
    @Binds
    abstract fun bindRetrieveLinkedSkySurfersUseCase(
        retrieveLinkedSkySurfers: RetrieveLinkedSkySurfersUseCaseImpl
    ): IRetrieveLinkedSurfers

    @Binds
    abstract fun bindRetrieveBusinessRewardsMembersUseCase(
        retrieveBusinessRewardsMembersUseCase: RetrieveBusinessRewardsMembersUseCaseImpl
    ): IRetrieveBusinessRewardsMembersUseCase
}
