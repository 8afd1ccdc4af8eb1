package com.dalrobex.storagelayer.database.tridion

/**
 * One resource_bundles row; upsertAll identifies it by language and key together.
 */
data class TranslationEntry(
    val language: String,
    val key: String,
    val value: String
)
