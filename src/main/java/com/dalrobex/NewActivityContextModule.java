/*
 * Declares a Dagger module that builds a SpanMaker and a ColorProvider from a Context. Neither
 * method is scoped, so each request yields a new object.
 */
package com.dalrobex;

import android.content.Context;

import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.common.color.ColorProviderImpl;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.userinterface.common.span.SpanMaker;
import com.dalrobex.userinterface.common.span.SpanMakerImpl;

import dagger.Provides;

@dagger.Module
public final class NewActivityContextModule {
    @Provides
    SpanMaker provideSpanMaker(Context context, UiUtils uiUtils) {
        return new SpanMakerImpl(context, uiUtils);
    }

    @Provides
    ColorProvider provideColorProvider(Context context) {
        return new ColorProviderImpl(context);
    }
}
