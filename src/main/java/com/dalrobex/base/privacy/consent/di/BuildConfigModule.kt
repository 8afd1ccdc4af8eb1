/*
 * Provides two constant strings through Dagger, each tagged by its own qualifier, for consent
 * setup.
 */
package com.dalrobex.base.privacy.consent.di

import dagger.Module
import dagger.Provides

@Module
class BuildConfigModule {

    @OneTrustAppId
    @Provides
    fun provideOneTrustAppId(): String = "YOUR_ONETRUST_APP_ID"

    @OneTrustCdnLocation
    @Provides
    fun provideCdnLocation(): String = "cdn.cookielaw.org"
}
