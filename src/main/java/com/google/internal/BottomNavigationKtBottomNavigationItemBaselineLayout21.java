/*
 * Value key made of three classes, for use in equals or hash based lookups. The first two classes
 * must be non-null, and the third may be null.
 */
package com.google.internal;

public final class BottomNavigationKtBottomNavigationItemBaselineLayout21 {
    /**
     * The fields are public and mutable, so changing any of them changes hashCode. A key changed
     * while it sits in a hash map can no longer be found there.
     */
    public Class<?> readKey;
    public Class<?> mergeRequest;
    public Class<?> ActionFileUpgradeUtil;

    public BottomNavigationKtBottomNavigationItemBaselineLayout21() {
    }

    public BottomNavigationKtBottomNavigationItemBaselineLayout21(Class<?> first, Class<?> second, Class<?> third) {
        this.readKey = first;
        this.mergeRequest = second;
        this.ActionFileUpgradeUtil = third;
    }

    @Override
    public final String toString() {
        // The output shows only the first two classes and leaves out the third.
        StringBuilder builder = new StringBuilder();
        builder.append("MultiClassKey{first=");
        builder.append(this.readKey);
        builder.append(", second=");
        builder.append(this.mergeRequest);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (getClass() == obj.getClass()) {
                    BottomNavigationKtBottomNavigationItemBaselineLayout21 other = (BottomNavigationKtBottomNavigationItemBaselineLayout21) obj;
                    // equals is called directly on readKey and mergeRequest, so null values in
                    // them throw an exception here.
                    if (!this.readKey.equals(other.readKey)) {
                        return false;
                    }
                    if (!this.mergeRequest.equals(other.mergeRequest)) {
                        return false;
                    }
                    if (!invoke0d7_KjU.ButtonComponentModelCompanion(this.ActionFileUpgradeUtil, other.ActionFileUpgradeUtil)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.readKey.hashCode();
        int hashCode2 = this.mergeRequest.hashCode();
        Class<?> third = this.ActionFileUpgradeUtil;
        // The usual 31-multiplier combination, where a null third class adds 0. For example, if
        // the three hashes are 1, 2 and null, the result is (1*31+2)*31+0 = 1023.
        int hashCode3 = ((hashCode * 31) + hashCode2) * 31;
        return hashCode3 + (third != null ? third.hashCode() : 0);
    }
}
