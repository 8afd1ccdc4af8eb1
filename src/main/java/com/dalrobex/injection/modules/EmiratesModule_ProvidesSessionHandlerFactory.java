/*
 * Builds the session handler from six dependencies: cache DAO, session storage, encryption
 * service, app config, observability facade and device-token service. The arguments are forwarded
 * in that order, and checkNotNullFromProvides throws a NullPointerException if the module returns
 * null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.observability.ObservabilityFacade;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import dagger.internal.Preconditions;

/**
 * Supplies ISessionHandler through EmiratesModule.providesSessionHandler(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesSessionHandlerFactory {
    public static ISessionHandler providesSessionHandler(EmiratesModule instance, ICacheDAO cacheDao, SessionStorage sessionStorage, SecurityEncryptionService securityEncryptionService, GlobalAppConfig globalAppConfig, ObservabilityFacade observabilityFacade, DeviceTokenService deviceTokenService) {
        return Preconditions.checkNotNullFromProvides(instance.providesSessionHandler(cacheDao, sessionStorage, securityEncryptionService, globalAppConfig, observabilityFacade, deviceTokenService));
    }
}
