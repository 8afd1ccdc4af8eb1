/*
 * Declares one inject method that receives the activity so an injector can supply its
 * dependencies.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity;

public interface NewLanguageSelectionModule {
    void inject(AboutSkywardsActivity aboutSkywardsActivity);
}
