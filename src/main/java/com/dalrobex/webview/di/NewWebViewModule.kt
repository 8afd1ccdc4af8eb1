/*
 * Supplies the ArgumentProvider binding by casting the injected Context, which must implement that
 * interface.
 */
package com.dalrobex.webview.di

import android.content.Context
import com.dalrobex.webview.ArgumentProvider
import dagger.Module
import dagger.Provides

@Module
class NewWebViewModule {
    @Provides
    fun argumentProvider(context:Context): ArgumentProvider =context as ArgumentProvider
}
