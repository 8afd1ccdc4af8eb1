/*
 * A closed set of three commands: two carry URI strings, and Stop is a stateless singleton.
 */
package com.google.internal

sealed class JsonEncodingException {
    data class ToggleTrack(@JvmField val uri: String) : JsonEncodingException()
    data class Play(@JvmField val uri: String, @JvmField val globalUri: String) : JsonEncodingException()
    object Stop : JsonEncodingException()
}
