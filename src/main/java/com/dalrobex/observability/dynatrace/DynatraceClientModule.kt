/*
 * Supplies one shared SdkDynatraceClient wherever a DynatraceClient is injected.
 */
package com.dalrobex.observability.dynatrace

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Binds [DynatraceClient] to the SDK-backed [SdkDynatraceClient].
 */
@Module
object DynatraceClientModule {

    @Provides
    @Singleton
    fun provideDynatraceClient(): DynatraceClient = SdkDynatraceClient()
}
