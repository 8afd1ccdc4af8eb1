/*
 * Marker interface that only joins three nested interfaces and declares no members itself.
 */
package com.google.internal;

public interface DebugActivity extends CountryAndLanguageViewModel_HiltModulesKeyModule.Aircraft,
        CountryAndLanguageViewModel_HiltModulesKeyModule.childSerializers,
        CountryAndLanguageViewModel_HiltModulesKeyModule.getDescriptor {
}
