/*
 * Pairs a Java class with a name. Equality and hash code depend only on the class, so two
 * instances with the same class but different names are equal and hash alike.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CanadaPermanentResidentRequestserializer implements getSectionsannotations {
    private final String name;
    private final Class<?> type;

    public CanadaPermanentResidentRequestserializer(Class<?> cls, String str) {
        Intrinsics.checkNotNullParameter(cls, "");
        Intrinsics.checkNotNullParameter(str, "");
        this.type = cls;
        this.name = str;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof CanadaPermanentResidentRequestserializer) && Intrinsics.areEqual(this.type, ((CanadaPermanentResidentRequestserializer) obj).type);
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    /**
     * The name never appears here; the string is the class's own toString followed by a fixed
     * note.
     */
    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }

    public final Class<?> accessgetRemotePlayerRepositoryp() {
        return this.type;
    }
}
