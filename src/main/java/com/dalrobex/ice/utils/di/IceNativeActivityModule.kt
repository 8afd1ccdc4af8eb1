/*
 * Provides the injected Context as a SavedStateRegistryOwner by a cast, which throws when the
 * context is not one.
 */
package com.dalrobex.ice.utils.di

import android.content.Context
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Module
import dagger.Provides

@Module
class IceNativeActivityModule {
    @Provides
    fun bindNavBackStackEntry(context: Context) : SavedStateRegistryOwner = context as SavedStateRegistryOwner
}
