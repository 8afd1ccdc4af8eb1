/*
 * Factory that supplies MobileWebGaGtmAdditionalTags: get() pulls a GaUrlBuilder and a
 * BoxeverHelper from the stored providers and passes them, with the module, to the module's
 * provide method. The static create builds the factory from those three dependencies. The static
 * proxy method is the only place that calls the module, and it rejects a null result.
 */
package com.quamevik.emirates.gtm.params;

import com.quamevik.emirates.boxever.BoxeverHelper;

import javax.inject.Provider;

import o.GaUrlBuilder;
import o.aNI;

public final class MobileWebModule_ProvideMobileWebGaGtmAdditionalTagsFactory implements aNI<MobileWebGaGtmAdditionalTags> {

    private final MobileWebModule module;

    private final Provider<GaUrlBuilder> builderProvider;

    private final Provider<BoxeverHelper> helperProvider;

    public MobileWebModule_ProvideMobileWebGaGtmAdditionalTagsFactory( MobileWebModule module, Provider<GaUrlBuilder> builderProvider, Provider<BoxeverHelper> helperProvider ) {

        this.module = module;
        this.builderProvider = builderProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public MobileWebGaGtmAdditionalTags get() {

        return provideInstance( module, builderProvider, helperProvider );
    }

    public static MobileWebGaGtmAdditionalTags provideInstance( MobileWebModule module, Provider<GaUrlBuilder> builderProvider, Provider<BoxeverHelper> helperProvider ) {

        // Both providers are resolved on every call, and the module always constructs a new Impl,
        // so repeated get() calls return distinct instances.
        return proxyProvideMobileWebGaGtmAdditionalTags( module, builderProvider.get(), helperProvider.get() );
    }

    public static MobileWebModule_ProvideMobileWebGaGtmAdditionalTagsFactory create( MobileWebModule module, Provider<GaUrlBuilder> builderProvider, Provider<BoxeverHelper> helperProvider ) {

        return new MobileWebModule_ProvideMobileWebGaGtmAdditionalTagsFactory( module, builderProvider, helperProvider );
    }

    /**
     * Kept static and public so callers holding already-resolved dependencies can skip the
     * providers and still get the null check.
     */
    public static MobileWebGaGtmAdditionalTags proxyProvideMobileWebGaGtmAdditionalTags( MobileWebModule instance, GaUrlBuilder urlBuilder, BoxeverHelper boxeverHelper ) {

        MobileWebGaGtmAdditionalTags tags = instance.provideMobileWebGaGtmAdditionalTags( urlBuilder, boxeverHelper );
        // Enforces the non-null contract of the provide method, so a null from the module fails
        // here with NullPointerException instead of reaching the injection site.
        if ( tags == null ) {
            throw new NullPointerException( "Cannot return null from a non-@Nullable @Provides method" );
        }
        return tags;
    }
}
