/*
 * Models a closed set of three alignments that are serialized as a bare lowercase string through a
 * custom serializer instead of a class-tagged object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Alignment.AlignmentSerializer::class)
sealed class Alignment {
    object AlignmentSerializer : KSerializer<Alignment?> {
        /**
         * Declaring a primitive string kind makes formats treat the value as a plain string.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("Alignment", PrimitiveKind.STRING)

        /**
         * A null value writes nothing; otherwise the class simple name is written in lowercase.
         */
        override fun serialize(encoder: Encoder, value: Alignment?) {
            // For End this gives "end", which matches both the SerialName and the strings
            // deserialize compares against.
            value?.javaClass?.simpleName?.let { encoder.encodeString(it.lowercase()) }
        }

        override fun deserialize(decoder: Decoder): Alignment? {
            val name = decoder.decodeString()
            // Unknown names decode to null rather than throwing; matching is case-sensitive, so
            // "Start" also yields null.
            return when(name) {
                Start::class.java.simpleName.lowercase() -> Start
                Center::class.java.simpleName.lowercase() -> Center
                End::class.java.simpleName.lowercase() -> End
                else -> null
            }
        }
    }

    @Serializable
    @SerialName("start")
    object Start : Alignment()

    @Serializable
    @SerialName("center")
    object Center : Alignment()

    @Serializable
    @SerialName("end")
    object End : Alignment()
}
