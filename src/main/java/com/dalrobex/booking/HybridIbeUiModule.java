/*
 * Declares how four web-view UI helpers are built for injection: the toolbar tool, the
 * offline-mode helper, the error-state helper and the menu tool. Each method receives its
 * dependencies as parameters resolved by the injection graph. It returns a new implementation
 * object typed as its interface. None of the methods carries a scope annotation, so a new object
 * is made every time one is injected.
 */
package com.dalrobex.booking;

import android.content.Context;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateMode;
import com.dalrobex.booking.webview.shared.errorstate.ErrorStateModeImpl;
import com.dalrobex.booking.webview.shared.menutool.MenuTool;
import com.dalrobex.booking.webview.shared.menutool.MenuToolImpl;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtil;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtilImpl;
import com.dalrobex.booking.webview.shared.toolbar.JavaScriptToolbarTool;
import com.dalrobex.booking.webview.shared.toolbar.JavaScriptToolbarToolImpl;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.userinterface.common.span.SpanMaker;

import dagger.Provides;

@dagger.Module
public class HybridIbeUiModule {
    @Provides
    JavaScriptToolbarTool provideJavaScriptToolbarTool() {
        return new JavaScriptToolbarToolImpl();
    }

    @Provides
    OfflineModeUtil provideOfflineModeUtil(Context context, TranslationContentProvider translationContentProvider, SpanMaker spanMaker, ConnectivityUtil connectivityUtil) {
        return new OfflineModeUtilImpl(context, translationContentProvider, spanMaker, connectivityUtil);
    }

    @Provides
    ErrorStateMode provideErrorStateMode(SpanMaker spanMaker, TranslationContentProvider translationContentProvider) {
        return new ErrorStateModeImpl(spanMaker, translationContentProvider);
    }

    @Provides
    MenuTool provideMenuTool(Context context, TranslationContentProvider translationContentProvider, ColorProvider colorProvider) {
        return new MenuToolImpl(context, translationContentProvider, colorProvider);
    }
}
