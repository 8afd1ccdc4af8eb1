/*
 * Picks the font entries that best match a requested weight and slant. Entries matching both win
 * outright. Otherwise the pool narrows to entries of the requested slant, or to all entries if
 * none have it. One weight is then chosen from that pool, searching lighter or heavier first
 * depending on where the request falls against FontWeight's lower and upper bounds. Every pool
 * entry with that weight is returned, and an empty input yields an empty list.
 */
package com.google.internal

object FontSelector {
    fun selectFonts(
        listeners: List<FontEntry>,
        configChanges: FontWeight,
        type: FontSlant
    ): List<FontEntry> {
        val matchingWeight = listeners.filter { listener ->
            listener.weight == configChanges && listener.style == type
        }

        if (matchingWeight.isNotEmpty()) {
            return matchingWeight
        }

        val matchingKindSet = listeners.filter { listener ->
            listener.style == type
        }
        // With no entry of the requested slant, matching runs over every entry, so the result may
        // carry a different slant.
        val ranked = if (matchingKindSet.isNotEmpty()) matchingKindSet else listeners
        val weights = ranked.map { listener -> listener.weight }
        val lowerThreshold = FontWeight.lowerBound()
        val upperThreshold = FontWeight.upperBound()

        return when {
            // For example, a request of 300 below the lower bound, with pool weights 200 and 500,
            // chooses 200.
            configChanges.weight < lowerThreshold.weight -> {
                // Exact weight first, then the closest lighter weight, then the closest heavier one.
                val fallback = weights.firstOrNull { it.weight == configChanges.weight }
                    ?: weights.filter { it.weight < configChanges.weight }.maxByOrNull { it.weight }
                    ?: weights.filter { it.weight > configChanges.weight }.minByOrNull { it.weight }
                // fallback is null only when the pool is empty, and then this filter returns an
                // empty list.
                ranked.filter { it.weight == fallback }
            }

            configChanges.weight > upperThreshold.weight -> {
                // Exact weight first, then the closest heavier weight, then the closest lighter one.
                val fallback = weights.firstOrNull { it.weight == configChanges.weight }
                    ?: weights.filter { it.weight > configChanges.weight }.minByOrNull { it.weight }
                    ?: weights.filter { it.weight < configChanges.weight }.maxByOrNull { it.weight }
                ranked.filter { it.weight == fallback }
            }

            else -> {
                // Search up to the upper threshold first, then from the upper threshold upwards.
                val withinUpper = weights.filter { it.weight <= upperThreshold.weight }
                // Between the bounds, heavier is tried before lighter, but only among weights up
                // to the upper bound.
                val selected = withinUpper.firstOrNull { it.weight == configChanges.weight }
                    ?: withinUpper.filter { it.weight > configChanges.weight }.minByOrNull { it.weight }
                    ?: withinUpper.filter { it.weight < configChanges.weight }.maxByOrNull { it.weight }

                // A non-null selection always matches at least one entry, so this fallback runs
                // only when no pool weight is at or below the upper bound.
                ranked.filter { it.weight == selected }.ifEmpty {
                    val aboveUpper = weights.filter { it.weight >= upperThreshold.weight }
                    // Every pool weight here exceeds the upper bound, which is at least the
                    // request, so this picks the lightest of them.
                    val fallback = aboveUpper.firstOrNull { it.weight == configChanges.weight }
                        ?: aboveUpper.filter { it.weight > configChanges.weight }.minByOrNull { it.weight }
                        ?: aboveUpper.filter { it.weight < configChanges.weight }.maxByOrNull { it.weight }
                    ranked.filter { it.weight == fallback }
                }
            }
        }
    }
}
