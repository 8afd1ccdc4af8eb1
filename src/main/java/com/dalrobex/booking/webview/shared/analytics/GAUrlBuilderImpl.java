/*
 * Appends a fixed set of analytics query parameters to a page URL before it is opened. Both
 * single-URL overloads that take a module name first store it in the shared GaModuleNameProvider
 * and then delegate to build(Uri, String). That method appends every key, reading the module name
 * back from the provider to form the appreferrer value. The order matters: the name must be set
 * before build runs, because the provider is shared state. buildWithPageName also adds
 * previouspagename ahead of the common keys.
 */
package com.dalrobex.booking.webview.shared.analytics;

import android.net.Uri;

import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.analytics.GaUrlBuilderParameters;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;

public class GAUrlBuilderImpl implements GAUrlBuilder {

    /**
     * Suffix joined to the module name, so a provider returning "checkout" yields
     * appreferrer=checkout|android.
     */
    private static final String PIPE_ANDROID = "|android";
    private final GaUrlBuilderParameters gaUrlBuilderParameters;

    private final GaModuleNameProvider gaModuleNameProvider;
    private final IBoxeverHelper boxeverHelper;
    private final SwrveUserIdProvider swrveIdProvider;
    private final GlobalAppConfig globalAppConfig;

    public GAUrlBuilderImpl(GaUrlBuilderParameters gaUrlBuilderParameters, GaModuleNameProvider gaModuleNameProvider, SwrveUserIdProvider swrveIdProvider, IBoxeverHelper boxeverHelper, GlobalAppConfig globalAppConfig) {
        this.gaUrlBuilderParameters = gaUrlBuilderParameters;
        this.gaModuleNameProvider = gaModuleNameProvider;
        this.boxeverHelper = boxeverHelper;
        this.swrveIdProvider = swrveIdProvider;
        this.globalAppConfig = globalAppConfig;

    }

    @Override
    public Uri build(Uri url) {
        // blockingGet waits on the calling thread until the browser id arrives, so callers should
        // not expect this overload to return at once.
        return this.build(url, boxeverHelper.callGetBrowserId().blockingGet());
    }

    @Override
    public Uri build(Uri url, String boxeverId){
        // buildUpon keeps the existing path and query, and appendQueryParameter adds to it without
        // replacing anything, so a key already in the URL ends up duplicated.
        Uri.Builder builder = url.buildUpon();
        builder.appendQueryParameter(Key.GA, globalAppConfig.getAnalyticsUserId());
        builder.appendQueryParameter(Key.APP_REFERRER, gaModuleNameProvider.getModuleName() + PIPE_ANDROID);
        builder.appendQueryParameter(Key.BOXEVER, boxeverId);
        builder.appendQueryParameter(Key.APP_NAME, gaUrlBuilderParameters.getApplicationName());
        builder.appendQueryParameter(Key.APP_ID, gaUrlBuilderParameters.getApplicationId());
        builder.appendQueryParameter(Key.APP_VERSION, gaUrlBuilderParameters.getApplicationVersion());
        builder.appendQueryParameter(Key.APP_INSTALLER_ID, gaUrlBuilderParameters.getApplicationInstallerId());
        builder.appendQueryParameter(Key.APP_SWRVE_ID, swrveIdProvider.getUserId());

        return builder.build();
    }

    @Override
    public String build(String url, String boxeverId, String moduleName){
        // The name is written into the shared provider rather than passed along, so the
        // appreferrer built next uses it, and so does any later build(Uri) call.
        gaModuleNameProvider.setModuleName(moduleName);
        return build(Uri.parse(url), boxeverId).toString();
    }

    @Override
    public Uri buildWithPageName(Uri url, String boxeverId, String previousPageName, String moduleName){
        Uri.Builder ub = url.buildUpon();
        // Appended before the delegated build, so previouspagename comes ahead of the common keys
        // in the query string.
        ub.appendQueryParameter(Key.PREV_PAGE_NAME, previousPageName);
        gaModuleNameProvider.setModuleName(moduleName);
        return build(ub.build(), boxeverId);
    }



}
