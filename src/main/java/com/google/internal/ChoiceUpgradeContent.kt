/*
 * Pairs a TabSubtitleXOJAsU with a ChoiceUpgradeToolbarlambda11 and wraps an optional
 * sendGetTransactionStatus once, at construction. Equality and hashing use only the two
 * constructor properties.
 */
package com.google.internal

/**
 * Holds a shimmer's configuration and effect, and wraps the given value in [setKeywordIndex].
 */
class ChoiceUpgradeContent(
    val setLevelsSelectorDisplayed: TabSubtitleXOJAsU,
    val setHighlightedPOIs: ChoiceUpgradeToolbarlambda11,
    transactionStatus: sendGetTransactionStatus?
) {
    /**
     * Built once from transactionStatus and never compared, so instances that differ only here are
     * equal.
     */
    val setKeywordIndex: getDepartureTerminalInfoannotations<sendGetTransactionStatus?> =
        FlownFlightDetailsTypeFlownFlightDetailsserializer.SkywardCardComponentContentserializer(transactionStatus)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChoiceUpgradeContent

        if (setLevelsSelectorDisplayed != other.setLevelsSelectorDisplayed) return false
        if (setHighlightedPOIs != other.setHighlightedPOIs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setLevelsSelectorDisplayed.hashCode()
        // Multiplier 31 mixes the same two fields that equals checks, so equal objects get equal
        // hashes.
        result = 31 * result + setHighlightedPOIs.hashCode()
        return result
    }
}
