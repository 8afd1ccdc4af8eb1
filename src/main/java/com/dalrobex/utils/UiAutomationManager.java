package com.dalrobex.utils;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.more.language.LanguageChangeManager;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.webservices.IWebServicesConfiguration;

import java.net.MalformedURLException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lets a UI automation run point the app at another server: the launcher reads a base URL from its
 * intent and hands it here before anything is fetched.
 */
public class UiAutomationManager {

    private final IWebServicesConfiguration webServicesConfiguration;
    private final IRememberMeService rememberMeService;
    private final GlobalAppConfig globalAppConfig;
    private final LanguageChangeManager languageChangeManager;

    @Inject
    public UiAutomationManager(IWebServicesConfiguration webServicesConfiguration, IRememberMeService rememberMeService,
                               GlobalAppConfig globalAppConfig, LanguageChangeManager languageChangeManager) {
        this.webServicesConfiguration = webServicesConfiguration;
        this.rememberMeService = rememberMeService;
        this.globalAppConfig = globalAppConfig;
        this.languageChangeManager = languageChangeManager;
    }

    /**
     * Applies the given base URL to the stored configuration and the web services, and drops the
     * remembered login and cached data that came from the previous server.
     *
     * @return true when a URL was applied; false for a null, empty or malformed one.
     */
    public boolean init(String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            return false;
        }
        try {
            webServicesConfiguration.initialize(baseUrl);
        } catch (MalformedURLException e) {
            Timber.e(e);
            return false;
        }
        globalAppConfig.setBaseUrl(baseUrl);
        rememberMeService.forget(true);
        languageChangeManager.invalidateCachedData();
        return true;
    }
}
