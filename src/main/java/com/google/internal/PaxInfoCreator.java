/*
 * Builds a KSerializer for an enum type. Each constant becomes one element of a generated
 * descriptor, sized to the number of constants. Its serial name comes from the names array or from
 * the constant itself, and its annotations come from the annotations array at the same index.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaxInfoCreator {

	public static final <T extends Enum<T>> KSerializer<T> childSerializers(String serialName, T[] values, String[] names, Annotation[][] annotations) {
		// A null argument fails here, before any descriptor is built.
		Intrinsics.checkNotNullParameter(serialName, "");
		Intrinsics.checkNotNullParameter(values, "");
		Intrinsics.checkNotNullParameter(names, "");
		Intrinsics.checkNotNullParameter(annotations, "");

		final PluginGeneratedSerialDescriptor descriptor = new PaxInfoCompanion(serialName, values.length);

		// Index matches positions in values, names and annotations; it only goes up after a
		// constant's name and annotations are added.
		int index = 0;
		for (final T element : values) {
			// Falls back to the enum constant name when no explicit name is given
			String elementName = AuxillaryFeatureOnlineUAEVisaCompanion.serialize(names, index);
			if (elementName == null) {
				elementName = element.name();
			}
			PluginGeneratedSerialDescriptor.Aircraftserializer(descriptor, elementName);
			final Annotation[] elementAnnotations = (Annotation[]) AuxillaryFeatureOnlineUAEVisaCompanion.serialize((Object[]) annotations, index);
			// No annotations for this index just means no annotations are added for the constant.
			if (elementAnnotations != null) {
				for (final Annotation annotation : elementAnnotations) {
					descriptor.childSerializers(annotation);
				}
			}
			++index;
		}
		// The values array and the finished descriptor go together into the returned serializer.
		return new setInfant<T>(serialName, values, descriptor);
	}
}
