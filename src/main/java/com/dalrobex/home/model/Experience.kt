/*
 * BaseItem whose title, subtitle and image Int can be reassigned, while type and metaInfo stay
 * fixed.
 */
package com.dalrobex.home.model

data class Experience(
    var title: String,
    var subtitle: String?,
    val type: String,
    var image: Int,
    val metaInfo: MetaInfo
) : BaseItem()
