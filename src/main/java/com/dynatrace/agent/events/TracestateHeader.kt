/*
 * Builds a tracestate header value by putting a generated vendor entry in front of any incoming
 * tracestate, then trimming the result to 512 characters. The context lives in one immutable
 * snapshot behind a volatile field. setTracestateContext replaces the whole snapshot, and
 * updateSessionContext replaces only the instance and session ids. Each reader copies the snapshot
 * into a local once, so every field it uses comes from the same snapshot.
 * calculateTracestateHeader returns null until all four context fields and the parent id are
 * non-empty.
 */
package com.dynatrace.agent.events

import com.dynatrace.android.agent.util.Utility

object TracestateHeader {

    @Volatile
    var isTraceContextEnabled = true

    private data class TracestateContext(
        val tracestateKeyPrefix: String = "",
        val instanceId: String = "",
        val userSessionId: String = "",
        val applicationId: String = ""
    )

    /**
     * Writes swap the whole object, so a reader holding the reference never sees fields from two
     * different writes.
     */
    @Volatile
    private var context: TracestateContext = TracestateContext()

    private const val DTR_MARKER = "@dtr=1"
    private const val DTR_KEY_SUFFIX = "@dtr"
    private const val CAPTURE: Int = 0

    fun setTracestateContext(tracestateKeyPrefix: String, instanceId: String, userSessionId: String, applicationId: String) {
        context = TracestateContext(tracestateKeyPrefix, instanceId, userSessionId, applicationId)
    }

    fun updateSessionContext(instanceId: String, userSessionId: String) {
        // Keeps the current key prefix and application id.
        context = context.copy(instanceId = instanceId, userSessionId = userSessionId)
    }

    fun hasContext(): Boolean {
        val ctx = context
        return ctx.tracestateKeyPrefix.isNotEmpty() &&
                ctx.instanceId.isNotEmpty() &&
                ctx.userSessionId.isNotEmpty() &&
                ctx.applicationId.isNotEmpty()
    }

    fun containsDynatraceKey(tracestate: String?): Boolean {
        val ctx = context

        if (tracestate.isNullOrEmpty() || ctx.tracestateKeyPrefix.isEmpty()) {
            return false
        }

        // For prefix "abc", an entry matches when its key, trimmed, is "abc@dtr", as in "
        // abc@dtr=1;..."; entries without '=' never match.
        val keyPrefix = "${ctx.tracestateKeyPrefix}$DTR_KEY_SUFFIX"
        val entries = tracestate.split(",")
        return entries.any { entry ->
            val equalsIndex = entry.indexOf('=')
            if (equalsIndex < 0) return@any false
            entry.substring(0, equalsIndex).trim() == keyPrefix
        }
    }

    fun calculateTracestateHeader(tracestate: String?, parentId: String): String? {
        /*
         * Generated entry: <prefix>@dtr=1;<parent-id>;0;<application-id>;<instance-id>;<session-id>
         * followed by the incoming tracestate entries, if any.
         */

        val ctx = context

        if (ctx.tracestateKeyPrefix.isEmpty() ||
            ctx.instanceId.isEmpty() ||
            ctx.userSessionId.isEmpty() ||
            ctx.applicationId.isEmpty() ||
            parentId.isEmpty()
        ) {
            Utility.devLog("dtxWebRequestHeader", "Tracestate header cannot be generated, not enough context is set")
            return null
        }

        val tsHeader = buildString {
            append(ctx.tracestateKeyPrefix)
            append(DTR_MARKER)
            append(";")
            append(parentId)
            append(";")
            // The capture field is always written as 0.
            append(CAPTURE.toString())
            append(";")
            append(formatUuid(ctx.applicationId))
            append(";")
            append(ctx.instanceId)
            append(";")
            append(ctx.userSessionId)

            // Incoming entries follow the generated one, so truncation, which drops from the end,
            // removes the generated entry last.
            if (tracestate != null) {
                append(",")
                append(tracestate)
            }
        }

        val result = truncateFinalTracestate(tsHeader)
        Utility.devLog("dtxWebRequestHeader", "Tracestate header is generated $result")
        return result
    }

    private fun truncateFinalTracestate(
        tracestate: String,
        maxLength: Int = 512,
        maxEntryLength: Int = 128
    ): String {
        // The second pass only runs if dropping long entries is not enough.
        if (tracestate.length <= maxLength) return tracestate

        val entries = tracestate.split(",")
        val filteredEntries = entries.toMutableList()
        var filteredTracestate = filteredEntries.joinToString(",")

        // Remove entries that are too long
        for (vendor in entries) {
            if (filteredTracestate.length <= maxLength) break
            // For example, a 600-character header with one 150-character entry loses that entry
            // and its comma, leaving 449 characters.
            if (vendor.length > maxEntryLength) {
                filteredEntries.remove(vendor)
                filteredTracestate = filteredEntries.joinToString(",")
            }
        }

        // Remove additional entries if still too long
        while (filteredTracestate.length > maxLength && filteredEntries.isNotEmpty()) {
            // If no entry fits at all, the result is an empty string.
            filteredEntries.removeAt(filteredEntries.size - 1)
            filteredTracestate = filteredEntries.joinToString(",")
        }

        return filteredTracestate
    }

    private fun formatUuid(uuid: String, numberOfParts: Int = 3): String {
        // For example, "aaaa-bbbb-cccc-dddd" becomes "aaaabbbbcccc"; a value without '-' is
        // returned unchanged.
        return uuid.split("-")
            .take(numberOfParts)
            .joinToString("")
    }
}
