/*
 * An immutable value type describing a directions request: an origin and a destination navigation
 * point, an accessibility mode, and a map from string keys to lists of strings for security queue
 * types. equals, hashCode and toString all cover every field. Two instances built from equal parts
 * therefore compare equal and hash alike, so they can be used as map keys or compared as state.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dorvomex.sdk.llpublic.LLNavAccessibilityType;
import com.dorvomex.sdk.llpublic.LLNavigationPointForPOI;

import java.util.List;
import java.util.Map;

public final class OlciPassengerInfoControllerOlciSinglePassengerControllerListener {
    public final LLNavigationPointForPOI origin;
    public final LLNavigationPointForPOI destination;
    public final LLNavAccessibilityType accessibility;
    public final Map<String, List<String>> securityQueueTypes;

    /**
     * The map accepts any List subtype as its values and is stored through an unchecked cast
     * without copying. Later changes the caller makes to that map show through this object and
     * change its hashCode.
     */
    public OlciPassengerInfoControllerOlciSinglePassengerControllerListener(LLNavigationPointForPOI origin, LLNavigationPointForPOI destination, LLNavAccessibilityType accessibility, Map<String, ? extends List<String>> securityQueueTypes) {
        this.origin = origin;
        this.destination = destination;
        this.accessibility = accessibility;
        this.securityQueueTypes = (Map<String, List<String>>) securityQueueTypes;
    }

    @Override
    public final String toString() {
        LLNavigationPointForPOI origin = this.origin;
        LLNavigationPointForPOI destination = this.destination;
        LLNavAccessibilityType accessibility = this.accessibility;
        Map<String, List<String>> securityQueueTypes = this.securityQueueTypes;
        // The text reads "DirectionsModel", not the class name, so log output uses that label.
        return "DirectionsModel(origin=" + origin + ", destination=" + destination + ", accessibility=" + accessibility + ", securityQueueTypes=" + securityQueueTypes + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier. Every field is dereferenced here, so
        // hashing throws if any is null, whereas equals tolerates nulls through
        // Intrinsics.areEqual.
        return (((((this.origin.hashCode() * 31) + this.destination.hashCode()) * 31) + this.accessibility.hashCode()) * 31) + this.securityQueueTypes.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OlciPassengerInfoControllerOlciSinglePassengerControllerListener)) {
            return false;
        }
        OlciPassengerInfoControllerOlciSinglePassengerControllerListener that = (OlciPassengerInfoControllerOlciSinglePassengerControllerListener) other;
        if (!Intrinsics.areEqual(this.origin, that.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, that.destination)) {
            return false;
        }
        // accessibility is compared by identity, not by equals.
        if (this.accessibility != that.accessibility) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityQueueTypes, that.securityQueueTypes)) {
            return false;
        }
        return true;
    }
}
