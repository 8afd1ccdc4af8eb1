/*
 * Immutable value type holding one non-null section title string. Equality and hash code depend
 * only on that string, and toString renders it as SectionHeaderListItem(sectionTitle=...).
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class IceNativeActivityViewModel_HiltModulesBindsModule implements IceNativeActivityspecialinlinedviewModelsdefault3 {
    public final String withInputStream;

    public IceNativeActivityViewModel_HiltModulesBindsModule(String withInputStream) {
        // Rejects null at construction, so hashCode and equals never meet a null string.
        Intrinsics.checkNotNullParameter(withInputStream, "");
        this.withInputStream = withInputStream;
    }

    @Override
    public final String toString() {
        String withInputStream = this.withInputStream;
        StringBuilder sb = new StringBuilder("SectionHeaderListItem(sectionTitle=");
        sb.append(withInputStream);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.withInputStream.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this accepts only other instances of it. For example, two
        // instances built from "Movies" are equal and share that string's hash.
        if (!(obj instanceof IceNativeActivityViewModel_HiltModulesBindsModule)) {
            return false;
        }
        IceNativeActivityViewModel_HiltModulesBindsModule other = (IceNativeActivityViewModel_HiltModulesBindsModule) obj;
        if (!Intrinsics.areEqual(this.withInputStream, other.withInputStream)) {
            return false;
        }
        return true;
    }
}
