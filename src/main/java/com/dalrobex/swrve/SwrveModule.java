/*
 * Dagger module supplying one SwrveWrapper, built with its no-argument constructor, in singleton
 * scope.
 */
package com.dalrobex.swrve;

import dagger.Provides;

import javax.inject.Singleton;

import common.SwrveWrapper;

@dagger.Module
public class SwrveModule {

    @Provides
    @Singleton
    public SwrveWrapper provideSwrveWrapper() {
        return new SwrveWrapper();
    }
}
