/*
 * Triple of final fields with value-based equals and hashCode, plus a static string deserializer
 * that fills a shared key table on its first call and reuses it afterwards.
 */
package com.google.internal;

import java.util.Objects;

public final class AttributesCompanion<A, B, C> {
    /**
     * Shared by all calls and instances; it is null until deserialize first runs and then holds
     * 32767 entries, each between 0 and 62 because of the % 63.
     */
    public static char[] keyTable;

    // Decodes a string by XOR-ing each char with a lazily generated key table.
    public static String deserialize(String encoded) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int seed = 3;
            for (int index = 0; index < 32767; index++) {
                seed = ((index ^ seed) + (seed + 103)) % 63;
                keyTable[index] = (char) seed;
            }
        }
        char[] result = new char[encoded.length()];
        int i = 0;
        char[] charArray = encoded.toCharArray();
        while (i < encoded.length()) {
            result[i] = (char) ((charArray[i] ^ keyTable[i]) + result[i]);
            i++;
        }
        return new String(result);
    }

    public final A first;
    public final B second;
    public final C third;

    public AttributesCompanion(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i = 0;
        int hashCode = a != null ? a.hashCode() : 0;
        B b = this.second;
        int hashCode2 = b != null ? b.hashCode() : 0;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return i ^ hashCode2 ^ hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AttributesCompanion)) {
            return false;
        }
        AttributesCompanion attributesCompanion = (AttributesCompanion) obj;
        if (!Objects.equals(attributesCompanion.first, this.first)) {
            return false;
        }
        if (!Objects.equals(attributesCompanion.second, this.second)) {
            return false;
        }
        if (Objects.equals(attributesCompanion.third, this.third)) {
            return true;
        }
        return false;
    }
}
