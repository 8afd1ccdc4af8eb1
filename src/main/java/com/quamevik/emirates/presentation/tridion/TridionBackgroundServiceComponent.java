/*
 * Dagger subcomponent whose only method fills the injected fields of a TridionBackgroundService.
 */
package com.quamevik.emirates.presentation.tridion;

import dagger.Subcomponent;

@Subcomponent()
public interface TridionBackgroundServiceComponent {
    void inject(TridionBackgroundService tridionBackgroundService);
}
