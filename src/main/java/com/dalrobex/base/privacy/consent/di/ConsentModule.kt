/*
 * Binds ConsentManagerImpl as the implementation of both ConsentProvider and ConsentManager, so
 * Dagger injects that class wherever either interface is requested.
 */
package com.dalrobex.base.privacy.consent.di

import com.dalrobex.base.privacy.consent.ConsentManager
import com.dalrobex.base.privacy.consent.ConsentManagerImpl
import com.dalrobex.base.privacy.consent.ConsentProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ConsentModule {

    @Binds
    abstract fun providesConsentChecker(consentManagerImpl: ConsentManagerImpl): ConsentProvider

    @Binds
    abstract fun providesConsentManager(consentManagerImpl: ConsentManagerImpl): ConsentManager
}
