/*
 * Supplies a SkywardMilesUpdatePublisher from EmiratesModule, which needs no other dependencies,
 * so the factory holds only the module.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.globalnavigation.SkywardMilesUpdatePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory implements Factory<SkywardMilesUpdatePublisher> {
    private final EmiratesModule module;

    public EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory(EmiratesModule module) {
        this.module = module;
    }

    @Override
    public SkywardMilesUpdatePublisher get() {
        // Each get() calls the module method again, and this class keeps no instance between
        // calls.
        return provideSkywardMilesUpdatePublisher(module);
    }

    public static EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory create(EmiratesModule module) {
        return new EmiratesModule_ProvideSkywardMilesUpdatePublisherFactory(module);
    }

    public static SkywardMilesUpdatePublisher provideSkywardMilesUpdatePublisher(EmiratesModule instance) {
        // A null from the module surfaces here as a NullPointerException rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideSkywardMilesUpdatePublisher());
    }
}
