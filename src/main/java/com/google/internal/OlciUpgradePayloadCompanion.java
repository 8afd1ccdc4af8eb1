/*
 * Declares that values() returns a Set of V, refining the method inherited from
 * provideEksChauffeurSearchService.
 */
package com.google.internal;

import java.util.Set;

public interface OlciUpgradePayloadCompanion<K, V> extends provideEksChauffeurSearchService<K, V> {
    @Override // com.google.internal.provideEksChauffeurSearchService
    Set<V> values();
}
