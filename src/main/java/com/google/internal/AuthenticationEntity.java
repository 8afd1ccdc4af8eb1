/*
 * Helpers that pick a JSON write mode from a descriptor's kind. selectWriteMode unwraps a map's
 * key descriptor with unwrapDescriptor before judging it, so a contextual or inline key counts as
 * the kind it resolves to.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.WriteMode;

public final class AuthenticationEntity {
    // Chooses how a descriptor is written: polymorphic, list, map or plain object.
    public static final WriteMode selectWriteMode(JsonFormat json, SerialDescriptor serialDescriptor) {
        WriteMode writeMode;
        Intrinsics.checkNotNullParameter(json, "");
        Intrinsics.checkNotNullParameter(serialDescriptor, "");
        PassengersListResponseCompanion kind = serialDescriptor.getKind();
        // Any kind that is a PassengersListResponse instance is matched by type; the list and map
        // kinds are singletons matched by equality.
        if (kind instanceof PassengersListResponse) {
            writeMode = WriteMode.POLY_OBJ;
        } else if (Intrinsics.areEqual(kind, PaxInfo.ListKind.INSTANCE)) {
            writeMode = WriteMode.LIST;
        } else if (Intrinsics.areEqual(kind, PaxInfo.MapKind.INSTANCE)) {
            // Element 0 of a map descriptor is its key.
            SerialDescriptor keyDescriptor = unwrapDescriptor(serialDescriptor.getElementDescriptor(0), json.serializersModule);
            PassengersListResponseCompanion keyKind = keyDescriptor.getKind();
            // Example: an enum or primitive key gives MAP, while any other key gives LIST only
            // when allowStructuredMapKeys is on and throws otherwise.
            if ((keyKind instanceof PrimitiveDescriptorKind) || Intrinsics.areEqual(keyKind, PassengersListResponseCompanion.EnumKind.INSTANCE)) {
                writeMode = WriteMode.MAP;
            } else if (json.configuration.allowStructuredMapKeys) {
                writeMode = WriteMode.LIST;
            } else {
                throw JsonExceptions.invalidKeyKind(keyDescriptor);
            }
        } else {
            // Every remaining kind falls back to OBJ.
            writeMode = WriteMode.OBJ;
        }
        return writeMode;
    }

    // Resolves contextual descriptors and unwraps inline ones.
    public static final SerialDescriptor unwrapDescriptor(SerialDescriptor serialDescriptor, SerializerRegistry module) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "");
        Intrinsics.checkNotNullParameter(module, "");
        if (Intrinsics.areEqual(serialDescriptor.getKind(), PassengersListResponseCompanion.ContextualKind.INSTANCE)) {
            // When the module has no descriptor for a contextual kind, control falls through and
            // the original descriptor is returned unchanged.
            SerialDescriptor descriptor = ContextualDescriptors.getDescriptor(module, serialDescriptor);
            if (descriptor != null) {
                SerialDescriptor unwrapDescriptor = unwrapDescriptor(descriptor, module);
                if (unwrapDescriptor != null) {
                    return unwrapDescriptor;
                }
            }
        } else if (serialDescriptor.isInline()) {
            // Recursion peels nested inline wrappers until a non-inline descriptor remains.
            return unwrapDescriptor(serialDescriptor.getElementDescriptor(0), module);
        }
        return serialDescriptor;
    }
}
