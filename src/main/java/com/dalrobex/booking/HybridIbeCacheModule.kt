/*
 * Supplies the JSFunctions dependency through Dagger, creating a new JSFunctionsImpl each time one
 * is requested.
 */
package com.dalrobex.booking

import com.dalrobex.booking.webview.shared.functions.JSFunctions
import com.dalrobex.booking.webview.shared.functions.JSFunctionsImpl
import dagger.Module
import dagger.Provides

@Module
class HybridIbeCacheModule {

    @Provides
    fun provideJSFunctions(): JSFunctions {
        return JSFunctionsImpl()
    }
}
