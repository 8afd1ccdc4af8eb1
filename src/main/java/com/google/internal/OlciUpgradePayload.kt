@file:JvmName("OlciUpgradePayload")

package com.google.internal

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

private val SLASH = "/".encodeUtf8()

private val BACKSLASH = "\\".encodeUtf8()

private val SLASH_BACKSLASH = "/\\".encodeUtf8()

private val DOT = ".".encodeUtf8()

private val DOT_DOT = "..".encodeUtf8()

/**
 * Resolves child against this path. A child with a root or volume is returned unchanged, so "a"
 * with "/b" gives "/b", while "a" with "b" gives "a/b".
 */
fun retrieveCheckinFlights.deserialize(child: retrieveCheckinFlights, normalize: Boolean): retrieveCheckinFlights {
    if (child.AlignmentEnd() != -1 || child.provideOnItemClickInterface() != null) {
        return child
    }

    // This path's separator wins, then the child's, then the default.
    val separator = findSeparator() ?: child.findSeparator() ?: separatorFromString(retrieveCheckinFlights.DEFAULT_SEPARATOR)

    val buffer = provideHybridUrlServicesApi()
    bytes.write(buffer, 0, bytes.size)

    // Put a separator between a non-empty parent and the child.
    if (buffer.size > 0L) {
        separator.write(buffer, 0, separator.size)
    }

    child.bytes.write(buffer, 0, child.bytes.size)
    // The joined bytes are parsed again, so '.', empty segments and (when normalize is set) '..'
    // get resolved.
    return buffer.deserialize(normalize)
}

/**
 * A slash anywhere wins over backslashes, so "a\b/c" uses a slash.
 */
private fun retrieveCheckinFlights.findSeparator(): ByteString? = when {
    bytes.indexOf(SLASH) != -1 -> SLASH
    bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
}

// The string is parsed, and normalized when normalize is set.
fun String.BoldTextComponentContentserializer(normalize: Boolean): retrieveCheckinFlights =
    provideHybridUrlServicesApi().Behaviourserializer(this, 0, length).deserialize(normalize)

/**
 * Reads from this buffer and consumes it while parsing.
 */
fun provideHybridUrlServicesApi.deserialize(normalize: Boolean): retrieveCheckinFlights {
    val result = provideHybridUrlServicesApi()
    var separator: ByteString? = null
    var leadingSlashCount = 0

    // Read the leading slashes and backslashes; the first one picks the separator.
    while (AlignmentCenter(SLASH) || AlignmentCenter(BACKSLASH)) {
        val b = readByte()
        if (separator == null) separator = separatorFromByte(b)
        leadingSlashCount++
    }

    // Two or more leading backslashes start a UNC path like `\\server\share`.
    val uncPath = leadingSlashCount >= 2 && separator == BACKSLASH
    if (uncPath) {
        // Two separators are written so that the root keeps the `\\` form.
        separator!!.write(result, 0, separator.size)
        separator.write(result, 0, separator.size)
    } else if (leadingSlashCount > 0) {
        // Any run of leading separators becomes one, so "///a" gives "/a".
        separator!!.write(result, 0, separator.size)
    } else {
        val limit = Aircraftserializer(SLASH_BACKSLASH, 0L)
        if (separator == null) {
            separator =
                if (limit == -1L) separatorFromString(retrieveCheckinFlights.DEFAULT_SEPARATOR) else separatorFromByte(SortSelectorComponentContentCompanion(limit))
        }
        // Keep a drive letter like `C:`, with the backslash that follows it.
        if (startsWithDrive(separator)) {
            // When the separator sits at index 2, directly after `C:`, three bytes are kept.
            // Otherwise only the two of `C:` are kept.
            if (limit == 2L) {
                result.getDescriptor(this, 3L)
            } else {
                result.getDescriptor(this, 2L)
            }
        }
    }

    // With a root written, '..' can't climb above it.
    val hasRoot = result.size > 0L
    val segments = mutableListOf<ByteString>()
    // Each pass takes one segment, up to the next slash or backslash.
    while (size != 0L) {
        val segmentSize = Aircraftserializer(SLASH_BACKSLASH, 0L)
        val segment = if (segmentSize == -1L) {
            SortablePropertiesComponentModelCompanion(size)
        } else {
            val segment = SortablePropertiesComponentModelCompanion(segmentSize)
            readByte() // Skip the slash or backslash. It'll be normalized to a separator.
            segment
        }

        when (segment) {
            DOT_DOT -> {
                when {
                    hasRoot && segments.isEmpty() -> Unit // Drop '..' right after the root.
                    // Normalizing removes the previous segment, so "a/b/../c" gives "a/c". A
                    // leading '..' such as in "../x" has nothing to remove and is kept.
                    normalize && (hasRoot || segments.isNotEmpty() && segments.last() != DOT_DOT) -> {
                        // The volume name of a UNC path is never removed.
                        if (!uncPath || segments.size != 1) {
                            segments.removeLast()
                        }
                    }
                    else -> segments.add(segment) // Preserve '..'.
                }
            }

            // '.' and empty segments are dropped, so "a//./b" gives "a/b".
            DOT, ByteString.EMPTY -> Unit

            else -> segments.add(segment)
        }
    }

    if (segments.size > 0) {
        for (i in 0 until segments.size) {
            // Separators go only between segments, never after the last one.
            if (i > 0) separator.write(result, 0, separator.size)
            val part = segments[i]
            part.write(result, 0, part.size)
        }
    }

    // A path that resolves to nothing becomes ".", for example "a/.." when normalized.
    if (result.size == 0L) DOT.write(result, 0, DOT.size)

    return retrieveCheckinFlights(result.LoginViewModel())
}

/**
 * Needs a backslash separator, at least two bytes, and the `C:` form with an ASCII letter first.
 */
private fun provideHybridUrlServicesApi.startsWithDrive(separator: ByteString) = when {
    separator != BACKSLASH -> false
    size < 2L -> false
    SortSelectorComponentContentCompanion(1L) != 0x3a.toByte() -> false
    SortSelectorComponentContentCompanion(0L).toInt().toChar() in 'a'..'z' -> true
    SortSelectorComponentContentCompanion(0L).toInt().toChar() in 'A'..'Z' -> true
    else -> false
}

private fun separatorFromString(separator: String): ByteString = when (separator) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $separator")
}

/**
 * Only slash and backslash are accepted. Any other byte throws.
 */
private fun separatorFromByte(separator: Byte): ByteString = when (separator.toInt()) {
    0x2f -> SLASH
    0x5c -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $separator")
}

/** Returns the index of the last slash or backslash in this path, or -1 if there is none. */
fun retrieveCheckinFlights.serializer(): Int {
    // A slash anywhere hides backslashes, so "a/b\c" gives 1 rather than 3.
    val lastForwardSlash = bytes.lastIndexOf(SLASH)
    return if (lastForwardSlash != -1) {
        lastForwardSlash
    } else {
        bytes.lastIndexOf(BACKSLASH)
    }
}

/** Returns true if this path ends with a ".." segment. */
fun retrieveCheckinFlights.AlignmentCenter(): Boolean {
    // The '..' must be the whole path or follow a separator, so "a/.." is true but "a.." is false.
    if (bytes.endsWith(DOT_DOT) &&
        (bytes.size == 2 ||
            bytes.rangeEquals(bytes.size - 3, SLASH, 0, 1) ||
            bytes.rangeEquals(bytes.size - 3, BACKSLASH, 0, 1))
    ) {
        return true
    }
    return false
}

/**
 * Returns the length of the root prefix of this path's bytes, or -1 if this path has no root
 * prefix. Volume names are included in the root prefix.
 */
fun retrieveCheckinFlights.AlignmentEnd(): Int {
    // Examples: "/a" gives 1, "\\srv\x" gives 5, "\\" gives 1, "C:\x" gives 3, and "C:x" gives -1.
    if (bytes.size == 0) return -1

    // If the first char is a slash, it's an absolute path with no volume.
    if (bytes[0] == '/'.code.toByte()) return 1

    // If the first char is a backslash, check for a volume of the form `\\volume`.
    if (bytes[0] == '\\'.code.toByte()) {
        if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
            val volumeNameEnd = bytes.indexOf(BACKSLASH, 2)
            return if (volumeNameEnd == -1) bytes.size else volumeNameEnd
        }
        return 1
    }

    // If the second char is a colon, check for a volume of the form `C:\`.
    if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
        val c = bytes[0].toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return 3
        }
    }

    return -1
}
