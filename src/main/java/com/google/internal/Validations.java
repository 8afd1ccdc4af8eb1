/*
 * ValidityCompanion holding five mutable String fields, null until assigned, with no behavior of
 * its own.
 */
package com.google.internal;

public final class Validations implements com.google.internal.ValidityCompanion {
    public String AbstractMapBasedMultimapItr;
    public String AbstractMapBasedMultimapKeySet1;
    public String AbstractMapBasedMultimapNavigableAsMap;
    public String ceilingEntry;
    public String ceilingKey;
}
