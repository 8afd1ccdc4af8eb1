/*
 * Dagger module that supplies booking dependencies: an email matcher for the promotional code view
 * model, a navigation API built by the network layer with the current session storage, and a Long
 * delay value.
 */
package com.dalrobex.book.di

import android.util.Patterns
import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.book.network.EksBookingNavigationApi
import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides

@Module
class BookingModule {

    @Provides
    fun providePromotionalCodeViewModelEmailMatcher() = object : PromotionalCodeViewModel.EmailMatcher {
        // Delegates to the Android email-address pattern, and the whole string must match, not
        // just part of it.
        override fun matches(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    @Provides
    fun providesEksBookingNavigationApi(
        emiratesNetworkLayer: IEmiratesNetworkLayer,
        sessionStorage: SessionStorage
    ): EksBookingNavigationApi =
        emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksBookingNavigationApi::class.java,
            10,
            sessionStorage
        )

    @Provides
    fun provideConsumptionDelay(): Long = 2L
}
