/*
 * Declares a Hilt component manager whose generated component is typed as Object.
 */
package com.google.internal;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
