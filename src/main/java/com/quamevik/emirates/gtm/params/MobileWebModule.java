/*
 * Dagger module whose single provider hands the injected URL builder and helper to a new
 * MobileWebGaGtmAdditionalTagsImpl on each call, with no scope annotation.
 */
package com.quamevik.emirates.gtm.params;

import com.quamevik.emirates.boxever.BoxeverHelper;

import dagger.Provides;

import o.GaUrlBuilder;

@dagger.Module
public class MobileWebModule {

    @Provides
    MobileWebGaGtmAdditionalTags provideMobileWebGaGtmAdditionalTags( GaUrlBuilder urlBuilder, BoxeverHelper boxeverHelper ) {

        return new MobileWebGaGtmAdditionalTagsImpl( urlBuilder, boxeverHelper );
    }
}
