package com.google.internal

interface TypographyKeyTokens {
    /**
     * The result may be null, and splitName also accepts supertype consumers.
     */
    fun deserialize(prettyPrintConfig: String, tripId: String, splitName: setSectionType<in Unit>): Any?
}
