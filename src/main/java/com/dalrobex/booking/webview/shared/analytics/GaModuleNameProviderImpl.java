package com.dalrobex.booking.webview.shared.analytics;

import com.dalrobex.base.analytics.GaModuleName;
import com.dalrobex.base.analytics.GaModuleNameProvider;

/**
 * Holds the module name that GAUrlBuilderImpl sets before building a URL and then sends as the app
 * referrer. Until a module is set it reads as GaModuleName.EMPTY.
 */
public class GaModuleNameProviderImpl implements GaModuleNameProvider {

    private String moduleName = GaModuleName.EMPTY;

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public void setModuleName(@GaModuleName String moduleName) {
        this.moduleName = moduleName;
    }
}
