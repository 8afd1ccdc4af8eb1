/*
 * Holds an event definition made of an id, a name, a payload flag, a platform and a description.
 * toString, hashCode and equals all use these same five fields, so equal objects hash alike.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BiometricDocumentFailureViewModel {

    String description;

    String id;

    /**
     * Gson maps the JSON key require_payload onto this flag; the fields without an annotation use
     * their own names as keys.
     */
    @SerializedName("require_payload")
    public boolean isPayloadRequired;

    public String name;

    /**
     * hashCode treats only this field as nullable; hashing throws NullPointerException if id, name
     * or description is null.
     */
    String platform;

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        boolean isPayloadRequired = this.isPayloadRequired;
        String platform = this.platform;
        String description = this.description;
        // The label written here is the literal above, not the class name.
        StringBuilder sb = new StringBuilder("SwrveEvent(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isPayloadRequired=");
        sb.append(isPayloadRequired);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", description=");
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        int hashCode = this.id.hashCode();
        int hashCode2 = this.name.hashCode();
        int hashCode3 = Boolean.hashCode(this.isPayloadRequired);
        String platform = this.platform;
        // Folds the fields with multiplier 31: h = (((id*31 + name)*31 + flag)*31 + platform)*31 +
        // description. Boolean.hashCode gives 1231 for true and 1237 for false, and a null
        // platform adds 0.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (platform == null ? 0 : platform.hashCode())) * 31) + this.description.hashCode();
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricDocumentFailureViewModel)) {
            return false;
        }
        BiometricDocumentFailureViewModel biometricDocumentFailureViewModel = (BiometricDocumentFailureViewModel) o;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.id, biometricDocumentFailureViewModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, biometricDocumentFailureViewModel.name)) {
            return false;
        }
        if (this.isPayloadRequired != biometricDocumentFailureViewModel.isPayloadRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, biometricDocumentFailureViewModel.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, biometricDocumentFailureViewModel.description)) {
            return false;
        }
        return true;
    }
}
