/*
 * Qualifier annotation, retained at runtime, for distinguishing application-scoped injected
 * dependencies.
 */
package com.dalrobex.base.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
