package com.dalrobex.cache;

import dagger.Provides;

import common.EmiratesCache;

/**
 * Every injection receives whatever EmiratesCache.getInstance() returns; this provider adds no
 * Dagger scope of its own.
 */
@dagger.Module
public class CacheModule {

    @Provides
    public EmiratesCache provideEmiratesCache() {
        return EmiratesCache.getInstance();
    }
}
