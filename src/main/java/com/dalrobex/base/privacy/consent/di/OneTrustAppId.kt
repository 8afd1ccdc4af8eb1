/*
 * Qualifier that tells the injected application id apart from other injected Strings.
 */
package com.dalrobex.base.privacy.consent.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OneTrustAppId
