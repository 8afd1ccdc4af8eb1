/*
 * Models an album with its tracks, next to a flag and several format and hint strings, as
 * immutable data classes. Equality, hashing and copy cover every constructor property, private
 * ones included.
 */
package com.google.internal

data class JsonReaderToken(
    val album: Album,
    val flag: Boolean,
    val mediumNoYear: String,
    val defaultTextInputHint: String,
    val normalizedFormat: String?,
    val fullFormat: String,
    val mediumFormat: String,
) {
    /**
     * Prints the fields in constructor order under labels that differ from the property names, so
     * read the output by position.
     */
    override fun toString(): String =
        "JsonReaderToken(Aircraftserializer=$album, childSerializers=$flag, deserialize=$mediumNoYear, " +
            "getDescriptor=$defaultTextInputHint, Aircraft=$normalizedFormat, AlignmentCenter=$fullFormat, " +
            "typeParametersSerializers=$mediumFormat)"

    data class Album(
        private val uri: String,
        val title: String,
        val description: String,
        val genre: String,
        val tracks: List<Track>,
        val image: String?,
        val artist: String?,
    ) {
        data class Track(
            val uri: String,
            val globalUri: String?,
            val title: String,
            private val artist: String,
            val isInPlaylist: Boolean,
        )
    }
}
