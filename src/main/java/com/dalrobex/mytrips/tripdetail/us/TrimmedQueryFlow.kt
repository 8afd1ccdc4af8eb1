package com.dalrobex.mytrips.tripdetail.us

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each search query with surrounding whitespace removed.
class TrimmedQueryFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Whitespace-only queries become empty strings; inner spaces are kept.
        source.collect { value -> collector.emit(value.trim()) }
    }
}
