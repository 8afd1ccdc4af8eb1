/*
 * Value class holding an SDK's id, name, optional description and consent state, with equality
 * over all four fields. Strings are compared through CanadaPermanentResidentRequest.areEqual and
 * consent states with ==. hashCode mixes the four field hashes with multiplier 31.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import com.google.internal.CanadaPermanentResidentRequest;

/**
 * Represents a single SDK item.
 *
 * @param id           Unique identifier for the SDK.
 * @param name         Display name of the SDK.
 * @param description  Optional description of the SDK.
 * @param consentState Current consent state of the SDK.
 */

public final class SDKItem {
    public final String id;
    public final String name;
    public final String description;
    public final ConsentState consentState;

    public SDKItem(String id, String name, String description, ConsentState consentState) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.consentState = consentState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SDKItem)) {
            return false;
        } else {
            SDKItem other = (SDKItem) obj;
            if (!CanadaPermanentResidentRequest.areEqual(this.id, other.id)) {
                return false;
            } else if (!CanadaPermanentResidentRequest.areEqual(this.name, other.name)) {
                return false;
            } else if (!CanadaPermanentResidentRequest.areEqual(this.description, other.description)) {
                return false;
            } else {
                // Compared by reference rather than equals.
                return this.consentState == other.consentState;
            }
        }
    }

    public int hashCode() {
        // id, name and consentState are dereferenced directly, so hashCode requires them to be
        // non-null; only description is null-checked.
        int idHash = this.id.hashCode();
        int nameHash = this.name.hashCode();
        String description = this.description;
        int descriptionHash = 0;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        // For hashes a, b, c, d this is 29791a + 961b + 31c + d, computed in int arithmetic that
        // wraps on overflow. A null description contributes 0.
        return (((idHash * 31 + nameHash) * 31 + descriptionHash) * 31 + this.consentState.hashCode());
    }

    public String toString() {
        return "SDKItem(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", consentState=" + this.consentState + ')';
    }
}
