/*
 * Provides the DialogMaker binding for Dagger, building a DialogMakerImpl from the injected
 * translation content provider and Context.
 */
package com.dalrobex.base

import android.content.Context
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.common.dialog.DialogMakerImpl
import dagger.Module
import dagger.Provides

@Module
class BaseContextModule {
    @Provides
    fun provideDialogMaker(context: Context,
                           translationContentProvider: TranslationContentProvider
    ):DialogMaker{
        return DialogMakerImpl(translationContentProvider, context)
    }
}
