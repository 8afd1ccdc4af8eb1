/*
 * Static helpers that each assign one dependency straight into the matching field of a
 * RefreshedHomeFragment: translation, URI starting, analytics and app config. Each writes the
 * field directly, with no check on the value, so the fields must be reachable from this package
 * and the caller supplies every value.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

public final class RefreshedHomeFragmentInjector implements MembersInjection<com.dalrobex.home.RefreshedHomeFragment> {
    public static void injectTranslationProvider(com.dalrobex.home.RefreshedHomeFragment instance, TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }

    public static void injectUriStarter(com.dalrobex.home.RefreshedHomeFragment instance, UriStarter uriStarter) {
        instance.uriStarter = uriStarter;
    }

    public static void injectAnalyticFacade(com.dalrobex.home.RefreshedHomeFragment instance, AnalyticFacade analyticFacade) {
        instance.analyticFacade = analyticFacade;
    }

    public static void injectGlobalAppConfig(com.dalrobex.home.RefreshedHomeFragment instance, GlobalAppConfig globalAppConfig) {
        instance.globalAppConfig = globalAppConfig;
    }

    public static void injectAnalyticsHelper(com.dalrobex.home.RefreshedHomeFragment instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }
}
