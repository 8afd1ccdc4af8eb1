/*
 * Declares string-value lookups: resolving a value, testing support, listing supported values, and
 * navigation arguments.
 */
package com.google.internal;

public interface KeyedComposedModifierN {
    String resolve(String value);

    boolean isSupported(String value);

    com.dalrobex.base.globalnavigation.module.NavigationArgs getNavigationArgs();

    String[] getSupportedValues();
}
