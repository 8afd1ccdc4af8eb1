/*
 * Declares deserialize in continuation-passing form, taking two strings and a Continuation and
 * returning Any?.
 */
package com.google.internal

import kotlin.coroutines.Continuation

interface TypographyKeyTokens {
    fun deserialize(prettyPrintConfig: String, tripId: String, splitName: Continuation<in Unit>): Any?
}
