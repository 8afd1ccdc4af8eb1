/*
 * Immutable value holding four network flags: connected, validated, metered and not roaming.
 * equals and hashCode both use all four fields, so states with the same flags compare equal and
 * hash alike. toString prints the flags in constructor order.
 */
package com.google.internal;

public final class NetworkState {
    private final boolean isConnected;
    private final boolean isValidated;
    private final boolean isMetered;
    private final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }

    public final boolean isValidated() {
        return this.isValidated;
    }

    public final boolean isNotRoaming() {
        return this.isNotRoaming;
    }

    public final boolean isMetered() {
        return this.isMetered;
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1 in base 31. For example, connected and metered only gives
        // ((1*31+0)*31+1)*31+0 = 29822.
        int result = this.isConnected ? 1 : 0;
        result = result * 31 + (this.isValidated ? 1 : 0);
        result = result * 31 + (this.isMetered ? 1 : 0);
        result = result * 31 + (this.isNotRoaming ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NetworkState)) {
            return false;
        } else {
            NetworkState other = (NetworkState) object;
            if (this.isConnected != other.isConnected) return false;
            if (this.isValidated != other.isValidated) return false;
            if (this.isMetered != other.isMetered) return false;
            return this.isNotRoaming == other.isNotRoaming;
        }
    }
}
