package com.dalrobex.cache;

import dagger.Provides;

import com.quamevik.emirates.domain.EmiratesCache;

/**
 * Every injection receives whatever EmiratesCache.instance() returns; this provider adds no
 * Dagger scope of its own.
 */
@dagger.Module
public class CacheModule {

    @Provides
    public EmiratesCache provideEmiratesCache() {
        return EmiratesCache.instance();
    }
}
