/*
 * Qualifier that tells the injected CDN host name apart from other injected Strings.
 */
package com.dalrobex.base.privacy.consent.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class OneTrustCdnLocation
