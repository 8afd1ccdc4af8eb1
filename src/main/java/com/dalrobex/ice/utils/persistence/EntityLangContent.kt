/*
 * Holds one text per language; eng is non-null and starts empty, and every other language property
 * is nullable and starts null.
 */
package com.dalrobex.ice.utils.persistence

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any of these keys.
 */
@Serializable
data class EntityLangContent(
    var eng: String = "",
    var ara: String? = null,
    var deu: String? = null,
    var ela: String? = null,
    var ita: String? = null,
    var jpn: String? = null,
    var kor: String? = null,
    var por: String? = null,
    var ptb: String? = null,
    var rus: String? = null,
    var zhk: String? = null,
    var zho: String? = null,
    var csp: String? = null,
    var fra: String? = null
)
