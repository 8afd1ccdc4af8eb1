package com.quamevik.emirates.injection;

import javax.inject.Inject;

import o.CacheDatabase;
import o.EncryptionService;
import o.SessionHandler;

/**
 * Inject all the available services into this injector.
 */
public class DomainLayerModuleInjector {
    /**
     * Fields are public and non-final so Dagger field injection can set them.
     */
    @Inject
    public SessionHandler sessionHandler;
    @Inject
    public EncryptionService encryptionService;
    @Inject
    public CacheDatabase cacheDAOpublic;
}
