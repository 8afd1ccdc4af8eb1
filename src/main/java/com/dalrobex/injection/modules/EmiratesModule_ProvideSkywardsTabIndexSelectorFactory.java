/*
 * Supplies a SkywardsTabIndexSelector from EmiratesModule with no further dependencies. get() and
 * the static provideSkywardsTabIndexSelector both end in the same module call.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.skywards.ui.landingpage.SkywardsTabIndexSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideSkywardsTabIndexSelectorFactory implements Factory<SkywardsTabIndexSelector> {
    private final EmiratesModule module;

    public EmiratesModule_ProvideSkywardsTabIndexSelectorFactory(EmiratesModule module) {
        this.module = module;
    }

    @Override
    public SkywardsTabIndexSelector get() {
        // No instance is kept, so every get() yields whatever the module method returns on that
        // call.
        return provideSkywardsTabIndexSelector(module);
    }

    public static EmiratesModule_ProvideSkywardsTabIndexSelectorFactory create(EmiratesModule module) {
        return new EmiratesModule_ProvideSkywardsTabIndexSelectorFactory(module);
    }

    public static SkywardsTabIndexSelector provideSkywardsTabIndexSelector(EmiratesModule instance) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideSkywardsTabIndexSelector());
    }
}
