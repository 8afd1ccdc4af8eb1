/*
 * Turns the entity types and Duration into JSON strings and back, through one shared Json
 * instance. Every from method has a matching to method, and a null input gives a null output
 * without touching the Json instance. Malformed JSON makes a decode call throw rather than return
 * null.
 */
package com.dalrobex.ice.utils.persistence

import kotlin.time.Duration
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class IceConverters {

    /**
     * With encodeDefaults on, properties still at their defaults are written out too. For example,
     * EntityImages() encodes both thumbnail and poster as null instead of producing an empty
     * object.
     */
    private val json = Json { encodeDefaults = true }

    fun fromLangContent(value: EntityLangContent?): String? =
        value?.let { json.encodeToString(EntityLangContent.serializer(), it) }

    fun fromLanguageList(value: List<EntityLanguage>?): String? =
        value?.let { json.encodeToString(ListSerializer(EntityLanguage.serializer()), it) }

    fun fromImages(value: EntityImages?): String? =
        value?.let { json.encodeToString(EntityImages.serializer(), it) }

    fun fromDuration(value: Duration?): String? =
        value?.let { json.encodeToString(kotlin.time.Duration.serializer(), it) }

    /**
     * The nullable serializer lets the stored JSON literal null decode to null instead of failing.
     */
    fun toLangContent(value: String?): EntityLangContent? =
        value?.let { json.decodeFromString(EntityLangContent.serializer().nullable, it) }

    fun toLanguageList(value: String?): List<EntityLanguage>? =
        value?.let { json.decodeFromString(ListSerializer(EntityLanguage.serializer()).nullable, it) }

    fun toImages(value: String?): EntityImages? =
        value?.let { json.decodeFromString(EntityImages.serializer().nullable, it) }

    fun toDuration(value: String?): Duration? =
        value?.let { json.decodeFromString(kotlin.time.Duration.serializer().nullable, it) }
}
