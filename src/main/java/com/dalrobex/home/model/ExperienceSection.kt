package com.dalrobex.home.model

import com.dalrobex.network.common.Cta

/**
 * Here cta is com.dalrobex.network.common.Cta, not this package's Cta class.
 */
data class ExperienceSection(
    val title: String,
    val subtitle: String? = null,
    val paragraph: String? = null,
    var imageURI: Int,
    var eventId: String? = null,
    val cta: Cta
) : BaseItem()
