/*
 * Holds four strings: name, label, value and type. equals and hashCode cover all four, while
 * toString returns only the label, so converting an instance to a string yields just its label.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class OlciPassengerOverViewActivity_MembersInjector {
    private final String name;
    public final String label;
    private final String value;
    public final String type;

    public OlciPassengerOverViewActivity_MembersInjector(String name, String label, String value, String type) {
        this.name = name;
        this.label = label;
        this.value = value;
        this.type = type;
    }

    @Override
    public final String toString() {
        // Two instances with the same label but different values print the same, so text output
        // cannot tell them apart.
        return this.label;
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced here, so a null field makes hashCode throw. equals, by
        // contrast, tolerates nulls through Intrinsics.areEqual.
        return (((((this.name.hashCode() * 31) + this.label.hashCode()) * 31) + this.value.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OlciPassengerOverViewActivity_MembersInjector)) {
            return false;
        }
        OlciPassengerOverViewActivity_MembersInjector that = (OlciPassengerOverViewActivity_MembersInjector) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }
}
