/*
 * Declares a single callback that receives a GSRUpdateFragment and returns nothing.
 */
package com.google.internal;

import com.dalrobex.presentation.generic.GSRUpdateFragment;

public interface TvShowsRootViewModel_HiltModulesBindsModule {
    void deserialize(GSRUpdateFragment fragment);
}
