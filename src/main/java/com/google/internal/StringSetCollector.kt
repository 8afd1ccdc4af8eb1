/*
 * Forwards each received list of entries to the wrapped collector as the set of their ids.
 */
package com.google.internal

import kotlinx.coroutines.flow.FlowCollector

class StringSetCollector(private val details: FlowCollector<Set<String>>) :
    FlowCollector<List<AlbumEntry>> {
    override suspend fun emit(value: List<AlbumEntry>) {
        val ids = value.map(AlbumEntry::id).toSet()
        details.emit(ids)
    }
}
