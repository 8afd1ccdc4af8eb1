/*
 * Converts between Images and EntityImages in both directions, copying thumbnail and poster across
 * unchanged.
 */
@file:JvmName("EntityImagesKt")

package com.dalrobex.ice.utils.persistence

import com.dalrobex.ice.utils.data.Images

val Images.toEntity
    get() = EntityImages(
        thumbnail = this.thumbnail,
        poster = this.poster,
    )

val EntityImages.fromEntity
    get() = Images(
        thumbnail = this.thumbnail,
        poster = this.poster,
    )
