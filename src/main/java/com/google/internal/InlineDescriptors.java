/*
 * Builds a descriptor for an inline type named serializerName that wraps a single primitive
 * serializer. It hands InlineTypeDescriptor a GeneratedTypeSerializer whose working parts are
 * childSerializers and typeParametersSerializers. The other three methods of that serializer throw
 * IllegalStateException. The result therefore describes the shape of the type, with one element
 * typed by the primitive serializer, and is not meant for encoding or decoding values.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InlineDescriptors {
    public static final <T> SerialDescriptor getDescriptor(String serializerName, KSerializer<T> primitiveSerializer) {
        Intrinsics.checkNotNullParameter(serializerName, "");
        Intrinsics.checkNotNullParameter(primitiveSerializer, "");
        return (SerialDescriptor) new InlineTypeDescriptor(serializerName, (GeneratedTypeSerializer) (new GeneratedTypeSerializer<T>() {
            @Override
            public final SerialDescriptor getDescriptor() {
                throw new IllegalStateException("unsupported".toString());
            }

            @Override
            public final void serialize(Encoder encoder, T value) {
                Intrinsics.checkNotNullParameter(encoder, "");
                throw new IllegalStateException("unsupported".toString());
            }

            @Override
            public final T deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "");
                throw new IllegalStateException("unsupported".toString());
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Inline types built here take no type parameters, so the shared empty array is
                // returned.
                return SerializerArrays.EMPTY;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Exactly one child, which matches the single element that InlineTypeDescriptor
                // declares. A new array is built on each call.
                return new KSerializer[]{primitiveSerializer};
            }
        }));
    }
}
