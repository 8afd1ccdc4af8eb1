/*
 * Dagger module that makes the graph satisfy each request for LoadUsTravelDetailUseCase with
 * LoadUsTravelDetailUseCaseImpl.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.di

import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.LoadUsTravelDetailUseCase
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.LoadUsTravelDetailUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class USTravellDetailsModule {

    @Binds
    abstract fun bindLoadUsTravelDetailsUseCase(
        loadUsTravelDetailUseCaseImpl: LoadUsTravelDetailUseCaseImpl
    ): LoadUsTravelDetailUseCase

}
