/*
 * Dagger module that provides the passport screen's collaborators: the nationality spannable
 * factory, the expiration date helper built from the trips utils and translation content, and the
 * load and update use cases. Both use cases are backed by NewMyTripsRepository. No scope
 * annotation is present, so each injection gets a new instance.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCaseImpl
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCaseImpl
import com.dalrobex.newmytrips.translation.TridionTripsUtils

import dagger.Module
import dagger.Provides

@Module
class NewPassportInformationModule {

    @Provides
    fun provideNationalitySpannableFactory() = NationalitySpannableFactory()

    /**
     * The trips utils instance is passed in as the helper's destination info provider.
     */
    @Provides
    fun providePassportExpirationDateHelper(
        destinationInfoProvider: TridionTripsUtils,
        translationContentProvider: TranslationContentProvider,
    ) = PassportExpirationDateHelper(destinationInfoProvider, translationContentProvider)

    /**
     * Each use-case interface is bound to its Impl class here, so consumers depend only on the
     * interface.
     */
    @Provides
    fun provideUpdatePassportInformationUseCase(
        newMyTripsRepository: NewMyTripsRepository
    ): UpdatePassportInformationUseCase =
        UpdatePassportInformationUseCaseImpl(newMyTripsRepository)

    @Provides
    fun provideLoadPassportInformationUseCase(
        tridionTripsUtils: TridionTripsUtils,
        newMyTripsRepository: NewMyTripsRepository
    ): LoadPassportInformationUseCase = LoadPassportInformationUseCaseImpl(
        tridionTripsUtils,
        newMyTripsRepository
    )
}
